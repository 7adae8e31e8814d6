// Stand-in for the app's content server (the resource API that NetFactory and RequestManager call:
// theme, wallpaper, sticker, pack and page lists, resource details, and the files they link to).
// A small HTTP server on this machine's loopback that answers from a data folder: a request path
// names a file under it (the path plus ".json" for API replies, the path itself for images and
// theme zips); "${server}" in a reply stands for this server's own address. A request with an
// offset and a page size (fetch_size or pageSize) gets that slice of each section's items, and the
// reply's offset is the next one, or -1 after the last item. A POST is kept and answered as done.
package contentserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class ContentServer {

    private final File dataDir;
    private final List<String> posted = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;
    private String url;

    public ContentServer(File dataDir) {
        this.dataDir = dataDir;
    }

    /** Starts on a free loopback port and returns the server's address, ending in "/". */
    public synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", this::handle);
            AiHandler.register(server, dataDir);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread thread = new Thread(r, "content-server");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
            url = "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
        }
        return url;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public String getUrl() {
        return url;
    }

    /** The bodies of the POST requests received, in order. */
    public List<String> getPosted() {
        return new ArrayList<>(posted);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if ("POST".equals(exchange.getRequestMethod())) {
                try (InputStream in = exchange.getRequestBody()) {
                    posted.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                }
                sendJson(exchange, 200, "{\"errorCode\":0,\"errorMsg\":\"ok\"}");
                return;
            }
            File json = resolve(path + ".json");
            if (json != null && json.isFile()) {
                String text = new String(Files.readAllBytes(json.toPath()), StandardCharsets.UTF_8)
                        .replace("${server}", url.substring(0, url.length() - 1));
                sendJson(exchange, 200, page(text, query(exchange.getRequestURI().getRawQuery())));
                return;
            }
            File file = resolve(path);
            if (file != null && file.isFile()) {
                byte[] bytes = Files.readAllBytes(file.toPath());
                exchange.getResponseHeaders().set("Content-Type", contentType(file.getName()));
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
                return;
            }
            sendJson(exchange, 404, "{\"errorCode\":404,\"errorMsg\":\"not found\"}");
        } finally {
            exchange.close();
        }
    }

    /**
     * The file under the data folder that a request path names; null for a path leaving it. With a
     * start's -Dconfig=NAME, a file of that path under variants/NAME/ answers in its place.
     */
    private File resolve(String path) throws IOException {
        String config = System.getProperty("config");
        if (config != null) {
            File variant = new File(dataDir, "variants/" + config + "/" + path);
            if (variant.isFile() && variant.getCanonicalPath().startsWith(dataDir.getCanonicalPath() + File.separator)) {
                return variant;
            }
        }
        File file = new File(dataDir, path);
        String root = dataDir.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(root) ? file : null;
    }

    /** Slices each section's items to the requested page and sets the next offset. */
    static String page(String text, Map<String, String> query) {
        String size = query.containsKey("fetch_size") ? query.get("fetch_size") : query.get("pageSize");
        String from = query.get("offset");
        if (size == null || from == null) {
            return text;
        }
        int offset;
        int count;
        try {
            offset = Math.max(0, Integer.parseInt(from));
            count = Math.max(0, Integer.parseInt(size));
        } catch (NumberFormatException e) {
            return text;
        }
        JsonElement root = JsonParser.parseString(text);
        JsonElement data = root.isJsonObject() ? root.getAsJsonObject().get("data") : null;
        if (data == null || !data.isJsonObject() || !data.getAsJsonObject().has("sections")) {
            return text;
        }
        JsonObject dataset = data.getAsJsonObject();
        boolean more = false;
        for (JsonElement section : dataset.getAsJsonArray("sections")) {
            JsonElement items = section.isJsonObject() ? section.getAsJsonObject().get("items") : null;
            if (items == null || !items.isJsonArray()) {
                continue;
            }
            JsonArray all = items.getAsJsonArray();
            JsonArray slice = new JsonArray();
            for (int i = offset; i < all.size() && i < offset + count; i++) {
                slice.add(all.get(i));
            }
            more |= all.size() > offset + count;
            section.getAsJsonObject().add("items", slice);
        }
        dataset.addProperty("offset", more ? offset + count : -1);
        return root.toString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static String contentType(String name) {
        if (name.endsWith(".png")) {
            return "image/png";
        }
        if (name.endsWith(".zip")) {
            return "application/zip";
        }
        return "application/octet-stream";
    }

    private static void sendJson(HttpExchange exchange, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
