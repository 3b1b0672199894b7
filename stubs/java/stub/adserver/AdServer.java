// Stand-in for the own network's ad server (test and example use only, not the real service):
// a plain JDK HTTP server on a loopback port. It answers POST .../advertising/<name> with the
// file <root>/<name>.json, serves every other GET from the files under <root> (images, an APK),
// answers 404 for what it does not hold, and records every request it receives.
package stub.adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public class AdServer {

    public static class Request {
        public final String method;
        public final String path;
        public final String body;

        Request(String method, String path, String body) {
            this.method = method;
            this.path = path;
            this.body = body;
        }
    }

    public final File root;
    public final List<Request> requests = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public AdServer(File root) throws IOException {
        this(root, 0);
    }

    public AdServer(File root, int port) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public static void main(String[] args) throws IOException {
        AdServer server = new AdServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("ad server stand-in: -Dhttp.proxyHost=" + server.host() + " -Dhttp.proxyPort=" + server.port());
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

    // sends the SDK's plain http requests (the ad server's name included) here
    public void useAsProxy() {
        System.setProperty("http.proxyHost", host());
        System.setProperty("http.proxyPort", String.valueOf(port()));
    }

    public void stop() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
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
        requests.add(new Request(method, path, body.hasNext() ? body.next() : ""));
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
