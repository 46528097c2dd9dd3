// Replacement for the app's REST backend, written for this project's runs and tests:
// renders the stored data in the JSON shapes of the app's model/response classes.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.Function;
import java.util.stream.Collectors;

final class Json {

    private Json() {
    }

    /** The app's Gson reads dates with "yyyy-MM-dd'T'HH:mm:ss Z". */
    static String date(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss Z", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    static <T> JsonArray array(List<T> items, Function<T, JsonObject> render) {
        JsonArray array = new JsonArray();
        items.forEach(item -> array.add(render.apply(item)));
        return array;
    }

    static JsonObject message(String message, String key) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        if (key != null) o.addProperty("key", key);
        return o;
    }

    /** UserResponse. */
    static JsonObject user(Store store, Store.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("name", u.name);
        o.addProperty("description", u.description);
        o.addProperty("photo_url", u.photoUrl);
        o.addProperty("subscribers", store.followersOf(u).size());
        o.addProperty("likes", store.likesOf(u));
        o.addProperty("role", store.isModerator(u) ? Store.MODERATOR_ROLE : 0);
        o.addProperty("chats_count", store.storiesOf(u).size());
        return o;
    }

    /** SandboxChatResponse; with catalog set, ChatResponse / CatalogChatResponse. */
    static JsonObject chat(Store store, Store.Story s, boolean catalog) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id);
        o.addProperty("name", s.name);
        o.addProperty("description", s.description);
        o.addProperty("avatar_url", s.avatarUrl);
        o.addProperty("first_name", s.firstName);
        o.addProperty("chat", s.chat);
        o.addProperty("likes", s.likes());
        if (s.owner != null) o.add("user", user(store, s.owner));
        o.addProperty("is_comment_enabled", s.commentEnabled);
        o.addProperty("comment_count", s.comments.size());
        o.addProperty("views", s.views);
        o.addProperty("animation", s.animation);
        o.addProperty("created_at", date(s.createdAt));
        if (catalog) {
            o.addProperty("category", s.category);
            o.addProperty("cover_url", s.coverUrl);
            o.addProperty("rating", s.rating);
            o.addProperty("is_new", s.isNew);
            o.addProperty("is_hot", s.isHot);
        }
        return o;
    }

    /** UserChatResponse. */
    static JsonObject userChat(Store.Story s) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id);
        o.addProperty("app", s.app);
        o.addProperty("language", s.language);
        o.addProperty("name", s.name);
        o.addProperty("description", s.description);
        o.addProperty("first_name", s.firstName);
        o.addProperty("avatar_url", s.avatarUrl);
        o.addProperty("likes", s.likes());
        o.addProperty("is_moderated", s.visible());
        o.addProperty("chat", s.chat);
        o.addProperty("views", s.views);
        o.addProperty("comment_count", s.comments.size());
        o.addProperty("created_at", date(s.createdAt));
        return o;
    }

    /** CommentResponse. */
    static JsonObject comment(Store store, Store.Comment c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.add("user", user(store, c.user));
        o.addProperty("message", c.message);
        o.addProperty("likes", 0);
        o.addProperty("created_at", date(c.createdAt));
        return o;
    }

    /** CommentListResponse: the story's comments, newest first. */
    static JsonObject comments(Store store, Store.Story s) {
        List<Store.Comment> list = new ArrayList<>(s.comments);
        Collections.reverse(list);
        JsonObject o = new JsonObject();
        o.add("last_comments", array(list, c -> comment(store, c)));
        return o;
    }

    /** NotificationResponse; the story's or comment's payload is dropped once it is deleted. */
    static JsonObject notification(Store store, Store.Notification n) {
        JsonObject o = new JsonObject();
        o.addProperty("id", n.id);
        o.addProperty("type", n.type);
        if (n.story != null && store.stories.containsKey(n.story.id)) {
            o.add("chat", userChat(n.story));
            if (n.comment != null && n.story.comments.contains(n.comment)) o.add("comment", comment(store, n.comment));
        }
        o.addProperty("title", n.title);
        o.addProperty("body", n.body);
        o.addProperty("created_at", date(n.createdAt));
        return o;
    }

    /** LoginResponse.UserData, CurrentUserResponse and PublishChatResponse: the user and its own stories (waiting or approved), newest first. */
    static JsonObject userWithChats(Store store, Store.User u) {
        List<Store.Story> own = store.stories.values().stream()
                .filter(s -> s.owner == u && s.status != Store.Status.REJECTED)
                .sorted(Comparator.comparingLong((Store.Story s) -> s.createdAt).reversed())
                .collect(Collectors.toList());
        JsonObject o = new JsonObject();
        o.add("user", user(store, u));
        o.add("chats", array(own, Json::userChat));
        return o;
    }

    static JsonObject list(String key, JsonArray items) {
        JsonObject o = new JsonObject();
        o.add(key, items);
        return o;
    }
}
