// Stand-in for the web store's server (its PHP scripts under /phpscripts/), which can't be had here:
// a small HTTP server, JDK only, that keeps the rows the insert scripts send and deletes the rows
// the delete scripts name. Start: java stubs/webstore/WebStoreServer.java [port]; the app reaches it
// with the JVM settings -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>.
package webstore;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WebStoreServer {
    private final Map<String, List<Map<String, String>>> tables = new HashMap<>();
    private final HttpServer server;

    public WebStoreServer(int port) throws IOException {
        for (String table : new String[] {"tblWebInf", "tblWebLog", "tblFolders"}) {
            tables.put(table, new ArrayList<>());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public int start() {
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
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

    public static void main(String[] args) throws IOException {
        int port = new WebStoreServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        System.out.println("web store stand-in listening on 127.0.0.1:" + port);
    }
}
