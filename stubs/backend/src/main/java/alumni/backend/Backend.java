// Stands in for the app's REST server, which cannot be had here: the same paths (/api/v1/... and
// /ar/api/v1/...), in-memory state seeded from data.json, and the JSON shapes the app reads.
package alumni.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class Backend {

  private static final String[] ITEM_TEXTS = {"id", "title", "body", "field_tags", "field_link", "status"};
  private static final int[] COLORS = {0x3F7FBF, 0xBF5F3F, 0x4F9F5F, 0x8F6FAF};

  private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
  private final Map<String, byte[]> files = new HashMap<>();
  private final HttpServer server;
  private final JsonObject state;

  private Backend() throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    try (InputStream in = Backend.class.getResourceAsStream("data.json")) {
      String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", url());
      state = JsonParser.parseString(text).getAsJsonObject();
    }
    for (int i = 0; i < COLORS.length; i++) files.put("/files/img/" + (i + 1) + ".png", png(COLORS[i]));
    files.put("/files/talk.wav", wav());
    server.createContext("/", this::handle);
    server.start();
  }

  /** Starts a server on a free loopback port with the seed data loaded. */
  public static Backend start() throws IOException {
    return new Backend();
  }

  public static void main(String[] args) throws Exception {
    System.out.println(start().url());
    Thread.currentThread().join();
  }

  public String url() {
    return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
  }

  public void stop() {
    server.stop(0);
  }

  /** A copy of the whole state: users, events, attendance, contact_messages, success_stories, ... */
  public synchronized JsonObject state() {
    return state.deepCopy();
  }

  // ---- HTTP ----

  private void handle(HttpExchange ex) throws IOException {
    try {
      String path = ex.getRequestURI().getPath();
      byte[] file;
      synchronized (this) {
        file = files.get(path);
      }
      if (file != null) {
        String ext = path.substring(path.lastIndexOf('.') + 1);
        send(ex, 200, ext.equals("wav") ? "audio/wav" : "image/" + ext, file);
        return;
      }
      String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      JsonElement reply;
      synchronized (this) {
        reply = route(path, ex.getRequestHeaders(), text);
      }
      int code = reply == null ? 404 : 200;
      if (reply == null) reply = fail("Not found");
      send(ex, code, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    } catch (RuntimeException e) {
      send(ex, 500, "application/json; charset=utf-8", gson.toJson(fail("Server error")).getBytes(StandardCharsets.UTF_8));
    } finally {
      ex.close();
    }
  }

  private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
    ex.getResponseBody().write(bytes);
  }

  private JsonElement route(String path, Headers headers, String text) {
    if (path.startsWith("/ar/")) path = path.substring(3);
    if (!path.startsWith("/api/v1/")) return null;
    String[] p = path.substring("/api/v1/".length()).split("/");
    String arg1 = p.length > 1 ? p[1] : null;
    JsonObject in = parse(text);
    switch (p[0]) {
      case "login": return login(in);
      case "custom-user-registration": return register(in);
      case "check-phone-email": return checkPhoneEmail(in);
      case "verify-user": return verifyUser(in);
      case "send-otp": return sendOtp(in);
      case "forget-password":
        return userByMail(s(in, "mail")) == null ? fail("This email is not registered") : ok("A reset link was sent to your email");
      case "update-user": return updateUser(headers, in);
      case "general-lists": return state.get("general").deepCopy();
      case "events-lists": return items("events", arg1);
      case "attend": return attend(in);
      case "articles": return items("articles", null);
      case "programs": return items("programs", null);
      case "projects": return items("projects", null);
      case "grants": return items("grants", null);
      case "success-stories": return items("success_stories", null);
      case "volunteering": return items("volunteering", arg1);
      case "newslatter": return state.get("newsletters").deepCopy();
      case "export_files": return state.get("talks").deepCopy();
      case "qa-board": return items("qa", null);
      case "create-success-story": return createSuccessStory(in);
      case "create-voluntary": return createVoluntary(in);
      case "upload-photos": return uploadPhotos(in);
      case "create-qa": return createQa(in);
      case "contact-us": return contactUs(in);
      case "mentors": return p.length > 2 ? mentors(p[1], p[2]) : null;
      case "bemymentor": return beMyMentor(in);
      case "be-mentor":
      case "be-mentee": return beMentorOrMentee(p[0], headers, in);
      case "mymentees": return myMentees(in);
      case "create-room": return createRoom(in);
      case "get-rooms": return rooms(arg1);
      default: return null;
    }
  }

  // ---- users ----

  private JsonObject login(JsonObject in) {
    JsonObject user = userByMail(s(in, "email"));
    if (user == null || !user.get("pass").getAsString().equals(s(in, "pass"))) return fail("Wrong email or password");
    if (!blank(s(in, "field_firebase_token"))) user.addProperty("field_firebase_token", s(in, "field_firebase_token"));
    JsonObject reply = user.deepCopy();
    reply.addProperty("status", 1);
    reply.addProperty("message", "Logged in");
    return reply;
  }

  private JsonObject register(JsonObject in) {
    String mail = s(in, "mail");
    if (blank(mail) || blank(s(in, "pass"))) return fail("Email and password are required");
    if (userByMail(mail) != null) return fail("This email is already registered");
    JsonObject user = new JsonObject();
    user.addProperty("id", String.valueOf(nextId()));
    user.addProperty("user_picture", url() + "/files/img/4.png");
    user.add("field_programs", new JsonArray());
    user.add("mentor_sectors", new JsonArray());
    JsonObject fields = in.deepCopy();
    putIfAbsent(fields, "field_sector", s(in, "Field_sector"), s(in, "field_of_experience"));
    putIfAbsent(fields, "field_position", s(in, "occupation"));
    putIfAbsent(fields, "field_company", s(in, "organization"));
    String location = s(in, "field_location");
    if (find("Cities", location) != null) putIfAbsent(fields, "field_city", location);
    else putIfAbsent(fields, "field_country", location);
    setProfile(user, fields);
    state.getAsJsonArray("users").add(user);
    return ok("Registered successfully");
  }

  private JsonObject updateUser(Headers headers, JsonObject in) {
    JsonObject user = userByMail(headers.getFirst("email"));
    if (user == null || !user.get("pass").getAsString().equals(headers.getFirst("pass"))) return fail("Wrong email or password");
    String mail = s(in, "mail");
    if (!blank(mail) && userByMail(mail) != null && userByMail(mail) != user) return fail("This email is already registered");
    setProfile(user, in);
    return ok("Profile updated");
  }

  /** Copies the profile fields sent by registration or update-user onto the stored user. */
  private void setProfile(JsonObject user, JsonObject in) {
    for (String key : new String[]{"field_first_name", "field_last_name", "field_phone", "field_birth_date", "field_university",
        "field_school", "field_company", "field_position", "field_firebase_token", "pass"}) {
      if (!blank(s(in, key))) user.addProperty(key, s(in, key));
    }
    if (!blank(s(in, "mail"))) user.addProperty("email", s(in, "mail"));
    if (in.has("field_programs") && in.get("field_programs").isJsonArray()) user.add("field_programs", in.get("field_programs").deepCopy());
    setRef(user, "field_country", "Countries", s(in, "field_country"), "country_key", "country_name");
    setRef(user, "field_city", "Cities", s(in, "field_city"), "city_id", "city_title");
    setRef(user, "field_degree", "Degrees", s(in, "field_degree"), "degree_id", "degreer_name");
    setRef(user, "field_sector", "Sectors", s(in, "field_sector"), "sector_id", "sector_name");
    if (!user.has("field_country") && user.has("field_city")) setRef(user, "field_country", "Countries", "JO", "country_key", "country_name");
    String picture = saveImage(in.get("user_picture"));
    if (picture != null) user.addProperty("user_picture", picture);
  }

  /** Stores [{idKey: id, nameKey: name}] for the general-list item named by value (its id or name). */
  private void setRef(JsonObject user, String key, String list, String value, String idKey, String nameKey) {
    JsonObject item = find(list, value);
    if (item == null) return;
    JsonObject ref = new JsonObject();
    ref.addProperty(idKey, item.get("Id").getAsString());
    ref.addProperty(nameKey, item.get("Name").getAsString());
    JsonArray refs = new JsonArray();
    refs.add(ref);
    user.add(key, refs);
  }

  private JsonObject checkPhoneEmail(JsonObject in) {
    String mail = s(in, "mail");
    String phone = s(in, "phone");
    boolean phoneUsed = false;
    for (JsonElement e : state.getAsJsonArray("users")) {
      phoneUsed |= !blank(phone) && phone.equals(s(e.getAsJsonObject(), "field_phone"));
    }
    boolean mailUsed = userByMail(mail) != null;
    JsonObject reply = new JsonObject();
    reply.addProperty("status", mailUsed || phoneUsed ? 0 : 1);
    reply.add("mail", mailUsed ? fail("This email is already registered") : ok("Email is available"));
    reply.add("phone", phoneUsed ? fail("This phone is already registered") : ok("Phone is available"));
    return reply;
  }

  private JsonObject verifyUser(JsonObject in) {
    String mail = s(in, "mail");
    if (blank(mail)) return fail("Email is required");
    if (userByMail(mail) != null) return fail("This email is already registered");
    JsonObject reply = ok("A verification code was sent to your email");
    reply.addProperty("code", ThreadLocalRandom.current().nextInt(1000, 10000));
    return reply;
  }

  private JsonObject sendOtp(JsonObject in) {
    JsonObject user = userByMail(s(in, "mail"));
    if (user == null) return fail("This email is not registered");
    int code = ThreadLocalRandom.current().nextInt(1000, 10000);
    user.addProperty("otp", code);
    JsonObject reply = ok("A code was sent to your email");
    reply.addProperty("code", code);
    return reply;
  }

  // ---- content ----

  /** The items of a list with their text fields present; with a user, each item's attend state. */
  private JsonArray items(String list, String userId) {
    JsonArray out = new JsonArray();
    for (JsonElement e : state.getAsJsonArray(list)) {
      JsonObject item = e.getAsJsonObject().deepCopy();
      for (String key : ITEM_TEXTS) putIfAbsent(item, key, "");
      if (userId != null) item.addProperty("attend", attendance(userId, s(item, "id")) == null ? 0 : 1);
      out.add(item);
    }
    return out;
  }

  private JsonObject attendance(String userId, String contentId) {
    for (JsonElement e : state.getAsJsonArray("attendance")) {
      JsonObject a = e.getAsJsonObject();
      if (s(a, "user_id").equals(userId) && s(a, "content_id").equals(contentId)) return a;
    }
    return null;
  }

  private JsonObject attend(JsonObject in) {
    String userId = s(in, "user_id");
    String contentId = s(in, "content_Id");
    if (blank(userId) || blank(contentId)) return fail("user_id and content_Id are required");
    JsonObject a = attendance(userId, contentId);
    if (a != null) {
      state.getAsJsonArray("attendance").remove(a);
      return ok("You are unattended");
    }
    a = new JsonObject();
    a.addProperty("user_id", userId);
    a.addProperty("content_id", contentId);
    a.addProperty("content_type", s(in, "content_type"));
    state.getAsJsonArray("attendance").add(a);
    return ok("You are attending");
  }

  private JsonObject createSuccessStory(JsonObject in) {
    String title = s(in, "Title", "title");
    String body = s(in, "Body", "body");
    if (blank(title) || blank(body)) return fail("Title and story are required");
    JsonObject item = newItem(title, body);
    String image = saveImage(in.has("Field_image") ? in.get("Field_image") : in.get("field_image"));
    item.addProperty("field_image", image != null ? image : url() + "/files/img/1.png");
    putIfAbsent(item, "field_link", s(in, "Youtube_link", "youtube_link"));
    state.getAsJsonArray("success_stories").add(item);
    return ok("Your success story was submitted");
  }

  private JsonObject createVoluntary(JsonObject in) {
    String title = s(in, "title");
    String body = s(in, "body");
    JsonObject date = in.has("field_date") && in.get("field_date").isJsonObject() ? in.getAsJsonObject("field_date") : new JsonObject();
    if (blank(title) || blank(body) || blank(s(date, "start_date")) || blank(s(date, "end_date"))) {
      return fail("Title, description and dates are required");
    }
    JsonObject item = newItem(title, body);
    item.addProperty("status", "active");
    item.addProperty("field_date", s(date, "start_date") + " - " + s(date, "end_date"));
    JsonArray images = saveImages(in.get("field_images"));
    JsonArray lists = new JsonArray();
    lists.add(images);
    item.add("field_images", lists);
    if (images.size() > 0) item.add("field_image", images.get(0));
    for (String key : new String[]{"title_2", "body_2", "translated"}) if (in.has(key)) item.add(key, in.get(key));
    state.getAsJsonArray("volunteering").add(item);
    return ok("Your volunteering opportunity was submitted");
  }

  private JsonObject uploadPhotos(JsonObject in) {
    JsonArray images = saveImages(in.get("field_images"));
    if (blank(s(in, "content_id")) || images.size() == 0) return fail("content_id and images are required");
    for (JsonElement e : state.getAsJsonArray("volunteering")) {
      JsonObject item = e.getAsJsonObject();
      if (s(item, "id").equals(s(in, "content_id"))) item.getAsJsonArray("field_images").get(0).getAsJsonArray().addAll(images);
    }
    JsonObject photo = new JsonObject();
    photo.addProperty("content_id", s(in, "content_id"));
    photo.addProperty("mail", s(in, "mail"));
    photo.add("images", images);
    state.getAsJsonArray("photos").add(photo);
    return ok("Photos uploaded");
  }

  private JsonObject createQa(JsonObject in) {
    if (blank(s(in, "title")) || blank(s(in, "body"))) return fail("Title and question are required");
    state.getAsJsonArray("qa").add(newItem(s(in, "title"), s(in, "body")));
    return ok("Your question was posted");
  }

  private JsonObject contactUs(JsonObject in) {
    if (blank(s(in, "mail")) || blank(s(in, "body"))) return fail("Email and message are required");
    JsonObject message = new JsonObject();
    message.addProperty("mail", s(in, "mail"));
    message.addProperty("body", s(in, "body"));
    message.addProperty("date", LocalDate.now().toString());
    state.getAsJsonArray("contact_messages").add(message);
    return ok("Thank you, your message was sent");
  }

  private JsonObject newItem(String title, String body) {
    JsonObject item = new JsonObject();
    item.addProperty("id", String.valueOf(nextId()));
    item.addProperty("title", title);
    item.addProperty("body", body);
    item.addProperty("date", LocalDate.now().toString());
    return item;
  }

  // ---- mentorship and chat ----

  private JsonArray mentors(String sectorId, String userId) {
    JsonArray out = new JsonArray();
    for (JsonElement e : state.getAsJsonArray("users")) {
      JsonObject u = e.getAsJsonObject();
      if (!u.getAsJsonArray("mentor_sectors").contains(new JsonPrimitive(sectorId)) || s(u, "id").equals(userId)) continue;
      int mentees = menteesOf(s(u, "id")).size();
      JsonObject m = new JsonObject();
      m.addProperty("id", s(u, "id"));
      m.addProperty("field_first_name", s(u, "field_first_name"));
      m.addProperty("field_last_name", s(u, "field_last_name"));
      m.addProperty("mail", s(u, "email"));
      m.addProperty("user_picture", s(u, "user_picture"));
      m.addProperty("field_country", refName(u, "field_country", "country_name"));
      m.addProperty("field_city", refName(u, "field_city", "city_title"));
      m.addProperty("field_bio", blank(s(u, "field_bio")) ? "-" : s(u, "field_bio"));
      m.addProperty("mentees_count", String.valueOf(mentees));
      m.addProperty("mentees", mentees);
      m.addProperty("flagged", request(userId, s(u, "id")) == null ? 0 : 1);
      out.add(m);
    }
    return out;
  }

  private JsonObject request(String menteeId, String mentorId) {
    for (JsonElement e : state.getAsJsonArray("mentor_requests")) {
      JsonObject r = e.getAsJsonObject();
      if (s(r, "mentee_id").equals(menteeId) && s(r, "mentor_id").equals(mentorId)) return r;
    }
    return null;
  }

  private JsonArray menteesOf(String mentorId) {
    JsonArray out = new JsonArray();
    for (JsonElement e : state.getAsJsonArray("mentor_requests")) {
      if (!s(e.getAsJsonObject(), "mentor_id").equals(mentorId)) continue;
      JsonObject u = user(s(e.getAsJsonObject(), "mentee_id"));
      if (u == null) continue;
      JsonObject m = new JsonObject();
      m.addProperty("email", s(u, "email"));
      m.addProperty("name", name(u));
      m.addProperty("user_picture", s(u, "user_picture"));
      out.add(m);
    }
    return out;
  }

  private JsonObject beMyMentor(JsonObject in) {
    String menteeId = s(in, "current_user_id");
    String mentorId = s(in, "user_id");
    if (user(menteeId) == null || user(mentorId) == null) return fail("Unknown user");
    JsonObject r = request(menteeId, mentorId);
    if (r != null) {
      state.getAsJsonArray("mentor_requests").remove(r);
      return ok("Mentor removed");
    }
    r = new JsonObject();
    r.addProperty("mentee_id", menteeId);
    r.addProperty("mentor_id", mentorId);
    r.addProperty("message", s(in, "message"));
    state.getAsJsonArray("mentor_requests").add(r);
    return ok("Your request was sent to the mentor");
  }

  /** be-mentor with a JSON body makes the user a mentor of the sector; otherwise the questionnaire is stored. */
  private JsonObject beMentorOrMentee(String kind, Headers headers, JsonObject in) {
    if (kind.equals("be-mentor") && in.has("user_mail")) {
      JsonObject user = userByMail(s(in, "user_mail"));
      String sector = s(in, "sector_id");
      if (user == null || find("Sectors", sector) == null) return fail("Unknown user or sector");
      JsonArray sectors = user.getAsJsonArray("mentor_sectors");
      if (!sectors.contains(new JsonPrimitive(sector))) sectors.add(sector);
      if (!blank(s(in, "massage"))) user.addProperty("field_bio", s(in, "massage"));
      return ok("You are now a mentor");
    }
    JsonObject user = userByMail(headers.getFirst("email"));
    if (user == null || !user.get("pass").getAsString().equals(headers.getFirst("pass"))) return fail("Wrong email or password");
    String answers = headers.getFirst("body");
    if (blank(answers) && in.size() == 0) return fail("No answers were sent");
    JsonObject q = new JsonObject();
    q.addProperty("user_id", s(user, "id"));
    q.addProperty("type", kind.equals("be-mentor") ? "mentor" : "mentee");
    q.add("answers", blank(answers) ? in : parseAny(answers));
    state.getAsJsonArray("questionnaires").add(q);
    return ok("Your answers were submitted");
  }

  private JsonArray myMentees(JsonObject in) {
    return menteesOf(s(in, "user_id"));
  }

  private JsonObject createRoom(JsonObject in) {
    String one = s(in, "user_one");
    String two = s(in, "user_two");
    if (user(one) == null || user(two) == null) return fail("Unknown user");
    for (JsonElement e : state.getAsJsonArray("rooms")) {
      JsonObject r = e.getAsJsonObject();
      if ((s(r, "user_one").equals(one) && s(r, "user_two").equals(two)) || (s(r, "user_one").equals(two) && s(r, "user_two").equals(one))) {
        return ok("Room exists");
      }
    }
    JsonObject room = new JsonObject();
    room.addProperty("user_one", one);
    room.addProperty("user_two", two);
    state.getAsJsonArray("rooms").add(room);
    return ok("Room created");
  }

  private JsonArray rooms(String userId) {
    JsonArray out = new JsonArray();
    for (JsonElement e : state.getAsJsonArray("rooms")) {
      JsonObject r = e.getAsJsonObject();
      String other = s(r, "user_one").equals(userId) ? s(r, "user_two") : s(r, "user_two").equals(userId) ? s(r, "user_one") : null;
      if (other == null || user(other) == null) continue;
      JsonObject item = new JsonObject();
      item.addProperty("user_id", other);
      item.addProperty("name", name(user(other)));
      out.add(item);
    }
    return out;
  }

  // ---- helpers ----

  private JsonObject user(String id) {
    for (JsonElement e : state.getAsJsonArray("users")) if (s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
    return null;
  }

  private JsonObject userByMail(String mail) {
    if (blank(mail)) return null;
    for (JsonElement e : state.getAsJsonArray("users")) {
      if (s(e.getAsJsonObject(), "email").equalsIgnoreCase(mail.trim())) return e.getAsJsonObject();
    }
    return null;
  }

  private static String name(JsonObject user) {
    return (s(user, "field_first_name") + " " + s(user, "field_last_name")).trim();
  }

  private static String refName(JsonObject user, String key, String nameKey) {
    JsonArray refs = user.has(key) && user.get(key).isJsonArray() ? user.getAsJsonArray(key) : new JsonArray();
    return refs.size() == 0 ? "" : s(refs.get(0).getAsJsonObject(), nameKey);
  }

  /** The general-list item whose id or name is value, or null. */
  private JsonObject find(String list, String value) {
    if (blank(value)) return null;
    for (JsonElement e : state.getAsJsonObject("general").getAsJsonArray(list)) {
      JsonObject item = e.getAsJsonObject();
      if (s(item, "Id").equalsIgnoreCase(value.trim()) || s(item, "Name").equalsIgnoreCase(value.trim())) return item;
    }
    return null;
  }

  private int nextId() {
    int id = state.get("next_id").getAsInt();
    state.addProperty("next_id", id + 1);
    return id;
  }

  /** Keeps a base64 image sent as {image, type} and returns its URL on this server, or null. */
  private String saveImage(JsonElement sent) {
    if (sent == null || !sent.isJsonObject() || blank(s(sent.getAsJsonObject(), "image"))) return null;
    byte[] bytes;
    try {
      bytes = Base64.getMimeDecoder().decode(s(sent.getAsJsonObject(), "image"));
    } catch (IllegalArgumentException e) {
      return null;
    }
    String type = s(sent.getAsJsonObject(), "type");
    String ext = blank(type) ? "png" : type.substring(type.indexOf('/') + 1);
    String path = "/files/up/" + nextId() + "." + ext;
    files.put(path, bytes);
    return url() + path;
  }

  private JsonArray saveImages(JsonElement sent) {
    JsonArray urls = new JsonArray();
    if (sent != null && sent.isJsonArray()) {
      for (JsonElement e : sent.getAsJsonArray()) {
        String u = saveImage(e);
        if (u != null) urls.add(u);
      }
    }
    return urls;
  }

  /** The first of keys holding a value, as a string ("" when none). */
  private static String s(JsonObject o, String... keys) {
    for (String key : keys) {
      JsonElement e = o.get(key);
      if (e != null && e.isJsonPrimitive()) return e.getAsString();
    }
    return "";
  }

  private static boolean blank(String s) {
    return s == null || s.trim().isEmpty();
  }

  private static void putIfAbsent(JsonObject o, String key, String... values) {
    if (!blank(s(o, key))) return;
    for (String v : values) {
      if (!blank(v)) {
        o.addProperty(key, v);
        return;
      }
    }
    if (!o.has(key) || o.get(key).isJsonNull()) o.addProperty(key, "");
  }

  private static JsonObject parse(String text) {
    JsonElement e = parseAny(text);
    return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
  }

  private static JsonElement parseAny(String text) {
    try {
      JsonElement e = JsonParser.parseString(text);
      return e.isJsonNull() ? new JsonObject() : e;
    } catch (RuntimeException e) {
      return new JsonPrimitive(text);
    }
  }

  private static JsonObject ok(String message) {
    JsonObject o = new JsonObject();
    o.addProperty("status", 1);
    o.addProperty("message", message);
    return o;
  }

  private static JsonObject fail(String message) {
    JsonObject o = ok(message);
    o.addProperty("status", 0);
    return o;
  }

  // ---- generated media ----

  /** A 64x64 PNG: a disc of the given colour on a light background. */
  private static byte[] png(int rgb) throws IOException {
    int size = 64;
    ByteArrayOutputStream raw = new ByteArrayOutputStream();
    for (int y = 0; y < size; y++) {
      raw.write(0);
      for (int x = 0; x < size; x++) {
        boolean in = (x - 32) * (x - 32) + (y - 32) * (y - 32) < 24 * 24;
        int c = in ? rgb : 0xEEEEEE;
        raw.write(c >> 16);
        raw.write(c >> 8 & 0xFF);
        raw.write(c & 0xFF);
      }
    }
    ByteArrayOutputStream zipped = new ByteArrayOutputStream();
    try (DeflaterOutputStream z = new DeflaterOutputStream(zipped)) {
      raw.writeTo(z);
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    DataOutputStream data = new DataOutputStream(out);
    data.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
    chunk(data, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put(new byte[]{8, 2, 0, 0, 0}).array());
    chunk(data, "IDAT", zipped.toByteArray());
    chunk(data, "IEND", new byte[0]);
    return out.toByteArray();
  }

  private static void chunk(DataOutputStream out, String type, byte[] bytes) throws IOException {
    CRC32 crc = new CRC32();
    crc.update(type.getBytes(StandardCharsets.US_ASCII));
    crc.update(bytes);
    out.writeInt(bytes.length);
    out.writeBytes(type);
    out.write(bytes);
    out.writeInt((int) crc.getValue());
  }

  /** A 5 second 440 Hz tone, 8 kHz 16-bit mono WAV. */
  private static byte[] wav() {
    int rate = 8000;
    int samples = rate * 5;
    ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
    b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
    b.putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
    b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
    for (int i = 0; i < samples; i++) b.putShort((short) (Math.sin(2 * Math.PI * 440 * i / rate) * 8000));
    return b.array();
  }
}
