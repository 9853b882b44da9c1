/*
 * Runs one HTTP request off the caller's thread, so the caller must join the thread before reading
 * response. keys[i] is paired with values[i] and each side is URL-encoded as UTF-8; GET carries
 * the pairs as a query string and POST writes them as the request body. A non-2xx status and any
 * exception both leave response null, so a refused request cannot be told apart from a network
 * failure.
 */
package app.network;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Sends one request on its own thread: GET, or POST with the keys and values form-encoded.
 * response holds the body once the thread has finished, or null when the request failed.
 */
public final class HttpRequestThread extends Thread {
    public final String url;
    public final String method;
    public final String[] keys;
    public final String[] values;
    /**
     * Volatile, so another thread reads the last value written; it stays null until run has set
     * it.
     */
    public volatile String response;

    public HttpRequestThread(String url, String method, String[] keys, String[] values) {
        this.url = url;
        this.method = method;
        this.keys = keys;
        this.values = values;
    }

    @Override
    public void run() {
        try {
            StringBuilder form = new StringBuilder();
            // values must be at least as long as keys; a null key or value makes the encoding
            // throw, which ends in a null response.
            for (int i = 0; i < keys.length; i++) {
                if (i > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(keys[i], "UTF-8")).append('=').append(URLEncoder.encode(values[i], "UTF-8"));
            }
            boolean post = "POST".equals(method);
            // Example: GET with keys lang and appid and values es and x gives the url plus
            // ?lang=es&appid=x; with no keys the url is unchanged, and POST never adds a query.
            String target = post || form.length() == 0 ? url : url + "?" + form;
            HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod(method);
            if (post) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.toString().getBytes("UTF-8"));
                }
            }
            // Integer division keeps only 200 to 299: 204 gives 2, while 302 gives 3 and 404 gives
            // 4, both ending the run with a null response.
            if (connection.getResponseCode() / 100 != 2) {
                response = null;
                return;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            }
            // The bytes are decoded as UTF-8 whatever charset the response declares.
            response = body.toString("UTF-8");
        } catch (Exception e) {
            response = null;
        }
    }
}
