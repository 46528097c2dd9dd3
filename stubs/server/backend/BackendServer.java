// Replacement for the app's REST backend, written for this project's runs and tests:
// an HTTP server on 127.0.0.1 answering every endpoint of ApiService from the in-memory Store.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

public class BackendServer {

    private final HttpServer server;
    private final Store store;

    private BackendServer(HttpServer server) {
        this.server = server;
        this.store = new Store(baseUrl());
    }

    public static BackendServer start() throws IOException {
        BackendServer backend = new BackendServer(HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0));
        backend.server.createContext("/", backend::handle);
        backend.server.start();
        return backend;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Backend running at " + start().baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] body;
        String contentType = "application/json; charset=utf-8";
        try {
            String[] path = exchange.getRequestURI().getRawPath().substring(1).split("/");
            for (int i = 0; i < path.length; i++) {
                path[i] = URLDecoder.decode(path[i].replace("+", "%2B"), StandardCharsets.UTF_8);
            }
            if (path[0].equals("images") && path.length == 2) {
                contentType = "image/png";
                body = image(path[1]);
            } else {
                JsonElement answer;
                synchronized (store) {
                    answer = route(exchange, exchange.getRequestMethod(), path);
                }
                body = (answer == null ? new JsonObject() : answer).toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Store.Failure failure) {
            status = failure.status;
            body = Json.message(failure.getMessage(), failure.key).toString().getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 400;
            body = Json.message("Bad request: " + e, null).toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonElement route(HttpExchange exchange, String method, String[] p) throws IOException {
        boolean get = method.equals("GET");
        boolean post = method.equals("POST");
        if (p.length < 2 || !p[0].equals("api")) throw notFound();
        String last = p[p.length - 1];
        switch (p[1] + "/" + p.length) {
            case "login/2":
                if (!post) break;
                JsonObject login = body(exchange);
                return store.signIn(field(login, "firebase_token"), login.has("push_token") ? field(login, "push_token") : null);
            case "catalog/2":
                if (!get) break;
                return Json.list("chats", Json.array(store.catalog(language(exchange)), s -> Json.chat(store, s, true)));
            case "user/2":
                if (!get) break;
                return Json.userWithChats(store, user(exchange));
            case "user/3":
                if (!post || !last.equals("edit")) break;
                JsonObject edit = body(exchange);
                store.editUser(user(exchange), field(edit, "name"), field(edit, "description"));
                return null;
            case "avatars/2":
                if (!get) break;
                return Json.list("avatars", store.avatars.deepCopy());
            case "like/2":
                if (!post) break;
                store.like(user(exchange), field(body(exchange), "chat_id"));
                return null;
            case "sandbox/3":
                if (!get || !List.of("actual", "popular", "newest", "subscriptions").contains(last)) break;
                Store.User viewer = last.equals("subscriptions") ? user(exchange) : optionalUser(exchange);
                return Json.list("chats", Json.array(store.sandbox(last, language(exchange), viewer), s -> Json.chat(store, s, false)));
            case "publish-chat/2":
                if (!post) break;
                Store.User author = user(exchange);
                JsonObject r = body(exchange);
                store.publish(author, field(r, "app"), field(r, "language"), field(r, "name"), field(r, "description"),
                        field(r, "avatar_url"), field(r, "first_name"), field(r, "chat"));
                return Json.userWithChats(store, author);
            case "moderation/3":
                if (!get || !last.equals("chats")) break;
                moderator(exchange);
                return Json.list("chats", Json.array(store.moderationQueue(), s -> Json.chat(store, s, true)));
            case "moderation/4":
                if (!post || !p[2].equals("complain")) break;
                store.complain(last);
                return null;
            case "moderation/5":
                if (!post) break;
                moderator(exchange);
                if (p[2].equals("comment") && last.equals("delete")) {
                    store.deleteComment(p[3]);
                    return null;
                }
                if (!p[2].equals("chat")) break;
                switch (last) {
                    case "approve": store.approve(p[3]); return null;
                    case "reject": store.reject(p[3]); return null;
                    case "delete": store.deleteStory(p[3]); return null;
                }
                break;
            case "profile/3":
                if (!get) break;
                Store.User profile = store.requireUser(last);
                Store.User me = optionalUser(exchange);
                List<Store.Story> chats = store.storiesOf(profile);
                JsonObject answer = new JsonObject();
                answer.add("user", Json.user(store, profile));
                answer.addProperty("chat_count", chats.size());
                answer.add("chats", Json.array(chats, s -> Json.chat(store, s, true)));
                answer.addProperty("is_subscribed", me != null && me.subscriptions.contains(profile.id));
                answer.addProperty("is_blocked", me != null && me.blocked.contains(profile.id));
                return answer;
            case "profile/4":
                if (!get) break;
                JsonObject toggled = new JsonObject();
                if (p[2].equals("subscribe")) {
                    toggled.addProperty("is_subscribed", store.toggleSubscription(user(exchange), last));
                } else if (p[2].equals("block")) {
                    toggled.addProperty("is_blocked", store.toggleBlock(user(exchange), last));
                } else break;
                return toggled;
            case "followers/2":
            case "subscriptions/2":
                if (!get) break;
                Store.User owner = user(exchange);
                List<Store.User> users = p[1].equals("followers") ? store.followersOf(owner)
                        : owner.subscriptions.stream().map(store::user).collect(Collectors.toList());
                JsonObject people = Json.list(p[1], Json.array(users, u -> Json.user(store, u)));
                people.addProperty("count", users.size());
                return people;
            case "stat/3":
                if (!post) break;
                String chatId = field(body(exchange), "chat_id");
                if (last.equals("page-view")) store.pageView(chatId);
                else if (last.equals("chat-addition")) store.addition(chatId);
                else break;
                Store.Story counted = store.requireStory(chatId);
                JsonObject stat = new JsonObject();
                stat.addProperty("chat_id", chatId);
                stat.addProperty("views", counted.views);
                stat.addProperty("additions", counted.additions);
                return stat;
            case "rating-users/3":
                if (!get) break;
                List<Store.User> ranked = store.rating(last);
                Store.User self = optionalUser(exchange);
                JsonObject rating = Json.list("users", Json.array(ranked.subList(0, Math.min(100, ranked.size())), u -> Json.user(store, u)));
                if (self != null) {
                    int position = ranked.indexOf(self) + 1;
                    rating.addProperty("absolute_position", position > 100 ? 0 : position);
                }
                return rating;
            case "comments/3":
                if (post) store.comment(user(exchange), last, field(body(exchange), "message"));
                else if (!get) break;
                return Json.comments(store, store.requireStory(last));
            case "notifications/2":
                if (!get) break;
                Store.User reader = user(exchange);
                JsonObject notifications = Json.list("notifications", Json.array(reader.notifications, n -> Json.notification(store, n)));
                notifications.addProperty("count", reader.notifications.size());
                return notifications;
            case "notifications/3":
                if (!post || !last.equals("clear")) break;
                store.clearNotifications(user(exchange));
                return null;
        }
        throw notFound();
    }

    private static Store.Failure notFound() {
        return new Store.Failure(404, "Not found", null);
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        return JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static String field(JsonObject body, String key) {
        if (!body.has(key) || body.get(key).isJsonNull()) throw new Store.Failure(400, "Missing " + key, null);
        return body.get(key).getAsString();
    }

    /** The ?language= value, else the app's Language header, else "en". */
    private static String language(HttpExchange exchange) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("language=")) return URLDecoder.decode(pair.substring(9), StandardCharsets.UTF_8);
            }
        }
        String header = exchange.getRequestHeaders().getFirst("Language");
        return header != null ? header : "en";
    }

    private Store.User optionalUser(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") ? store.userByToken(header.substring(7)) : null;
    }

    /** The signed-in user; 401 without a valid bearer token, which makes the app log out. */
    private Store.User user(HttpExchange exchange) {
        Store.User user = optionalUser(exchange);
        if (user == null) throw new Store.Failure(401, "Unauthorized", null);
        return user;
    }

    private void moderator(HttpExchange exchange) {
        if (!store.isModerator(user(exchange))) throw new Store.Failure(403, "Moderators only", null);
    }

    /** A plain square in a colour taken from the name, for the seed's avatar, photo and cover URLs. */
    private static byte[] image(String name) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.9f);
        for (int x = 0; x < 96; x++) {
            for (int y = 0; y < 96; y++) image.setRGB(x, y, color.getRGB());
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }
}
