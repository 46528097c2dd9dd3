// Replacement for the app's REST backend, written for this project's runs and tests:
// the in-memory data (users, stories, comments, notifications) and the operations the endpoints do.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.ToLongFunction;
import java.util.stream.Collectors;

public class Store {

    public static final int MODERATOR_ROLE = 100;
    static final long DAY = 24L * 60 * 60 * 1000;

    public enum Status { NEW, APPROVED, REJECTED }

    public static class User {
        public String id, name, description, photoUrl, pushToken;
        public final Set<String> subscriptions = new LinkedHashSet<>();
        public final Set<String> blocked = new HashSet<>();
        public final List<Notification> notifications = new ArrayList<>();
    }

    public static class Story {
        public String id, app, language, name, description, firstName, avatarUrl, coverUrl, category, chat, animation;
        public Float rating;
        public User owner;
        public boolean catalog, isNew, isHot, commentEnabled = true;
        public Status status;
        public long baseLikes, views, additions, complaints, createdAt;
        public final Set<String> likedBy = new HashSet<>();
        public final List<Comment> comments = new ArrayList<>();

        public long likes() {
            return baseLikes + likedBy.size();
        }

        boolean visible() {
            return catalog || status == Status.APPROVED;
        }
    }

    public static class Comment {
        public String id, message;
        public User user;
        public Story story;
        public long createdAt;
    }

    public static class Notification {
        public String id, type, title, body;
        public Story story;
        public Comment comment;
        public long createdAt;
    }

    /** An answer other than 200: the status and the error JSON the app's ErrorInterceptor reads. */
    public static class Failure extends RuntimeException {
        final int status;
        final String key;

        Failure(int status, String message, String key) {
            super(message);
            this.status = status;
            this.key = key;
        }
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, Story> stories = new LinkedHashMap<>();
    public JsonArray avatars;
    final Map<String, String> tokens = new HashMap<>();
    final Set<String> moderators = new HashSet<>();
    private long lastId;

    Store(String baseUrl) {
        for (String uid : System.getProperty("backend.moderators", "").split(",")) {
            if (!uid.isBlank()) moderators.add(uid.trim());
        }
        loadSeed(baseUrl);
    }

    private String nextId() {
        return String.valueOf(++lastId);
    }

    private void loadSeed(String baseUrl) {
        JsonObject seed;
        try (var in = Store.class.getResourceAsStream("/backend/seed.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", baseUrl);
            seed = JsonParser.parseString(text).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("backend/seed.json not readable", e);
        }
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User user = addUser(o.get("id").getAsString(), o.get("name").getAsString(), o.get("photo_url").getAsString());
            user.description = string(o, "description");
            if (o.has("subscriptions")) o.getAsJsonArray("subscriptions").forEach(s -> user.subscriptions.add(s.getAsString()));
        }
        avatars = seed.getAsJsonArray("avatars");
        int order = 0;
        for (JsonElement e : seed.getAsJsonArray("stories")) {
            JsonObject o = e.getAsJsonObject();
            User owner = o.has("user") ? users.get(o.get("user").getAsString()) : null;
            Story s = addStory(owner, "telefake", o.get("language").getAsString(), o.get("name").getAsString(),
                    o.get("description").getAsString(), o.get("first_name").getAsString(), string(o, "avatar_url"), o.get("chat").toString());
            s.catalog = o.has("catalog") && o.get("catalog").getAsBoolean();
            s.status = o.has("status") ? Status.valueOf(o.get("status").getAsString().toUpperCase()) : Status.APPROVED;
            s.category = string(o, "category");
            s.coverUrl = string(o, "cover_url");
            s.animation = string(o, "animation");
            s.rating = o.has("rating") ? o.get("rating").getAsFloat() : null;
            s.isNew = o.has("is_new") && o.get("is_new").getAsBoolean();
            s.isHot = o.has("is_hot") && o.get("is_hot").getAsBoolean();
            s.baseLikes = o.has("likes") ? o.get("likes").getAsLong() : 0;
            s.views = o.has("views") ? o.get("views").getAsLong() : 0;
            s.createdAt = now - o.get("days_ago").getAsLong() * DAY - (++order) * 60_000L;
            if (o.has("comments")) {
                for (JsonElement c : o.getAsJsonArray("comments")) {
                    JsonObject co = c.getAsJsonObject();
                    addComment(s, users.get(co.get("user").getAsString()), co.get("message").getAsString()).createdAt = s.createdAt + DAY / 2;
                }
            }
        }
    }

