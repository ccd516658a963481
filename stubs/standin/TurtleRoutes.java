/*
 * Stand-in for the app's backend server (not rebuilt: a small working replacement for local runs
 * and tests): turtle/ calls. Each user's breeds (table "turtle_breed") and turtles (table
 * "turtles"), listed in breed sort order, turtles filtered by breed and paged.
 */
package standin;

import static standin.StandInServer.okId;
import static standin.StandInServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import standin.StandInServer.Call;
import standin.StandInServer.Fail;

final class TurtleRoutes {

    static final String BREEDS = "turtle_breed", TURTLES = "turtles";

    private TurtleRoutes() {
    }

    static void register(StandInServer s) {
        s.route("turtle/turtle_breed_list.do", c -> {
            JsonArray a = new JsonArray();
            breeds(c).forEach(a::add);
            return ok(a);
        });
        s.route("turtle/turtle_breed_add.do", c -> {
            JsonObject b = new JsonObject();
            fillBreed(c, b);
            return okId(c.store().insert(c.userId(), BREEDS, b));
        });
        s.route("turtle/turtle_breed_edit.do", c -> {
            JsonObject b = c.store().own(c.userId(), BREEDS, c.str("id"));
            fillBreed(c, b);
            b.addProperty("update_at", Store.now());
            // the turtles of the breed carry its name in "breed"
            for (JsonObject t : c.store().rows(c.userId(), TURTLES)) {
                if (b.get("id").getAsString().equals(str(t, "breed_id"))) {
                    t.addProperty("breed", str(b, "name"));
                }
            }
            return okId(b);
        });
        s.route("turtle/turtle_breed_delete.do", c -> {
            String id = c.store().own(c.userId(), BREEDS, c.str("id")).get("id").getAsString();
            // a breed still used by turtles or records stays
            for (String table : c.store().tableNames(c.userId())) {
                for (JsonObject row : c.store().rows(c.userId(), table)) {
                    if (id.equals(str(row, "breed_id"))) {
                        throw new Fail(table.equals(TURTLES) ? "该品种下还有乌龟，不能删除" : "该品种下还有记录，不能删除");
                    }
                }
            }
            c.store().table(c.userId(), BREEDS).remove(id);
            return ok(null);
        });
        s.route("turtle/turtle_plist.do", c -> {
            Map<String, JsonObject> breeds = c.store().table(c.userId(), BREEDS);
            String breedId = c.str("breed_id");
            // a turtle's breed exists: it is checked on add and edit, and a breed in use stays
            List<JsonObject> rows = c.store().rows(c.userId(), TURTLES).stream()
                    .filter(t -> breedId == null || breedId.equals(str(t, "breed_id")))
                    .map(t -> {
                        JsonObject o = t.deepCopy();
                        JsonObject b = breeds.get(str(t, "breed_id"));
                        o.addProperty("breed_name", str(b, "name"));
                        o.add("breed_sort", b.get("sort"));
                        return o;
                    })
                    .sorted(Comparator.comparingInt((JsonObject o) -> o.get("breed_sort").getAsInt())
                            .thenComparing(o -> str(o, "breed_name"))
                            .thenComparing(o -> str(o, "create_at")))
                    .toList();
            return StandInServer.page(c, rows);
        });
        s.route("turtle/turtle_add.do", c -> {
            JsonObject t = new JsonObject();
            t.addProperty("enable_flag", true);
            fillTurtle(c, t);
            return okId(c.store().insert(c.userId(), TURTLES, t));
        });
        s.route("turtle/turtle_edit.do", c -> {
            JsonObject t = c.store().own(c.userId(), TURTLES, c.str("id"));
            fillTurtle(c, t);
            t.addProperty("update_at", Store.now());
            return okId(t);
        });
        s.route("turtle/turtle_delete.do", c -> {
            c.store().delete(c.userId(), TURTLES, c.str("id"));
            return ok(null);
        });
    }

    /** The user's breeds by sort, then name. */
    static List<JsonObject> breeds(Call c) {
        return c.store().rows(c.userId(), BREEDS).stream()
                .sorted(Comparator.comparingInt((JsonObject b) -> b.get("sort").getAsInt())
                        .thenComparing(b -> str(b, "name")))
                .toList();
    }

    private static void fillBreed(Call c, JsonObject b) {
        b.addProperty("name", c.need("name", "请输入品种名称"));
        b.addProperty("name_py", c.str("name_py"));
        b.addProperty("sort", c.integer("sort", 0));
    }

    /** Name, breed (one of the user's) and the other editable fields of a turtle. */
    private static void fillTurtle(Call c, JsonObject t) {
        String name = c.need("name", "请输入乌龟名称");
        String breedId = c.need("breed_id", "请选择品种");
        JsonObject breed = c.store().table(c.userId(), BREEDS).get(breedId);
        if (breed == null) {
            throw new Fail("品种不存在");
        }
        t.addProperty("name", name);
        t.addProperty("breed_id", breedId);
        t.addProperty("breed", str(breed, "name"));
        t.addProperty("sex", c.str("sex"));
        t.addProperty("avatar", c.str("avatar"));
        t.addProperty("remark", c.str("remark"));
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
