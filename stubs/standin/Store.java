/*
 * Stand-in for the app's backend server (not rebuilt: a small working replacement for local runs
 * and tests): the in-memory data. Accounts (salted password hashes), session tokens, SMS codes
 * and per-user tables of rows (Gson JsonObjects whose keys are the client's field names).
 *
 * Tables in use: "turtle_breed", "turtles", "note", "user_feedback", "user_unregister_apply";
 * record routes add their own ("record_mating", ...). Rows carry id, user_id, create_at,
 * update_at (local "yyyy-MM-dd HH:mm:ss"). Routes run one at a time under the store's lock.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.security.spec.KeySpec;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public final class Store {

    /** How long an SMS code stays valid. */
    static final long CODE_MILLIS = 10 * 60 * 1000L;

    /** One account; the profile is the JSON the client reads as UserProfile. */
    public static final class Account {
        public String id, mobile, number, deviceCode;
        String salt, hash, secretSalt, secretHash;
        public JsonObject profile = new JsonObject();

        /** The Users JSON of a login reply (never the password). */
        JsonObject toJson(String token) {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("mobile", mobile);
            o.addProperty("number", number);
            o.addProperty("token", token);
            return o;
        }
    }

    private static final class Code {
        final String code;
        final long until;
        boolean used;

        Code(String code, long until) {
            this.code = code;
            this.until = until;
        }
    }

    private final Random random = new Random();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String> activeByMobile = new HashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, Code> codes = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Map<String, JsonObject>>> tables = new HashMap<>();
    private final Map<String, JsonObject> parcels = new LinkedHashMap<>();
    /** Users who passed verify_for_set_phone, until they set the new phone. */
    final Map<String, Long> phoneVerified = new HashMap<>();
    private int nextNumber = 10001;
    /** The SysApp JSON of the newest app, or null. */
    volatile JsonObject latestApp;

    public static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Now as local "yyyy-MM-dd HH:mm:ss". */
    public static String now() {
        return LocalDateTime.now().format(StandInServer.LOCAL);
    }

    // ---- per-user tables ----

    /** The user's rows of one table by id, in insertion order (live map). */
    public synchronized Map<String, JsonObject> table(String userId, String name) {
        return tables.computeIfAbsent(userId, k -> new HashMap<>()).computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /** A copy of the user's rows of one table. */
    public synchronized List<JsonObject> rows(String userId, String name) {
        return new ArrayList<>(table(userId, name).values());
    }

    /** The names of the user's tables. */
    public synchronized List<String> tableNames(String userId) {
        return new ArrayList<>(tables.getOrDefault(userId, Map.of()).keySet());
    }

    /** The user's row, or Fail when there is none with that id. */
    public synchronized JsonObject own(String userId, String table, String id) {
        JsonObject row = id == null ? null : table(userId, table).get(id);
        if (row == null) {
            throw new StandInServer.Fail("数据不存在或已删除");
        }
        return row;
    }

    /** Stores a new row with a fresh id, user_id and create_at = update_at = now; returns it. */
    public synchronized JsonObject insert(String userId, String table, JsonObject row) {
        String id = newId();
        row.addProperty("id", id);
        row.addProperty("user_id", userId);
        row.addProperty("create_at", now());
        if (!row.has("update_at")) {
            row.addProperty("update_at", now());
        }
        table(userId, table).put(id, row);
        return row;
    }

    /** Removes the user's row, or Fail when there is none with that id. */
    public synchronized void delete(String userId, String table, String id) {
        own(userId, table, id);
        table(userId, table).remove(id);
    }

    // ---- accounts and sessions ----

    public synchronized Account account(String userId) {
        return userId == null ? null : accounts.get(userId);
    }

    /** The open account of a mobile number, or null. */
    public synchronized Account byMobile(String mobile) {
        return mobile == null ? null : accounts.get(activeByMobile.get(mobile));
    }

    synchronized Account createAccount(String mobile, String password) {
        Account a = new Account();
        a.id = newId();
        a.mobile = mobile;
        a.number = String.valueOf(nextNumber++);
        setPassword(a, password);
        a.profile.addProperty("id", newId());
        a.profile.addProperty("user_id", a.id);
        a.profile.addProperty("mobile", mobile);
        a.profile.addProperty("username", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
        a.profile.addProperty("level", 1);
        a.profile.addProperty("create_at", now());
        a.profile.addProperty("update_at", a.profile.get("create_at").getAsString());
        accounts.put(a.id, a);
        activeByMobile.put(mobile, a.id);
        return a;
    }

    synchronized void changeMobile(Account a, String mobile) {
        activeByMobile.remove(a.mobile);
        a.mobile = mobile;
        a.profile.addProperty("mobile", mobile);
        activeByMobile.put(mobile, a.id);
    }

    /** Closes the account: it can no longer log in, its sessions end and its number is free again. */
    synchronized void close(Account a) {
        activeByMobile.remove(a.mobile);
        tokens.values().removeIf(a.id::equals);
    }

    void setPassword(Account a, String password) {
        a.salt = HexFormat.of().formatHex(salt());
        a.hash = hash(password, a.salt);
    }

    boolean checkPassword(Account a, String password) {
        return password != null && MessageDigest.isEqual(hash(password, a.salt).getBytes(), a.hash.getBytes());
    }

    void setSecretPassword(Account a, String password) {
        a.secretSalt = HexFormat.of().formatHex(salt());
        a.secretHash = hash(password, a.secretSalt);
    }

    boolean hasSecretPassword(Account a) {
        return a.secretHash != null;
    }

    private byte[] salt() {
        byte[] s = new byte[16];
        random.nextBytes(s);
        return s;
    }

    private static String hash(String password, String salt) {
        try {
            KeySpec spec = new PBEKeySpec(password.toCharArray(), HexFormat.of().parseHex(salt), 10000, 256);
            return HexFormat.of().formatHex(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new session token for the user. */
    String issueToken(String userId) {
        String t = newId();
        tokens.put(t, userId);
        return t;
    }

    void dropToken(String token) {
        if (token != null) {
            tokens.remove(token);
        }
    }

    /** The user id of a valid token, or null. */
    public String userOfToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    // ---- SMS codes ----

    /** Draws a 4-digit code for phone and purpose and "sends" it (prints it on the console). */
    void sendCode(String phone, String purpose) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone + "|" + purpose, new Code(code, System.currentTimeMillis() + CODE_MILLIS));
        System.out.println("SMS code for " + phone + " (" + purpose + "): " + code);
    }

    /** Accepts a code once, within its time; otherwise Fail. */
    void useCode(String phone, String purpose, String code) {
        Code c = phone == null ? null : codes.get(phone + "|" + purpose);
        if (c == null || c.used || System.currentTimeMillis() > c.until || !c.code.equals(code)) {
            throw new StandInServer.Fail("验证码错误或已失效");
        }
        c.used = true;
    }

    String lastCode(String phone, String purpose) {
        Code c = codes.get(phone + "|" + purpose);
        return c == null ? null : c.code;
    }

    // ---- parcels ----

    synchronized void addParcelStep(String number, String expName, String status, String time) {
        JsonObject p = parcels.computeIfAbsent(number, k -> {
            JsonObject o = new JsonObject();
            o.addProperty("number", number);
            o.add("list", new JsonArray());
            return o;
        });
        p.addProperty("expName", expName);
        JsonObject step = new JsonObject();
        step.addProperty("status", status);
        step.addProperty("time", time);
        p.getAsJsonArray("list").add(step);
        p.addProperty("updateTime", time);
    }

    synchronized JsonObject parcel(String number) {
        return number == null ? null : parcels.get(number);
    }
}
