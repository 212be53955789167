/*
 * Stand-in for the app's API server, which is not available here: a small JDK HttpServer over the
 * item list in items.tsv. Hot list, search, quiz questions, grading, login, user info and the
 * avatar are the real work. Image recognition is a plain stand-in with no model: it picks three
 * items from the data by the photo's bytes, so the same photo always gives the same items.
 *
 * Run from the project's root: java stubs/server/ApiServer.java [port] (8765 by default, the
 * port that the app's api_base_url names).
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.StringJoiner;
import java.util.UUID;

public class ApiServer {
    public static final int DEFAULT_PORT = 8765;
    public static final Path FOLDER = Paths.get("stubs", "server");

    static class Item {
        int id;
        String name;
        String type;
        String description;
        int searches;
    }

    static class User {
        String nickname;
        int score;
    }

    /** Thrown by a handler to answer with a status and {"message": ...}. */
    static class Refused extends Exception {
        final int status;

        Refused(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    interface Handler {
        String handle(HttpExchange exchange, byte[] body) throws Refused, IOException;
    }

    private final List<Item> items = new ArrayList<>();
    private final Map<String, User> users = new HashMap<>();
    private final List<Integer> earlierScores = new ArrayList<>();
    private final Random random = new Random();
    private final HttpServer server;

    public ApiServer(int port) throws IOException {
        for (String line : Files.readAllLines(FOLDER.resolve("items.tsv"), StandardCharsets.UTF_8)) {
            if (line.startsWith("#") || line.isBlank()) {
                continue;
            }
            String[] cells = line.split("\t");
            Item item = new Item();
            item.id = Integer.parseInt(cells[0]);
            item.name = cells[1];
            item.type = cells[2];
            item.description = cells[3];
            item.searches = Integer.parseInt(cells[4]);
            items.add(item);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        route("/hot", this::hot);
        route("/search", this::search);
        route("/questions", this::questions);
        route("/grade", this::grade);
        route("/login", this::login);
        route("/user", this::user);
        route("/recognize", this::recognize);
        server.createContext("/avatar.png", exchange -> send(exchange, 200, "image/png",
                Files.readAllBytes(FOLDER.resolve("avatar.png"))));
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        new ApiServer(port);
        System.out.println("API server on http://127.0.0.1:" + port + "/");
    }

    private void route(String path, Handler handler) {
        server.createContext(path, exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            int status = 200;
            String reply;
            try {
                reply = handler.handle(exchange, body);
            } catch (Refused refused) {
                status = refused.status;
                reply = "{\"message\":" + quote(refused.getMessage()) + "}";
            }
            send(exchange, status, "application/json; charset=utf-8", reply.getBytes(StandardCharsets.UTF_8));
        });
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The query's fields, then a form body's. */
    private static Map<String, String> fields(HttpExchange exchange, byte[] body) {
        Map<String, String> fields = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String form : new String[]{query, new String(body, StandardCharsets.UTF_8)}) {
            if (form == null || form.isEmpty()) {
                continue;
            }
            for (String pair : form.split("&")) {
                int split = pair.indexOf('=');
                if (split > 0) {
                    fields.put(pair.substring(0, split), URLDecoder.decode(pair.substring(split + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return fields;
    }

    private User signedIn(Map<String, String> fields) throws Refused {
        User user = users.get(fields.getOrDefault("token", ""));
        if (user == null) {
            throw new Refused(401, "请先登录");
        }
        return user;
    }

    /** The ten items searched most, most searched first. */
    private String hot(HttpExchange exchange, byte[] body) {
        List<Item> sorted = new ArrayList<>(items);
        sorted.sort(Comparator.comparingInt((Item item) -> item.searches).reversed());
        return itemList(sorted.subList(0, Math.min(10, sorted.size())));
    }

    private String search(HttpExchange exchange, byte[] body) throws Refused {
        String keyword = fields(exchange, body).getOrDefault("keyword", "").trim();
        if (keyword.isEmpty()) {
            throw new Refused(400, "请输入要搜索的垃圾名称");
        }
        List<Item> found = new ArrayList<>();
        for (Item item : items) {
            if (item.name.contains(keyword)) {
                item.searches++;
                found.add(item);
            }
        }
        return itemList(found);
    }

    /** Ten items of the data, at random. */
    private String questions(HttpExchange exchange, byte[] body) {
        List<Item> shuffled = new ArrayList<>(items);
        Collections.shuffle(shuffled, random);
        return itemList(shuffled.subList(0, Math.min(10, shuffled.size())));
    }

    /**
     * Grades "id:category,..." for the token's user: 10 points a right answer, beating the share
     * of earlier submissions that scored lower; the score is added to the user's.
     */
    private String grade(HttpExchange exchange, byte[] body) throws Refused {
        Map<String, String> fields = fields(exchange, body);
        User user = signedIn(fields);
        int score = 0;
        for (String answer : fields.getOrDefault("answers", "").split(",")) {
            String[] parts = answer.split(":", 2);
            for (Item item : items) {
                if (parts.length == 2 && String.valueOf(item.id).equals(parts[0]) && item.type.equals(parts[1])) {
                    score += 10;
                }
            }
        }
        int lower = 0;
        for (int earlier : earlierScores) {
            lower += earlier < score ? 1 : 0;
        }
        int beatPercent = earlierScores.isEmpty() ? 0 : 100 * lower / earlierScores.size();
        earlierScores.add(score);
        user.score += score;
        String level = score < 60 ? "垃圾分类新手" : score < 90 ? "垃圾分类达人" : "垃圾分类大师";
        return "{\"score\":" + score + ",\"beatPercent\":" + beatPercent + ",\"level\":" + quote(level) + "}";
    }

    /** Trades the sign-in service's authorization code for a new token. */
    private String login(HttpExchange exchange, byte[] body) throws Refused {
        String code = fields(exchange, body).getOrDefault("code", "");
        if (code.isEmpty()) {
            throw new Refused(400, "缺少授权码");
        }
        User user = new User();
        user.nickname = "用户" + code.substring(0, Math.min(4, code.length()));
        String token = UUID.randomUUID().toString();
        users.put(token, user);
        String avatar = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/avatar.png";
        return "{\"token\":" + quote(token) + ",\"nickname\":" + quote(user.nickname) + ",\"avatar\":" + quote(avatar) + "}";
    }

    private String user(HttpExchange exchange, byte[] body) throws Refused {
        User user = signedIn(fields(exchange, body));
        return "{\"nickname\":" + quote(user.nickname) + ",\"score\":" + user.score + "}";
    }

    private String recognize(HttpExchange exchange, byte[] body) throws Refused {
        if (body.length == 0) {
            throw new Refused(400, "没有收到照片");
        }
        List<Item> shuffled = new ArrayList<>(items);
        Collections.shuffle(shuffled, new Random(Arrays.hashCode(body)));
        StringJoiner list = new StringJoiner(",", "[", "]");
        for (Item item : shuffled.subList(0, 3)) {
            list.add("{\"name\":" + quote(item.name) + ",\"type\":" + quote(item.type) + "}");
        }
        return list.toString();
    }

    private static String itemList(List<Item> items) {
        StringJoiner list = new StringJoiner(",", "[", "]");
        for (Item item : items) {
            list.add("{\"id\":" + item.id + ",\"name\":" + quote(item.name) + ",\"type\":" + quote(item.type)
                    + ",\"description\":" + quote(item.description) + "}");
        }
        return list.toString();
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