    private static String string(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private User addUser(String id, String name, String photoUrl) {
        User user = new User();
        user.id = id;
        user.name = name;
        user.photoUrl = photoUrl;
        users.put(id, user);
        return user;
    }

    /** Gives the story's chat JSON a unique numeric id when it has none, so the app's Room rows of two stories never share one. */
    private Story addStory(User owner, String app, String language, String name, String description, String firstName, String avatarUrl, String chat) {
        Story s = new Story();
        s.id = nextId();
        s.owner = owner;
        s.app = app;
        s.language = language;
        s.name = name;
        s.description = description;
        s.firstName = firstName;
        s.avatarUrl = avatarUrl;
        s.createdAt = System.currentTimeMillis();
        try {
            JsonObject json = JsonParser.parseString(chat).getAsJsonObject();
            if (!json.has("id") || json.get("id").getAsLong() == 0) {
                json.addProperty("id", 1_000_000L + Long.parseLong(s.id));
                chat = json.toString();
            }
        } catch (RuntimeException notAnObject) {
            // kept as sent
        }
        s.chat = chat;
        stories.put(s.id, s);
        return s;
    }

    private Comment addComment(Story story, User user, String message) {
        Comment c = new Comment();
        c.id = nextId();
        c.story = story;
        c.user = user;
        c.message = message;
        c.createdAt = System.currentTimeMillis();
        story.comments.add(c);
        return c;
    }

    private void notify(User to, String type, Story story, Comment comment, String title, String body) {
        if (to == null) return;
        Notification n = new Notification();
        n.id = nextId();
        n.type = type;
        n.story = story;
        n.comment = comment;
        n.title = title;
        n.body = body;
        n.createdAt = System.currentTimeMillis();
        to.notifications.add(0, n);
    }

    // --- queries used by tests and by the endpoints

    public synchronized boolean isModerator(User user) {
        return moderators.contains(user.id);
    }

    /** Makes the user with this uid a moderator, now or when it first signs in. */
    public synchronized void setModerator(String uid) {
        moderators.add(uid);
    }

    public synchronized User user(String id) {
        return users.get(id);
    }

    public synchronized Story story(String id) {
        return stories.get(id);
    }

    /** The user a bearer token names, or null. */
    public synchronized User userByToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    /** Signs a user in as POST /api/login does and returns its bearer token; for tests. */
    public synchronized String login(String uid, String name) {
        User user = users.get(uid);
        if (user == null) user = addUser(uid, name, null);
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.id);
        return token;
    }

    Story requireStory(String id) {
        Story s = stories.get(id);
        if (s == null) throw new Failure(404, "Chat not found", null);
        return s;
    }

    User requireUser(String id) {
        User u = users.get(id);
        if (u == null) throw new Failure(404, "User not found", null);
        return u;
    }

    List<Story> storiesOf(User user) {
        return stories.values().stream().filter(s -> s.owner == user && s.visible()).collect(Collectors.toList());
    }

    long likesOf(User user) {
        return storiesOf(user).stream().mapToLong(Story::likes).sum();
    }

    List<User> followersOf(User user) {
        return users.values().stream().filter(u -> u.subscriptions.contains(user.id)).collect(Collectors.toList());
    }

    // --- operations

