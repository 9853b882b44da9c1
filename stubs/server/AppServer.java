// Stand-in for the app's two servers (remote config and the other apps list): one small local
// HTTPS server on port 443 for the hosts the code names, answering from the files beside it:
// config.txt (the comma-separated flags) and apps.json (the apps list per language).
// Tests point the hosts at this machine with -Djdk.net.hosts.file=stubs/server/hosts and trust its
// certificate with -Djavax.net.ssl.trustStore=stubs/server/server.p12.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class AppServer {
    private final HttpsServer server;
    private final File dataDir;
    /** Milliseconds each answer waits before it is sent, to stand for a slow server. */
    public volatile long delayMillis;

    private AppServer(File dataDir) throws Exception {
        this.dataDir = dataDir;
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(new File("stubs/server/server.p12"))) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/wicca/getConfig.php", exchange -> answer(exchange, config()));
        server.createContext("/wicca/getApps.php", exchange -> answer(exchange, apps(exchange)));
    }

    /** Starts serving the files of dataDir (stubs/server holds the defaults). */
    public static AppServer start(File dataDir) throws Exception {
        AppServer appServer = new AppServer(dataDir);
        appServer.server.start();
        return appServer;
    }

    public void stop() {
        server.stop(0);
    }

    private String config() throws IOException {
        return new String(Files.readAllBytes(new File(dataDir, "config.txt").toPath()), StandardCharsets.UTF_8).trim();
    }

    /** The list for the posted lang, English when there is none for it; 400 without appid. */
    private String apps(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        if (!"POST".equals(exchange.getRequestMethod()) || form.get("appid") == null) {
            return null;
        }
        try {
            JSONObject lists = new JSONObject(new String(Files.readAllBytes(new File(dataDir, "apps.json").toPath()), StandardCharsets.UTF_8));
            JSONArray list = lists.optJSONArray(String.valueOf(form.get("lang")));
            return (list != null ? list : lists.getJSONArray("en")).toString();
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private void answer(HttpExchange exchange, String body) throws IOException {
        try {
            Thread.sleep(delayMillis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(body == null ? 400 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
