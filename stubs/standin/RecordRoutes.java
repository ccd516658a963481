/*
 * Stand-in for the app's backend server (not rebuilt: a small working replacement for local runs
 * and tests): record/ calls of the eight record kinds (buy, mating, egg, birth, sell, due, loss,
 * pay), each kept per user in table "record_<kind>", plus the turtle choices of the mating and egg
 * statistics. The panorama statistics are in StatisticRoutes.
 */
package standin;

import static standin.StandInServer.okId;
import static standin.StandInServer.ok;
import static standin.TurtleRoutes.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import standin.StandInServer.Call;
import standin.StandInServer.Fail;

final class RecordRoutes {

    /** Kinds whose rows belong to a breed; "pay" (expenses) has none. */
    static final List<String> BRED = List.of("buy", "mating", "egg", "birth", "sell", "due", "loss");

    private RecordRoutes() {
    }

    /** The table of a kind, e.g. "record_mating". */
    static String table(String kind) {
        return "record_" + kind;
    }

    static void register(StandInServer s) {
        Map<String, BiConsumer<Call, JsonObject>> kinds = new LinkedHashMap<>();
        kinds.put("buy", RecordRoutes::fillTrade);
        kinds.put("sell", RecordRoutes::fillTrade);
        kinds.put("loss", RecordRoutes::fillTrade);
        kinds.put("mating", (c, r) -> {
            r.addProperty("turtle_male_id", c.need("turtle_male_id", "请选择种公"));
            r.addProperty("turtle_male_name", c.str("turtle_male_name"));
            r.addProperty("turtle_female_id", c.need("turtle_female_id", "请选择种母"));
            r.addProperty("turtle_female_name", c.str("turtle_female_name"));
            if (r.get("turtle_male_id").getAsString().equals(r.get("turtle_female_id").getAsString())) {
                throw new Fail("种公和种母不可以是同一只龟");
            }
        });
        kinds.put("egg", (c, r) -> {
            r.addProperty("turtle_female_id", c.need("turtle_female_id", "请选择种母"));
            r.addProperty("turtle_female_name", c.str("turtle_female_name"));
            r.addProperty("eggs_num", count(c, "eggs_num"));
            r.addProperty("eggs_num_f", count(c, "eggs_num_f"));
        });
        kinds.put("birth", (c, r) -> {
            r.addProperty("good_num", count(c, "good_num"));
            r.addProperty("flaw_num", count(c, "flaw_num"));
        });
        kinds.put("due", (c, r) -> {
            // only the chosen grade's count is sent; the others are kept as 0
            r.addProperty("good_num", count(c, "good_num"));
            r.addProperty("common_num", count(c, "common_num"));
            r.addProperty("flaw_num", count(c, "flaw_num"));
            r.addProperty("deposit", money(c, "deposit"));
            r.addProperty("amount", money(c, "amount"));
            r.addProperty("buyer_name", c.str("buyer_name"));
            r.addProperty("buyer_phone", c.str("buyer_phone"));
            String deliver = c.time("deliver_at");
            r.addProperty("deliver_at", deliver != null ? deliver : str(r, "record_at"));
        });
        kinds.put("pay", (c, r) -> {
            r.addProperty("pay_what", c.str("pay_what"));
            r.addProperty("amount", money(c, "amount"));
        });

        for (Map.Entry<String, BiConsumer<Call, JsonObject>> k : kinds.entrySet()) {
            String kind = k.getKey(), table = table(kind);
            BiConsumer<Call, JsonObject> fill = (c, r) -> {
                if (BRED.contains(kind)) {
                    String breedId = c.need("breed_id", "请选择品种");
                    if (c.store().table(c.userId(), TurtleRoutes.BREEDS).get(breedId) == null) {
                        throw new Fail("品种不存在");
                    }
                    r.addProperty("breed_id", breedId);
                }
                c.need("record_at", "请选择日期");
                r.addProperty("record_at", c.time("record_at"));
                r.addProperty("remark", c.str("remark"));
                k.getValue().accept(c, r);
            };
            s.route("record/" + table + "_add.do", c -> {
                JsonObject r = new JsonObject();
                fill.accept(c, r);
                return okId(c.store().insert(c.userId(), table, r));
            });
            s.route("record/" + table + "_edit.do", c -> {
                JsonObject old = c.store().own(c.userId(), table, c.str("id"));
                // full replacement of the editable fields: what the client leaves out is cleared
                JsonObject r = new JsonObject();
                for (String key : List.of("id", "user_id", "create_at")) {
                    r.add(key, old.get(key));
                }
                fill.accept(c, r);
                r.addProperty("update_at", Store.now());
                c.store().table(c.userId(), table).put(str(r, "id"), r);
                return okId(r);
            });
            s.route("record/" + table + "_delete.do", c -> {
                c.store().delete(c.userId(), table, c.str("id"));
                return ok(null);
            });
            s.route("record/" + table + "_plist.do", c -> StandInServer.page(c, list(c, kind)));
        }

        s.route("record/record_mating_turtle_list.do", c -> {
            JsonObject r = ok(null);
            r.add("turtles_male", usedTurtles(c, "mating", "turtle_male"));
            r.add("turtles_female", usedTurtles(c, "mating", "turtle_female"));
            return r;
        });
        s.route("record/record_egg_turtle_list.do", c -> {
            JsonObject r = ok(null);
            r.add("turtles_female", usedTurtles(c, "egg", "turtle_female"));
            return r;
        });
    }

