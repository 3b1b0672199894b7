/*
 * Wraps HttpURLConnection for JSON POSTs to a fixed API base address and for file downloads. The
 * public methods hand the blocking work to TaskExecutor and return at once. Results come back
 * through handler, so callbacks run on the thread that created this instance. postMap builds a
 * JSON object and passes it to postJson, whose postSync puts the base address in front of the
 * path. Failures of any kind reach LoadCallback as code 1000.
 */
package app.net;

import android.os.Environment;
import android.os.Handler;

import app.ads.manager.ErrorMessage;
import app.sdk.callback.LoadCallback;
import app.sdk.util.SdkUtils;
import ads.core.TaskExecutor;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.json.JSONObject;

/**
 * 网络框架封装
 */
public class HttpClient {

    /**
     * The no-argument Handler binds to the constructing thread's Looper, so creating an HttpClient
     * on a thread without a Looper throws.
     */
    public final Handler handler = new Handler();

    public void postMap(final String url, final Map<String, Object> map, final LoadCallback callback) {
        TaskExecutor.getInstance().execute(() -> postMapBody(map, url, callback));
    }

    /**
     * Keys are cast to String, so a non-String key fails here and reaches onError as code 1000
     * without any request being sent.
     */
    private void postMapBody(Map map, String url, LoadCallback callback) {
        try {
            JSONObject jsonObject = new JSONObject();
            for (Object o : map.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                jsonObject.put((String) entry.getKey(), entry.getValue());
            }
            // postJson queues a second executor task, so the request runs apart from the JSON
            // building.
            String body = jsonObject.toString();
            // 发送POST请求
            postJson(url, body, callback);
        } catch (Exception e) {
            if (callback != null) {
                handler.post(() -> callback.onError(new ErrorMessage(1000, e.toString())));
            }
        }
    }


    /**
     * url is only a path; it is appended to the fixed base address, so "init" becomes the base
     * followed by "init".
     */
    public void postJson(final String url, final String body, LoadCallback callback) {
        SdkUtils.logInfo("===》" + "https://api.adserver.example/boot/sdk/advertising/" + url);
        TaskExecutor.getInstance().execute(() -> postSync(url, body, callback));
    }

    private void postSync(String url, String body, LoadCallback callback) {
        try {
            // Replaces the default socket factory on every request, before this connection is
            // opened.
            initSslContext();
            URL requestUrl = new URL("https://api.adserver.example/boot/sdk/advertising/" + url);
            HttpURLConnection connection = (HttpURLConnection) requestUrl.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            connection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            connection.setRequestProperty("accept", "*/*");
            connection.setRequestProperty("connection", "Keep-Alive");
            connection.connect();
            SdkUtils.logInfo("HTTP:" + url + ":" + body);
            // 写入请求参数
            OutputStreamWriter osw = new OutputStreamWriter(connection.getOutputStream(), StandardCharsets.UTF_8);
            // Closing the writer closes the request stream, and it must be closed before
            // getResponseCode so that the body is complete.
            try (BufferedWriter bw = new BufferedWriter(osw)) {
                bw.write(body);
            }
            // 读取响应内容
            int responseCode = connection.getResponseCode();
            SdkUtils.logError("responseCode:" + responseCode);
            // Only 200 counts as success. Any other status, such as 404, reaches onError with the
            // status as text, and the body is not read.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                StringBuilder builder = new StringBuilder();
                // No charset is given, so the platform default is used (UTF-8 on Android), and
                // lines are joined without their line breaks.
                BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String line;
                while ((line = in.readLine()) != null) {
                    builder.append(line);
                }
                in.close();
                if (callback != null) {
                    handler.post(() -> callback.onSuccess(builder.toString()));
                }


            } else {
                if (callback != null) {
                    handler.post(() -> callback.onError(new ErrorMessage(1000, String.valueOf(responseCode))));
                }
            }
        } catch (Exception e) {
            if (callback != null) {
                handler.post(() -> callback.onError(new ErrorMessage(1000, e.toString())));
            }
        }
    }

    public void download(String url, String file, DownloadListener listener) {
        // Saves into the public Downloads directory under the given name, so "123.apk" becomes the
        // Downloads path plus "/123.apk".
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + file;
        SdkUtils.logInfo("下载：" + url + " - " + path);
        TaskExecutor.getInstance().execute(() -> downloadFile(url, path, listener));
    }

    public interface DownloadListener {
        void onSuccess(String path);

        void onFailure(String ex);
    }

    /**
     * The status is not checked here: an error response makes getInputStream throw and ends in
     * onFailure. onSuccess is posted only after the whole stream is copied and the connection is
     * closed.
     */
    private void downloadFile(String fileUrl, String path, DownloadListener listener) {
        try {
            URL url = new URL(fileUrl);
            HttpURLConnection con
                    = (HttpURLConnection) url.openConnection();

            try (InputStream is = con.getInputStream();
                 FileOutputStream os = new FileOutputStream(path)) {
                // The 1 KB buffer is flushed after every chunk.
                byte[] bs = new byte[1024];
                int len;

                while ((len = is.read(bs)) != -1) {
                    os.write(bs, 0, len);
                    os.flush();
                }
            } finally {
                con.disconnect();
            }
            // 文件下载成功，可以进一步处理
            handler.post(() -> {
                if (listener != null) {
                    listener.onSuccess(path);
                }
            });
        } catch (Exception ex) {
            handler.post(() -> {
                if (listener != null) {
                    listener.onFailure(ex.toString());
                }
            });
        }
    }

    // Uses the platform's default certificate and hostname checks
    public final void initSslContext() throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext sslContext = SSLContext.getInstance("SSL");
        sslContext.init(null, null, new SecureRandom());

        // setDefaultSSLSocketFactory is static, so it affects every HttpsURLConnection created
        // later in the process, including downloads.
        HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
    }

}
