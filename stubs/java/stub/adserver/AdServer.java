// Stand-in for the own network's ad server (test and example use only, not the real service):
// a plain JDK HTTP server on a loopback port. It answers POST .../advertising/<name> with the
// file <root>/<name>.json, serves every other GET from the files under <root> (images, an APK),
// answers 404 for what it does not hold, and records every request it receives. The same answers
// come over TLS under the ad server's name: a proxy port tunnels CONNECT requests to a JDK HTTPS
// server whose certificate, made by keytool for this JVM, the JVM is told to trust.
package stub.adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class AdServer {

    public static class Request {
        public final String method;
        public final String path;
        public final String body;
        // came over TLS
        public final boolean secure;

        Request(String method, String path, String body, boolean secure) {
            this.method = method;
            this.path = path;
            this.body = body;
            this.secure = secure;
        }
    }

    // the name the SDK calls the ad server by, which the TLS certificate is made for
    public static final String NAME = "api.adserver.example";
    private static final char[] PASSWORD = "adserver".toCharArray();
    private static File keyStore;

    public final File root;
    public final List<Request> requests = new CopyOnWriteArrayList<>();
    private final HttpServer server;
    private final HttpsServer tlsServer;
    private final ServerSocket tunnel;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public AdServer(File root) throws IOException {
        this(root, 0);
    }

    public AdServer(File root, int port) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
        tlsServer = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        tlsServer.setHttpsConfigurator(new HttpsConfigurator(tlsContext()));
        tlsServer.createContext("/", this::handle);
        tlsServer.setExecutor(executor);
        tlsServer.start();
        tunnel = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        executor.execute(this::acceptTunnels);
    }

    public static void main(String[] args) throws IOException {
        AdServer server = new AdServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("ad server stand-in: -Dhttp.proxyHost=" + server.host() + " -Dhttp.proxyPort=" + server.port()
                + " -Dhttps.proxyHost=" + server.host() + " -Dhttps.proxyPort=" + server.tunnel.getLocalPort()
                + " -Djavax.net.ssl.trustStore=" + keyStore + " -Djavax.net.ssl.trustStorePassword=" + new String(PASSWORD));
    }

    // a key and certificate for NAME, made once per JVM
    private static synchronized File keyStore() throws IOException {
        if (keyStore == null) {
            File file = File.createTempFile("adserver", ".p12");
            file.delete();
            file.deleteOnExit();
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-alias", "adserver", "-keyalg", "RSA", "-validity", "2", "-dname", "CN=" + NAME, "-ext", "SAN=dns:" + NAME,
                    "-storetype", "PKCS12", "-keystore", file.getPath(), "-storepass", new String(PASSWORD))
                    .redirectErrorStream(true).start();
            pipe(keytool.getInputStream(), new ByteArrayOutputStream());
            try {
                if (keytool.waitFor() != 0) {
                    throw new IOException("keytool failed");
                }
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            keyStore = file;
        }
        return keyStore;
    }

    private static SSLContext tlsContext() throws IOException {
        try (InputStream input = new FileInputStream(keyStore())) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(input, PASSWORD);
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, PASSWORD);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keyManagers.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private void acceptTunnels() {
        try {
            while (true) {
                Socket client = tunnel.accept();
                executor.execute(() -> connect(client));
            }
        } catch (IOException stopped) {
            // the tunnel port is closed
        }
    }

    // answers a proxy's CONNECT, then passes the bytes both ways between the client and the TLS server
    private void connect(Socket client) {
        try (Socket from = client; Socket to = new Socket(InetAddress.getLoopbackAddress(), tlsServer.getAddress().getPort())) {
            InputStream input = from.getInputStream();
            for (int matched = 0, b; matched < 4 && (b = input.read()) != -1; ) {
                matched = b == "\r\n\r\n".charAt(matched) ? matched + 1 : b == '\r' ? 1 : 0;
            }
            from.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            executor.execute(() -> {
                try {
                    pipe(to.getInputStream(), from.getOutputStream());
                    from.shutdownOutput();
                } catch (IOException closed) {
                    // one side is gone
                }
            });
            pipe(input, to.getOutputStream());
        } catch (IOException closed) {
            // one side is gone
        }
    }

    private static void pipe(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        for (int read; (read = input.read(buffer)) != -1; ) {
            output.write(buffer, 0, read);
        }
    }

    public String host() {
        return server.getAddress().getHostString();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    // the stand-in's own URL of a static file, e.g. url("/img/a.png")
    public String url(String path) {
        return "http://" + host() + ":" + port() + path;
    }

    // sends the SDK's http and https requests (the ad server's name included) here, and has the
    // JVM trust the stand-in's certificate
    public void useAsProxy() {
        System.setProperty("http.proxyHost", host());
        System.setProperty("http.proxyPort", String.valueOf(port()));
        System.setProperty("https.proxyHost", host());
        System.setProperty("https.proxyPort", String.valueOf(tunnel.getLocalPort()));
        System.setProperty("javax.net.ssl.trustStore", keyStore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
    }

    public void stop() {
        for (String name : new String[] {"http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort",
                "javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword"}) {
            System.clearProperty(name);
        }
        server.stop(0);
        tlsServer.stop(0);
        try {
            tunnel.close();
        } catch (IOException ignored) {
            // already closed
        }
        executor.shutdownNow();
    }

    public void put(String relativePath, byte[] content) throws IOException {
        File file = new File(root, relativePath);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content);
    }

    public void put(String relativePath, String content) throws IOException {
        put(relativePath, content.getBytes(StandardCharsets.UTF_8));
    }

    // the bodies posted to .../advertising/<name>, oldest first
    public List<String> bodies(String name) {
        List<String> bodies = new ArrayList<>();
        for (Request request : requests) {
            if ("POST".equals(request.method) && request.path.endsWith("/advertising/" + name)) {
                bodies.add(request.body);
            }
        }
        return bodies;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Scanner body = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
        requests.add(new Request(method, path, body.hasNext() ? body.next() : "", exchange instanceof HttpsExchange));
        File file = null;
        if ("POST".equals(method) && path.contains("/advertising/")) {
            file = new File(root, path.substring(path.lastIndexOf('/') + 1) + ".json");
        } else if ("GET".equals(method)) {
            file = new File(root, path);
        }
        if (file == null || !file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] answer = Files.readAllBytes(file.toPath());
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream output = exchange.getResponseBody()) {
            output.write(answer);
        }
    }
}
