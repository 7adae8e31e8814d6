// Stand-in for the AI server (the setting ai.api.url) that ai.remote.AiRemoteService calls: the
// picture styles (POST listWorkflowStyle, answered from the data folder like the content server's
// lists), the picture generation (a multipart upload to generateImage, then getGenerateImage polled
// with the prompt id it returned) and the role chat (POST aiAssistant/chat). No AI service can be had
// here: the "generated" picture is the sent picture in grey, and a chat answer quotes the user's last
// message, with the " query_999 " separator before two suggested replies as the chat parses them.
// The role lists (GET aiAssistant/page/...) are plain data files served by ContentServer.
package contentserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

final class AiHandler implements HttpHandler {

    private static final String COMFY = "/v3/api/comfyAi/";

    private final File dataDir;
    /** The generated pictures (PNG bytes) by prompt id. */
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    private AiHandler(File dataDir) {
        this.dataDir = dataDir;
    }

    static void register(HttpServer server, File dataDir) {
        AiHandler handler = new AiHandler(dataDir);
        server.createContext(COMFY, handler);
        server.createContext("/v3/api/aiAssistant/chat", handler);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
            if (path.equals(COMFY + "generateImage")) {
                generate(exchange, body);
            } else if (path.equals(COMFY + "getGenerateImage")) {
                String query = exchange.getRequestURI().getQuery();
                String id = query != null && query.startsWith("promptId=") ? query.substring(9) : "";
                JsonObject data = new JsonObject();
                data.addProperty("promptId", id);
                // 2 finished, 3 failed (AiGenerateItem's statuses)
                data.addProperty("status", images.containsKey(id) ? 2 : 3);
                if (images.containsKey(id)) {
                    data.addProperty("url", host + COMFY + "image/" + id + ".png");
                }
                send(exchange, 200, "application/json; charset=utf-8", ok(data));
            } else if (path.startsWith(COMFY + "image/") && images.containsKey(name(path))) {
                send(exchange, 200, "image/png", images.get(name(path)));
            } else if (path.equals("/v3/api/aiAssistant/chat")) {
                JsonObject message = new JsonObject();
                message.addProperty("role", "assistant");
                message.addProperty("content", answer(new String(body, StandardCharsets.UTF_8)));
                JsonObject data = new JsonObject();
                data.add("message", message);
                send(exchange, 200, "application/json; charset=utf-8", ok(data));
            } else {
                File json = new File(dataDir, path + ".json");
                if (json.isFile()) {
                    send(exchange, 200, "application/json; charset=utf-8", new String(Files.readAllBytes(json.toPath()),
                            StandardCharsets.UTF_8).replace("${server}", host).getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 404, "application/json; charset=utf-8",
                            "{\"errorCode\":404,\"errorMsg\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
                }
            }
        } finally {
            exchange.close();
        }
    }

    /** Keeps the grey copy of the uploaded "file" part and answers its prompt id. */
    private void generate(HttpExchange exchange, byte[] body) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        byte[] picture = at < 0 ? null : part(body, type.substring(at + 9), "file");
        byte[] grey = picture == null ? null : grey(picture);
        if (grey == null) {
            send(exchange, 200, "application/json; charset=utf-8",
                    "{\"errorCode\":1,\"errorMsg\":\"no picture\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String id = UUID.randomUUID().toString();
        images.put(id, grey);
        JsonObject reply = new JsonObject();
        reply.addProperty("errorCode", 0);
        reply.addProperty("data", id);
        send(exchange, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The content of the multipart part with the given form name, or null. */
    private static byte[] part(byte[] body, String boundary, String field) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        for (String chunk : text.split(java.util.regex.Pattern.quote(delimiter))) {
            int head = chunk.indexOf("\r\n\r\n");
            if (head < 0 || !chunk.substring(0, head).contains("name=\"" + field + "\"")) {
                continue;
            }
            String content = chunk.substring(head + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            return content.getBytes(StandardCharsets.ISO_8859_1);
        }
        return null;
    }

    /** The picture in grey as PNG, or null when it is no picture ImageIO reads. */
    private static byte[] grey(byte[] picture) {
        try {
            BufferedImage in = ImageIO.read(new ByteArrayInputStream(picture));
            if (in == null) {
                return null;
            }
            BufferedImage out = new BufferedImage(in.getWidth(), in.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < in.getHeight(); y++) {
                for (int x = 0; x < in.getWidth(); x++) {
                    int rgb = in.getRGB(x, y);
                    int g = (((rgb >> 16) & 0xff) * 30 + ((rgb >> 8) & 0xff) * 59 + (rgb & 0xff) * 11) / 100;
                    out.setRGB(x, y, (g << 16) | (g << 8) | g);
                }
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ImageIO.write(out, "png", bytes);
            return bytes.toByteArray();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** A reply to the request's last user message. */
    private static String answer(String request) {
        String said = "";
        JsonElement messages = JsonParser.parseString(request).getAsJsonObject().get("messages");
        if (messages != null && messages.isJsonArray()) {
            for (JsonElement message : (JsonArray) messages) {
                JsonObject m = message.getAsJsonObject();
                if (m.has("role") && "user".equals(m.get("role").getAsString()) && m.has("content")) {
                    said = m.get("content").getAsString();
                }
            }
        }
        return "You said \"" + said + "\" (smiles) query_999 Tell me more\nWhy \"" + said + "\"?";
    }

    private static String name(String path) {
        String file = path.substring(path.lastIndexOf('/') + 1);
        return file.endsWith(".png") ? file.substring(0, file.length() - 4) : file;
    }

    private static byte[] ok(JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("errorCode", 0);
        reply.add("data", data);
        return reply.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
