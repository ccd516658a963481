/*
 * Stand-in for the app's backend server (not rebuilt: a small working replacement for local runs
 * and tests): note/ calls. Each user's notes (table "note"), listed newest change first and paged.
 */
package standin;

import static standin.StandInServer.okId;
import static standin.StandInServer.ok;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import standin.StandInServer.Call;

final class NoteRoutes {

    static final String NOTES = "note";

    private NoteRoutes() {
    }

    static void register(StandInServer s) {
        s.route("note/note_plist.do", c -> {
            List<JsonObject> rows = c.store().rows(c.userId(), NOTES);
            Collections.reverse(rows); // equal times: the later added first
            rows.sort(Comparator.comparing((JsonObject n) -> TurtleRoutes.str(n, "update_at"))
                    .thenComparing(n -> TurtleRoutes.str(n, "create_at")).reversed());
            return StandInServer.page(c, rows);
        });
        s.route("note/note_add.do", c -> {
            JsonObject n = new JsonObject();
            fill(c, n);
            n.addProperty("note_at", n.get("update_at").getAsString());
            return okId(c.store().insert(c.userId(), NOTES, n));
        });
        s.route("note/note_edit.do", c -> {
            JsonObject n = c.store().own(c.userId(), NOTES, c.str("id"));
            fill(c, n);
            return okId(n);
        });
        s.route("note/note_delete.do", c -> {
            c.store().delete(c.userId(), NOTES, c.str("id"));
            return ok(null);
        });
        s.route("note/note_detail.do", c -> ok(c.store().own(c.userId(), NOTES, c.str("id"))));
    }

    /** Title, content, remark and the change time the client sends (now when absent). */
    private static void fill(Call c, JsonObject n) {
        n.addProperty("title", c.str("title") == null ? "" : c.str("title"));
        n.addProperty("content", c.str("content"));
        n.addProperty("remark", c.str("remark"));
        String at = c.time("update_at");
        n.addProperty("update_at", at != null ? at : Store.now());
    }
}
