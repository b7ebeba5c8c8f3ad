// Stand-in for the app's backend server (not had here): a small JDK HttpServer that serves the
// diet plans and the article feed from the data files beside it (plans/, articles.jsonl), their images
// (one solid colour each), and answers any POST as the recipe generator. Run alone from the project's
// root: java stubs/backend/Backend.java PORT
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class Backend {
    static final Path DATA = Path.of("stubs", "backend");

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", Backend::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("Backend on http://127.0.0.1:" + server.getAddress().getPort());
    }

    static void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
            String path = exchange.getRequestURI().getPath();
            // The data files name their images at api.example; they are served from this server's own address.
            String self = "http://" + exchange.getRequestHeaders().getFirst("Host");
            if (exchange.getRequestMethod().equals("POST")) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                String asked = parse(body).getOrDefault("query", body);
                send(exchange, 200, "text/plain", generate(asked));
            } else if (path.equals("/app-console/get-learn-series-api.php")) {
                send(exchange, 200, "application/json", plans(query.getOrDefault("appname", "")).replace("https://api.example", self));
            } else if (path.equals("/app-console/get-article-feed-api.php")) {
                if (query.containsKey("id")) {
                    String page = article(query.get("id"));
                    send(exchange, page == null ? 404 : 200, "text/html", page == null ? "Not found" : page);
                } else {
                    send(exchange, 200, "application/json", feed(Integer.parseInt(query.getOrDefault("num", "60"))).replace("https://api.example", self));
                }
            } else if (path.matches("/images/[\\w-]+\\.png")) {
                send(exchange, 200, "image/png", image(path));
            } else {
                send(exchange, 404, "text/plain", "Not found");
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", String.valueOf(e));
        }
    }

    /** The plans of the named course (the default plans when none is named) and the course list. */
    static String plans(String course) throws IOException {
        if (!course.matches("[A-Za-z0-9._]*")) {
            throw new IllegalArgumentException("bad course " + course);
        }
        Path plans = DATA.resolve("plans").resolve((course.isEmpty() ? "default" : course) + ".json");
        return "{\"home\":{\"plans\":" + (Files.exists(plans) ? Files.readString(plans).trim() : "[]")
                + "},\"courseVisibility\":" + Files.readString(DATA.resolve("plans").resolve("courses.json")).trim() + "}";
    }

    /** The first num articles of the feed, as a JSON array. */
    static String feed(int num) throws IOException {
        StringBuilder out = new StringBuilder("[");
        int count = 0;
        for (String line : Files.readAllLines(DATA.resolve("articles.jsonl"))) {
            if (!line.isBlank() && count < num) {
                out.append(count++ == 0 ? "" : ",").append(line);
            }
        }
        return out.append("]").toString();
    }

    /** The page of the article with this id, or null when there is none. */
    static String article(String id) throws IOException {
        for (String line : Files.readAllLines(DATA.resolve("articles.jsonl"))) {
            if (line.contains("\"id\": " + id + ",")) {
                return "<html><body><h1>" + field(line, "Title") + "</h1><p>" + field(line, "decsription")
                        + "</p></body></html>";
            }
        }
        return null;
    }

    static String field(String line, String name) {
        Matcher m = Pattern.compile("\"" + name + "\": \\[?\"([^\"]*)\"").matcher(line);
        return m.find() ? m.group(1) : "";
    }

    /** A small PNG of one solid colour, chosen from the image's path. */
    static byte[] image(String path) throws IOException {
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[32 * 32];
        Arrays.fill(pixels, path.hashCode() & 0xFFFFFF);
        image.setRGB(0, 0, 32, 32, pixels, 0, 32);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A markdown recipe made from the words of the request. */
    static String generate(String asked) {
        Set<String> words = new LinkedHashSet<>();
        for (String word : asked.toLowerCase().split("[^\\p{L}]+")) {
            if (word.length() > 2) {
                words.add(word);
            }
        }
        if (words.isEmpty()) {
            throw new IllegalArgumentException("empty request");
        }
        StringBuilder title = new StringBuilder();
        for (String word : words) {
            title.append(title.length() == 0 ? "" : " ").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        StringBuilder out = new StringBuilder("**Title:** ").append(title).append("\n\n**Ingredients:**\n");
        for (String word : words) {
            out.append("- ").append(word).append('\n');
        }
        out.append("\n**Steps:**\n1. Prepare the ").append(String.join(", ", words)).append(".\n")
                .append("2. Cook everything together until done, then serve.\n");
        return out.toString();
    }

    static Map<String, String> parse(String query) {
        Map<String, String> values = new HashMap<>();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                int at = pair.indexOf('=');
                String name = at < 0 ? pair : pair.substring(0, at);
                String value = at < 0 ? "" : pair.substring(at + 1);
                values.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
