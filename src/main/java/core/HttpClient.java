/*
 * Sends HTTP requests without blocking the main thread. Each call starts a new thread that runs
 * request() and then posts the body, or the exception, to the listener on the main looper.
 * request() rewrites the address through target() and sends a form POST when a body is given, or a
 * GET otherwise. It treats any status outside 200–299 as a failure.
 */
package core;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Sends each request on a background thread and hands the body, or the failure, to the listener
 * on the main thread. When the system property api.base is set, every request goes to that
 * address instead, with its path and query kept.
 */
public class HttpClient {

    public interface ResponseListener {
        void onResponse(String body);

        void onFailure(Exception error);
    }

    public final void get(String url, ResponseListener listener) {
        // A null body is what makes request() keep the default GET method.
        send(url, null, listener);
    }

    public final void post(String url, String body, ResponseListener listener) {
        // Passing a null body here also sends a GET, because only a non-null body switches the
        // request to POST.
        send(url, body, listener);
    }

    private void send(String url, String body, ResponseListener listener) {
        // Callbacks are posted to the main looper, so a listener can touch views even though the
        // request runs on another thread.
        Handler mainThread = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                String response = request(url, body);
                mainThread.post(() -> listener.onResponse(response));
            } catch (Exception e) {
                mainThread.post(() -> listener.onFailure(e));
            }
        }).start();
    }

    private static String target(String url) throws IOException {
        String base = System.getProperty("api.base");
        if (base == null) {
            return url;
        }
        URL given = new URL(url);
        return base + given.getPath() + (given.getQuery() == null ? "" : "?" + given.getQuery());
    }

    private static String request(String url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(target(url)).openConnection();
        try {
            // Connecting may take up to 15 s, and each read may wait up to 60 s.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(60000);
            if (body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                // The message names the URL as the caller gave it, not the rewritten target.
                throw new IOException("HTTP " + status + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // The whole body is buffered in memory and then decoded as UTF-8.
                in.transferTo(bytes);
                return bytes.toString(StandardCharsets.UTF_8);
            }
        } finally {
            // Runs on both success and failure, so the connection is always released.
            connection.disconnect();
        }
    }
}