    /** what, num and amount of a buy, sell or loss. */
    private static void fillTrade(Call c, JsonObject r) {
        r.addProperty("what", c.str("what"));
        r.addProperty("num", count(c, "num"));
        r.addProperty("amount", money(c, "amount"));
    }

    /** A count field; absent counts as 0 (the client reads counts without null checks). */
    private static int count(Call c, String name) {
        return c.integer(name, 0);
    }

    /** An amount field; absent counts as 0. */
    private static BigDecimal money(Call c, String name) {
        BigDecimal v = c.decimal(name);
        return v != null ? v : BigDecimal.ZERO;
    }

    /**
     * The user's rows of a kind as list items (breed_name and current turtle names added),
     * filtered by breed_id, start_date/end_date (inclusive, on record_at), turtle ids and the
     * expense keywords, newest record_at first (the client always asks for sort_name record_at,
     * sort_order DESC).
     */
    static List<JsonObject> list(Call c, String kind) {
        String uid = c.userId();
        String breedId = BRED.contains(kind) ? c.str("breed_id") : null;
        String start = c.time("start_date"), end = c.time("end_date");
        String maleId = c.str("turtle_male_id"), femaleId = c.str("turtle_female_id");
        String payWhat = kind.equals("pay") ? c.str("pay_what") : null;
        String remark = kind.equals("pay") ? c.str("remark") : null;

        Map<String, JsonObject> breeds = c.store().table(uid, TurtleRoutes.BREEDS);
        Map<String, JsonObject> turtles = c.store().table(uid, TurtleRoutes.TURTLES);
        List<JsonObject> matings = kind.equals("egg") ? c.store().rows(uid, table("mating")) : List.of();
        List<JsonObject> rows = c.store().rows(uid, table(kind));
        Collections.reverse(rows); // equal times: the later added first
        return rows.stream()
                .filter(r -> breedId == null || breedId.equals(str(r, "breed_id")))
                .filter(r -> inRange(r, start, end))
                .filter(r -> maleId == null || maleId.equals(str(r, "turtle_male_id")))
                .filter(r -> femaleId == null || femaleId.equals(str(r, "turtle_female_id")))
                .filter(r -> payWhat == null || contains(str(r, "pay_what"), payWhat))
                .filter(r -> remark == null || contains(str(r, "remark"), remark))
                .sorted(Comparator.comparing((JsonObject r) -> str(r, "record_at")).reversed())
                .map(r -> {
                    JsonObject o = r.deepCopy();
                    JsonObject b = breeds.get(str(r, "breed_id"));
                    if (b != null) {
                        o.addProperty("breed_name", str(b, "name"));
                    }
                    for (String who : List.of("turtle_male", "turtle_female")) {
                        JsonObject t = turtles.get(str(r, who + "_id"));
                        if (t != null) {
                            o.addProperty(who + "_name", str(t, "name"));
                        }
                    }
                    if (kind.equals("egg")) {
                        o.addProperty("turtle_male_name", lastMale(matings, turtles, r));
                    }
                    return o;
                })
                .toList();
    }

    /** Whether a row's record_at lies in [start, end]; a null bound is open. */
    static boolean inRange(JsonObject r, String start, String end) {
        String at = str(r, "record_at");
        return (start == null || at.compareTo(start) >= 0) && (end == null || at.compareTo(end) <= 0);
    }

    private static boolean contains(String value, String keyword) {
        return value != null && value.contains(keyword);
    }

    /** The name of the male of the egg's female's latest mating up to the egg's time, or null. */
    private static String lastMale(List<JsonObject> matings, Map<String, JsonObject> turtles, JsonObject egg) {
        JsonObject last = null;
        for (JsonObject m : matings) {
            if (str(egg, "turtle_female_id").equals(str(m, "turtle_female_id"))
                    && str(m, "record_at").compareTo(str(egg, "record_at")) <= 0
                    && (last == null || str(m, "record_at").compareTo(str(last, "record_at")) > 0)) {
                last = m;
            }
        }
        if (last == null) {
            return null;
        }
        JsonObject t = turtles.get(str(last, "turtle_male_id"));
        return t != null ? str(t, "name") : str(last, "turtle_male_name");
    }

    /**
     * The distinct turtles named as role ("turtle_male"/"turtle_female") in the user's records of
     * a kind and breed (breed_id; all breeds when absent), by name: the turtle's row when it still
     * exists, else its id and the name the latest record carries.
     */
    private static JsonArray usedTurtles(Call c, String kind, String role) {
        String breedId = c.str("breed_id");
        Map<String, JsonObject> turtles = c.store().table(c.userId(), TurtleRoutes.TURTLES);
        Map<String, JsonObject> used = new LinkedHashMap<>();
        c.store().rows(c.userId(), table(kind)).stream()
                .filter(r -> breedId == null || breedId.equals(str(r, "breed_id")))
                .sorted(Comparator.comparing((JsonObject r) -> str(r, "record_at")))
                .forEach(r -> {
                    String id = str(r, role + "_id");
                    JsonObject t = turtles.get(id);
                    if (t != null) {
                        used.put(id, t.deepCopy());
                    } else {
                        JsonObject o = new JsonObject();
                        o.addProperty("id", id);
                        o.addProperty("name", str(r, role + "_name"));
                        used.put(id, o);
                    }
                });
        JsonArray a = new JsonArray();
        used.values().stream()
                .sorted(Comparator.comparing((JsonObject t) -> String.valueOf(str(t, "name"))).thenComparing(t -> str(t, "id")))
                .forEach(a::add);
        return a;
    }
}
