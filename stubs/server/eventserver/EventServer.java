// Stand-in for the event platform's server (and for VK's and Yandex's account-info APIs): answers
// the app's calls from stubs/server/data.json and from what earlier calls changed, all in memory.
package eventserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import pro.zensatro.zensatro.BuildConfig;

/**
 * The server on the settings' port. All dates are moved by whole days so that the event's first
 * day is today. Errors answer {"message": ...} with a 4xx code.
 */
public class EventServer {
    static final String DIR = "stubs/server/";
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern(DATE_FORMAT);

    private static final Gson GSON = new GsonBuilder().setDateFormat(DATE_FORMAT).serializeNulls().create();
    private final JsonObject data;
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> socialSecrets = new HashMap<>();
    private final Map<Integer, Integer> mapViews = new HashMap<>();
    private int questionIds;
    private HttpServer http;
    private ExecutorService executor;

    /** A refused call: its HTTP code and the message the app shows. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public EventServer() {
        try (Reader in = new InputStreamReader(Files.newInputStream(new File(DIR + "data.json").toPath()),
                StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + DIR + "data.json", e);
        }
        JsonObject event = list("events").get(0).getAsJsonObject();
        long days = ChronoUnit.DAYS.between(LocalDate.parse(str(event, "start").substring(0, 10)), LocalDate.now());
        for (String name : new String[] {"events", "speeches"}) {
            for (JsonElement item : list(name)) {
                for (String field : new String[] {"start", "end"}) {
                    JsonObject o = item.getAsJsonObject();
                    o.addProperty(field, LocalDateTime.parse(str(o, field), DATE).plusDays(days).format(DATE));
                }
            }
        }
    }

    public static int port() {
        return URI.create(BuildConfig.SERVER_URL).getPort();
    }

    /** Waits while another run on this machine holds the port, so that runs take turns. */
    public void start() throws IOException {
        for (int tries = 0; http == null; tries++) {
            try {
                http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port()), 0);
            } catch (java.net.BindException busy) {
                if (tries == 600) {
                    throw busy;
                }
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    throw busy;
                }
            }
        }
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        new EventServer().start();
        System.out.println("Event server on " + BuildConfig.SERVER_URL);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/media/")) {
                File file = new File(DIR + path.substring(7));
                if (path.contains("..") || !file.isFile()) {
                    throw new Fail(404, "Файл не найден");
                }
                type = path.endsWith(".png") ? "image/png" : "application/octet-stream";
                body = Files.readAllBytes(file.toPath());
            } else {
                JsonObject params = params(exchange);
                String auth = exchange.getRequestHeaders().getFirst("Authorization");
                auth = auth == null ? null : auth.replaceFirst("^Bearer ", "");
                synchronized (this) {
                    body = GSON.toJson(answer(exchange.getRequestMethod(), path, params, auth)).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Fail f) {
            code = f.code;
            body = error(f.getMessage());
        } catch (RuntimeException e) {
            code = 500;
            body = error("Ошибка сервера: " + e);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static byte[] error(String message) {
        return GSON.toJson(obj("message", message)).getBytes(StandardCharsets.UTF_8);
    }

    /** The query's and the body's parameters: a form, or a JSON object. */
    private static JsonObject params(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        String body = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        JsonObject params = contentType != null && contentType.contains("json")
                ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
        String query = exchange.getRequestURI().getRawQuery();
        String form = contentType != null && contentType.contains("form") ? body : "";
        for (String pair : ((query == null ? "" : query) + "&" + form).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.addProperty(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
        return params;
    }

    private static String decode(String text) throws UnsupportedEncodingException {
        return URLDecoder.decode(text, "UTF-8");
    }

    private Object answer(String method, String path, JsonObject p, String token) {
        Integer userId = token == null ? null : tokens.get(token);
        JsonObject user = userId == null ? null : find("users", userId);
        if (path.equals("/vk/method/users.get")) {
            // An unknown token here answers HTTP 401 with {"message": ...}, while VK's API answers
            // HTTP 200 with an error object; the stub also does not require the v parameter that
            // VK's API insists on.
            return obj("response", account("vkAccounts", str(p, "access_token")));
        }
        if (path.equals("/yandex/info")) {
            return account("yandexAccounts", token);
        }
        if (!path.startsWith("/api/")) {
            throw new Fail(404, "Адрес не найден");
        }
        String[] parts = path.substring(5).split("/");
        int id = parts.length > 1 && parts[1].matches("\\d+") ? Integer.parseInt(parts[1]) : 0;
        String route = method + " " + path.substring(5).replaceAll("/\\d+", "/#");
        switch (route) {
            case "POST auth/login":
                JsonObject known = userByEmail(str(p, "email"));
                if (known == null || !str(p, "password").equals(str(known, "password"))) {
                    throw new Fail(400, "Неверный email или пароль");
                }
                return signIn(known);
            case "POST auth/register":
                if (!str(p, "email").contains("@") || str(p, "password").length() < 4 || str(p, "name").trim().isEmpty()) {
                    throw new Fail(400, "Укажите имя, email и пароль не короче 4 символов");
                }
                if (userByEmail(str(p, "email")) != null) {
                    throw new Fail(400, "Пользователь с таким email уже зарегистрирован");
                }
                return signIn(newUser(p));
            case "POST auth/reset":
                if (userByEmail(str(p, "email")) == null) {
                    throw new Fail(400, "Пользователь с таким email не найден");
                }
                return obj("message", "Инструкция по восстановлению пароля отправлена на " + str(p, "email"));
            case "POST auth/social-secret":
                String secret = UUID.randomUUID().toString().replace("-", "");
                socialSecrets.put(str(p, "email").toLowerCase(), secret);
                return obj("secret", secret);
            case "POST auth/social":
                String issued = socialSecrets.get(str(p, "email").toLowerCase());
                if (issued == null || !(md5(str(p, "email") + "81" + issued) + "29").equals(str(p, "secretKey"))) {
                    throw new Fail(400, "Неверный ключ авторизации через соцсеть");
                }
                socialSecrets.remove(str(p, "email").toLowerCase());
                JsonObject social = userByEmail(str(p, "email"));
                return signIn(social != null ? social : newUser(p));
            case "POST auth/promo":
                for (JsonElement promo : list("promoCodes")) {
                    JsonObject o = promo.getAsJsonObject();
                    if (str(o, "uid").equalsIgnoreCase(str(p, "uid").trim()) && num(o, "eventId") == num(p, "eventId")) {
                        return signIn(find("users", num(o, "userId")));
                    }
                }
                throw new Fail(400, "Промокод не найден");
            case "GET events/#":
                JsonObject event = find("events", id).deepCopy();
                event.getAsJsonObject("eventOptions").addProperty("isMyEvent", user != null && isAttendee(user, id));
                return event;
            case "GET events/#/places":
            case "GET events/#/halls":
            case "GET events/#/sections":
            case "GET events/#/attendees":
            case "GET events/#/maps":
            case "GET events/#/questionnaires":
                return ofEvent(parts[2], event(id));
            case "GET events/#/speeches":
                JsonArray speeches = ofEvent("speeches", event(id));
                for (JsonElement speech : speeches) {
                    JsonObject o = speech.getAsJsonObject();
                    JsonObject hall = find("halls", num(o, "hallId"));
                    o.addProperty("hallName", str(hall, "name"));
                    o.addProperty("placeId", num(hall, "placeId"));
                    o.add("speakers", speakers(o.getAsJsonArray("speakers")));
                    o.add("moderators", speakers(o.getAsJsonArray("moderators")));
                }
                return speeches;
            case "GET events/#/partners":
                JsonArray partners = ofEvent("partners", event(id));
                for (JsonElement partner : partners) {
                    JsonObject o = partner.getAsJsonObject();
                    o.addProperty("isFavorite", user != null && has(user, "favPartners", num(o, "id")));
                }
                return partners;
            case "GET events/#/surveys":
                JsonArray surveys = ofEvent("surveys", event(id));
                for (JsonElement survey : surveys) {
                    JsonObject o = survey.getAsJsonObject();
                    o.addProperty("voted", user != null && has(o, "votedBy", num(user, "id")) ? 1 : 0);
                    o.remove("votedBy");
                }
                return surveys;
            case "GET events/#/consultations":
                JsonArray questions = new JsonArray();
                for (JsonElement question : data.getAsJsonObject("consultations").getAsJsonArray("questions")) {
                    if (num(question.getAsJsonObject(), "eventId") == event(id)) {
                        questions.add(consultation(question.getAsJsonObject(), user));
                    }
                }
                return obj("eventId", id, "questions", questions, "ads", str(data.getAsJsonObject("consultations"), "ads"));
            default:
                break;
        }
        if (user == null) {
            throw new Fail(401, "Войдите в аккаунт, чтобы продолжить");
        }
        switch (route) {
            case "GET profile":
                return profile(user);
            case "POST profile":
                JsonObject other = p.has("email") ? userByEmail(str(p, "email")) : null;
                if (other != null && other != user) {
                    throw new Fail(400, "Пользователь с таким email уже зарегистрирован");
                }
                for (String field : new String[] {"email", "name", "company", "jobTitle", "avatar"}) {
                    if (p.has(field) && !p.get(field).isJsonNull()) {
                        user.add(field, p.get(field));
                    }
                }
                return profile(user);
            case "GET events/#/marks":
                JsonArray mine = new JsonArray();
                for (JsonElement question : array(user, "questions")) {
                    if (num(find("speeches", num(question.getAsJsonObject(), "speechId")), "eventId") == event(id)) {
                        mine.add(question);
                    }
                }
                return obj("speeches", marks(user, "favSpeeches", "speeches", "speechId", event(id)),
                        "attendees", marks(user, "favAttendees", "attendees", "attendeeId", id), "questions", mine);
            case "POST speeches/#/favorite":
                find("speeches", id);
                toggle(array(user, "favSpeeches"), id, num(p, "value") == 1);
                return obj("speechId", id, "favorite", has(user, "favSpeeches", id));
            case "POST speeches/#/questions":
                find("speeches", id);
                if (str(p, "text").trim().isEmpty()) {
                    throw new Fail(400, "Введите текст вопроса");
                }
                JsonObject question = obj("id", ++questionIds, "speechId", id, "text", str(p, "text").trim());
                array(user, "questions").add(question);
                int count = 0;
                for (JsonElement q : array(user, "questions")) {
                    count += num(q.getAsJsonObject(), "speechId") == id ? 1 : 0;
                }
                JsonObject sent = question.deepCopy();
                sent.addProperty("count", count);
                return sent;
            case "POST consultations/#/like":
                for (JsonElement q : data.getAsJsonObject("consultations").getAsJsonArray("questions")) {
                    if (num(q.getAsJsonObject(), "id") == id) {
                        toggle(array(q.getAsJsonObject(), "likedBy"), num(user, "id"), num(p, "value") == 1);
                        return consultation(q.getAsJsonObject(), user);
                    }
                }
                throw new Fail(404, "Вопрос не найден");
            case "POST partners/#/map-view":
                find("partners", id);
                mapViews.merge(id, 1, Integer::sum);
                return obj("partnerId", id, "views", mapViews.get(id));
            default:
                throw new Fail(404, "Адрес не найден");
        }
    }

    // ---- Accounts ----

    private JsonObject signIn(JsonObject user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, num(user, "id"));
        return obj("token", token, "user", profile(user));
    }

    private JsonObject newUser(JsonObject p) {
        int id = 0;
        for (JsonElement u : list("users")) {
            id = Math.max(id, num(u.getAsJsonObject(), "id"));
        }
        JsonObject user = obj("id", id + 1, "email", str(p, "email"), "password", p.has("password") ? str(p, "password") : null,
                "name", str(p, "name"), "company", "", "jobTitle", "", "avatar", "", "online", true);
        list("users").add(user);
        return user;
    }

    private JsonObject userByEmail(String email) {
        for (JsonElement u : list("users")) {
            if (str(u.getAsJsonObject(), "email").equalsIgnoreCase(email.trim())) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user as the app sees it: no password and no marks. */
    private static JsonObject profile(JsonObject user) {
        JsonObject profile = new JsonObject();
        for (String field : new String[] {"id", "email", "name", "company", "jobTitle", "avatar", "online"}) {
            profile.add(field, user.get(field));
        }
        return profile;
    }

    private JsonElement account(String accounts, String token) {
        JsonElement account = token == null ? null : data.getAsJsonObject(accounts).get(token);
        if (account == null) {
            throw new Fail(401, "Недействительный токен доступа");
        }
        return account;
    }

    private boolean isAttendee(JsonObject user, int eventId) {
        for (JsonElement a : list("attendees")) {
            if (num(a.getAsJsonObject(), "userId") == num(user, "id") && num(a.getAsJsonObject(), "eventId") == eventId) {
                return true;
            }
        }
        return false;
    }

    /** The user's favourites of a kind as {idField, eventId} rows of the event. */
    private JsonArray marks(JsonObject user, String favorites, String kind, String idField, int eventId) {
        JsonArray rows = new JsonArray();
        for (JsonElement id : array(user, favorites)) {
            if (num(find(kind, id.getAsInt()), "eventId") == eventId) {
                rows.add(obj(idField, id.getAsInt(), "eventId", eventId));
            }
        }
        return rows;
    }

    private static JsonObject consultation(JsonObject question, JsonObject user) {
        JsonObject copy = question.deepCopy();
        copy.addProperty("likesCount", array(question, "likedBy").size());
        copy.addProperty("rated", user != null && has(question, "likedBy", num(user, "id")));
        copy.remove("likedBy");
        return copy;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** An object of name, value pairs. */
    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
        }
        return o;
    }

    // ---- Data ----

    private JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    private JsonObject find(String name, int id) {
        for (JsonElement item : list(name)) {
            if (num(item.getAsJsonObject(), "id") == id) {
                return item.getAsJsonObject();
            }
        }
        throw new Fail(404, "Не найдено: " + name + " " + id);
    }

    /** The id of a known event. */
    private int event(int id) {
        return num(find("events", id), "id");
    }

    private JsonArray ofEvent(String name, int eventId) {
        JsonArray rows = new JsonArray();
        for (JsonElement item : list(name)) {
            if (num(item.getAsJsonObject(), "eventId") == eventId) {
                rows.add(item.deepCopy());
            }
        }
        return rows;
    }

    private JsonArray speakers(JsonArray ids) {
        JsonArray speakers = new JsonArray();
        for (JsonElement id : ids) {
            speakers.add(find("speakers", id.getAsInt()).deepCopy());
        }
        return speakers;
    }

    private static void toggle(JsonArray ids, int id, boolean on) {
        JsonPrimitive value = new JsonPrimitive(id);
        while (ids.remove(value)) {
            // every copy goes
        }
        if (on) {
            ids.add(value);
        }
    }

    private static boolean has(JsonObject o, String field, int id) {
        return array(o, field).contains(new JsonPrimitive(id));
    }

    /** The object's array field, created empty when missing. */
    private static JsonArray array(JsonObject o, String field) {
        if (!o.has(field)) {
            o.add(field, new JsonArray());
        }
        return o.getAsJsonArray(field);
    }

    private static String str(JsonObject o, String field) {
        JsonElement value = o.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int num(JsonObject o, String field) {
        JsonElement value = o.get(field);
        return value == null || value.isJsonNull() || str(o, field).isEmpty() ? 0 : value.getAsInt();
    }
}
