// Stand-in for the web store's server (its PHP scripts under /phpscripts/), which can't be had here:
// a small HTTPS server, JDK only, that keeps the rows the insert scripts send and deletes the rows
// the delete scripts name. It serves with the key in the PKCS12 keystore named by -Dwebstore.keystore
// (password "webstore"; the build makes target/webstore.p12 for webstore.example with keytool), and
// is reached through a proxy on this machine that tunnels CONNECT requests to it.
// Start: java -Dwebstore.keystore=target/webstore.p12 stubs/webstore/WebStoreServer.java [port];
// the app reaches it with the JVM settings -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=<port>
// -Djavax.net.ssl.trustStore=target/webstore.p12 -Djavax.net.ssl.trustStorePassword=webstore.
package webstore;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class WebStoreServer {
    private final Map<String, List<Map<String, String>>> tables = new HashMap<>();
    private final HttpsServer server;
    private final ServerSocket proxy;

    public WebStoreServer(int port) throws IOException, GeneralSecurityException {
        for (String table : new String[] {"tblWebInf", "tblWebLog", "tblFolders"}) {
            tables.put(table, new ArrayList<>());
        }
        char[] password = "webstore".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("webstore.keystore"))) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", this::handle);
        proxy = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }

    // starts serving; answers the proxy's port
    public int start() {
        server.start();
        Thread accept = new Thread(() -> {
            try {
                while (true) {
                    Socket client = proxy.accept();
                    new Thread(() -> tunnel(client)).start();
                }
            } catch (IOException closed) {
                // stop() closed the proxy
            }
        });
        accept.setDaemon(true);
        accept.start();
        return proxy.getLocalPort();
    }

    public void stop() {
        server.stop(0);
        try {
            proxy.close();
        } catch (IOException ignored) {
        }
    }

    // a CONNECT request gets a tunnel to the HTTPS server; any other request is refused
    private void tunnel(Socket client) {
        try (client) {
            InputStream in = client.getInputStream();
            StringBuilder head = new StringBuilder();
            for (int b; head.indexOf("\r\n\r\n") < 0 && (b = in.read()) != -1; ) {
                head.append((char) b);
            }
            OutputStream out = client.getOutputStream();
            if (!head.toString().startsWith("CONNECT ")) {
                out.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            try (Socket upstream = new Socket(InetAddress.getLoopbackAddress(), server.getAddress().getPort())) {
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                new Thread(() -> {
                    try {
                        in.transferTo(upstream.getOutputStream());
                        upstream.shutdownOutput();
                    } catch (IOException closed) {
                        // the other side ended the tunnel
                    }
                }).start();
                upstream.getInputStream().transferTo(out);
            }
        } catch (IOException closed) {
            // the client went away
        }
    }

    // a copy of a table's rows, each row column -> value
    public synchronized List<Map<String, String>> rows(String table) {
        return new ArrayList<>(tables.get(table));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String script = exchange.getRequestURI().getPath().replaceFirst("^/phpscripts/", "");
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String answer;
        synchronized (this) {
            switch (script) {
                case "tblWebInfInsert.php":
                    answer = insert("tblWebInf", params, "idLink", "idLinkFolder", "nameLink", "urlLink");
                    break;
                case "tblWebLogInsert.php":
                    answer = insert("tblWebLog", params, "link", "title", "date");
                    break;
                case "tblFoldersInsert.php":
                    answer = insert("tblFolders", params, "idFolder", "folderName");
                    break;
                case "deleteWebLink.php":
                    answer = delete("tblWebInf", "idLink", params.get("idLink"));
                    break;
                case "deleteAllWebLink.php":
                    answer = delete("tblWebInf", null, null);
                    break;
                case "deleteAllWebLinkinFolder.php":
                    answer = delete("tblWebInf", "idLinkFolder", params.get("idLinkFolder"));
                    break;
                case "deleteOneFolder.php":
                    answer = delete("tblFolders", "idFolder", params.get("idFolder"));
                    break;
                default:
                    answer = null;
            }
        }
        byte[] body = (answer == null ? "no such script: " + script : answer).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String insert(String table, Map<String, String> params, String... columns) {
        Map<String, String> row = new LinkedHashMap<>();
        for (String column : columns) {
            row.put(column, params.getOrDefault(column, ""));
        }
        tables.get(table).add(row);
        return "1 row inserted into " + table;
    }

    // deletes the rows whose column holds value, or every row when column is null
    private String delete(String table, String column, String value) {
        List<Map<String, String>> rows = tables.get(table);
        int before = rows.size();
        rows.removeIf(row -> column == null || row.get(column).equals(value));
        return (before - rows.size()) + " rows deleted from " + table;
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> params = new HashMap<>();
        if (form != null && !form.isEmpty()) {
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    public static void main(String[] args) throws IOException, GeneralSecurityException {
        int port = new WebStoreServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        System.out.println("web store stand-in listening on 127.0.0.1:" + port);
    }
}