    /** Reads the sign-in token ("stub." + base64url JSON with sub, name, email, picture), creates or finds its user, issues a bearer token. */
    synchronized JsonObject signIn(String firebaseToken, String pushToken) {
        JsonObject claims;
        try {
            String payload = firebaseToken.substring(firebaseToken.indexOf('.') + 1);
            claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(payload), StandardCharsets.UTF_8)).getAsJsonObject();
            claims.get("sub").getAsString();
        } catch (RuntimeException e) {
            throw new Failure(401, "Invalid sign-in token", null);
        }
        String uid = claims.get("sub").getAsString();
        User user = users.get(uid);
        if (user == null) {
            String email = string(claims, "email");
            String name = string(claims, "name");
            if (name == null) name = email != null ? email.substring(0, email.indexOf('@') < 0 ? email.length() : email.indexOf('@')) : "User";
            user = addUser(uid, name, string(claims, "picture"));
        }
        if (pushToken != null) user.pushToken = pushToken;
        String token = login(uid, null);
        JsonObject response = new JsonObject();
        response.addProperty("access_token", token);
        response.addProperty("token_type", "Bearer");
        response.add("data", Json.userWithChats(this, user));
        return response;
    }

    synchronized void editUser(User user, String name, String description) {
        user.name = name;
        user.description = description;
    }

    synchronized void like(User user, String storyId) {
        Story s = requireStory(storyId);
        if (s.likedBy.add(user.id) && s.owner != null && s.owner != user) {
            notify(s.owner, "like", s, null, "New like", user.name + " liked your story \u201c" + s.name + "\u201d");
        }
    }

    synchronized Story publish(User user, String app, String language, String name, String description, String avatarUrl, String firstName, String chat) {
        Story s = addStory(user, app, language, name, description, firstName, avatarUrl, chat);
        s.status = Status.NEW;
        return s;
    }

    synchronized Comment comment(User user, String storyId, String message) {
        Story s = requireStory(storyId);
        Comment c = addComment(s, user, message);
        if (s.owner != null && s.owner != user) {
            notify(s.owner, "comment", s, c, "New comment", user.name + " commented on \u201c" + s.name + "\u201d: " + message);
        }
        return c;
    }

    synchronized void complain(String storyId) {
        requireStory(storyId).complaints++;
    }

    synchronized void approve(String storyId) {
        Story s = requireStory(storyId);
        s.status = Status.APPROVED;
        notify(s.owner, "moderation", s, null, "Story approved", "\u201c" + s.name + "\u201d passed moderation and is in the sandbox now");
        if (s.owner != null) {
            for (User follower : followersOf(s.owner)) {
                notify(follower, "new_story", s, null, "New story", s.owner.name + " published \u201c" + s.name + "\u201d");
            }
        }
    }

    synchronized void reject(String storyId) {
        Story s = requireStory(storyId);
        s.status = Status.REJECTED;
        notify(s.owner, "moderation", s, null, "Story rejected", "\u201c" + s.name + "\u201d did not pass moderation");
    }

    synchronized void deleteStory(String storyId) {
        Story s = requireStory(storyId);
        stories.remove(storyId);
        notify(s.owner, "moderation", null, null, "Story removed", "\u201c" + s.name + "\u201d was removed by a moderator");
    }

    synchronized void deleteComment(String commentId) {
        for (Story s : stories.values()) {
            if (s.comments.removeIf(c -> c.id.equals(commentId))) return;
        }
        throw new Failure(404, "Comment not found", null);
    }

    synchronized boolean toggleSubscription(User user, String profileId) {
        requireUser(profileId);
        if (profileId.equals(user.id)) throw new Failure(430, "You cannot subscribe to yourself", "self_subscribe");
        if (!user.subscriptions.remove(profileId)) user.subscriptions.add(profileId);
        return user.subscriptions.contains(profileId);
    }

    synchronized boolean toggleBlock(User user, String profileId) {
        requireUser(profileId);
        if (!user.blocked.remove(profileId)) user.blocked.add(profileId);
        return user.blocked.contains(profileId);
    }

    synchronized void pageView(String storyId) {
        requireStory(storyId).views++;
    }

    synchronized void addition(String storyId) {
        requireStory(storyId).additions++;
    }

    /** The approved sandbox stories of one list, without those of authors the viewer blocked. */
    synchronized List<Story> sandbox(String list, String language, User viewer) {
        long now = System.currentTimeMillis();
        List<Story> result = stories.values().stream()
                .filter(s -> !s.catalog && s.status == Status.APPROVED)
                .filter(s -> viewer == null || s.owner == null || !viewer.blocked.contains(s.owner.id))
                .filter(s -> list.equals("subscriptions") ? s.owner != null && viewer.subscriptions.contains(s.owner.id) : s.language.equals(language))
                .collect(Collectors.toList());
        Comparator<Story> newest = Comparator.comparingLong((Story s) -> s.createdAt).thenComparingLong(s -> Long.parseLong(s.id)).reversed();
        Comparator<Story> mostLiked = Comparator.comparingLong(Story::likes).reversed().thenComparing(newest);
        switch (list) {
            case "actual": // liked stories of the last week
                result.removeIf(s -> s.createdAt < now - 7 * DAY);
                result.sort(mostLiked);
                break;
            case "popular":
                result.sort(mostLiked);
                break;
            default:
                result.sort(newest);
        }
        return result;
    }

    synchronized List<Story> catalog(String language) {
        return stories.values().stream().filter(s -> s.catalog && s.language.equals(language)).collect(Collectors.toList());
    }

    synchronized List<Story> moderationQueue() {
        return stories.values().stream().filter(s -> !s.catalog && s.status == Status.NEW).collect(Collectors.toList());
    }

    /** Users ordered for a nomination: likes (on their stories), popular (subscribers) or productivity (stories). */
    synchronized List<User> rating(String nomination) {
        ToLongFunction<User> score;
        switch (nomination) {
            case "likes": score = this::likesOf; break;
            case "popular": score = u -> followersOf(u).size(); break;
            case "productivity": score = u -> storiesOf(u).size(); break;
            default: throw new Failure(404, "Unknown nomination", null);
        }
        List<User> list = new ArrayList<>(users.values());
        list.sort(Comparator.comparingLong(score).reversed().thenComparing(u -> u.id));
        return list;
    }

    synchronized void clearNotifications(User user) {
        user.notifications.clear();
    }
}
