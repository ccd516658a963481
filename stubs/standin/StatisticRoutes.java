/*
 * Stand-in for the app's backend server (not rebuilt: a small working replacement for local runs
 * and tests): the panorama statistics record/record_statistic_analysis.do (by breed) and
 * record/record_statistic_analysis_2.do (by function), computed from the user's stored records.
 */
package standin;

import static standin.StandInServer.ok;
import static standin.TurtleRoutes.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import standin.StandInServer.Call;

final class StatisticRoutes {

    /** Categories of buy and loss records by their "what", in the order of the *_arr fields. */
    static final List<String> BUY_WHAT = List.of("蛋", "苗", "亚成公", "亚成母", "种公", "种母", "其他");
    /** Categories of sell records by their "what". */
    static final List<String> SELL_WHAT = List.of("精品苗", "通货苗", "瑕疵苗", "亚成公", "亚成母", "种公", "种母", "受精蛋", "其他");

    private StatisticRoutes() {
    }

    static void register(StandInServer s) {
        // by breed: the chosen breeds (breed_ids "id1,id2"), else all of the user's
        s.route("record/record_statistic_analysis.do", c -> answer(c, c.str("breed_ids")));
        // by function: every breed, the client lists each figure across breeds
        s.route("record/record_statistic_analysis_2.do", c -> answer(c, null));
    }

    /**
     * datas = one entry per breed (breed sort order) over the records with record_at in
     * [start_date, end_date]; total_pay_amount = the expenses of that range.
     */
    private static JsonObject answer(Call c, String breedIds) {
        String start = c.time("start_date"), end = c.time("end_date");
        List<String> wanted = breedIds == null ? null : Arrays.stream(breedIds.split(",")).map(String::trim).toList();
        JsonArray datas = new JsonArray();
        for (JsonObject b : TurtleRoutes.breeds(c)) {
            if (wanted == null || wanted.contains(str(b, "id"))) {
                datas.add(breed(c, b, start, end));
            }
        }
        BigDecimal pay = BigDecimal.ZERO;
        for (JsonObject r : rows(c, "pay", null, start, end)) {
            pay = pay.add(r.get("amount").getAsBigDecimal());
        }
        JsonObject reply = ok(datas);
        reply.addProperty("total_pay_amount", pay);
        return reply;
    }

    /** The figures of one breed. */
    private static JsonObject breed(Call c, JsonObject b, String start, String end) {
        String id = str(b, "id");
        JsonObject o = new JsonObject();
        o.addProperty("breed_id", id);
        o.addProperty("breed_name", str(b, "name"));

        List<JsonObject> matings = rows(c, "mating", id, start, end);
        o.addProperty("mating_male_num", matings.stream().map(r -> str(r, "turtle_male_id")).distinct().count());
        o.addProperty("mating_female_num", matings.stream().map(r -> str(r, "turtle_female_id")).distinct().count());

        List<JsonObject> eggs = rows(c, "egg", id, start, end);
        o.addProperty("eggs_num", sum(eggs, "eggs_num"));
        o.addProperty("eggs_num_f", sum(eggs, "eggs_num_f"));

        List<JsonObject> births = rows(c, "birth", id, start, end);
        o.addProperty("birth_good_num", sum(births, "good_num"));
        o.addProperty("birth_flaw_num", sum(births, "flaw_num"));

        // reservations: each record counts in one grade (the first with a count: good, common,
        // flaw; none = good), with that grade's count and the record's amount, as the client does
        String[] grades = {"good", "common", "flaw"};
        int[] gradeNum = new int[3];
        BigDecimal[] gradeAmount = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        BigDecimal dueAmount = BigDecimal.ZERO;
        for (JsonObject r : rows(c, "due", id, start, end)) {
            int g = 0;
            while (g < 3 && r.get(grades[g] + "_num").getAsInt() <= 0) {
                g++;
            }
            g = g == 3 ? 0 : g;
            gradeNum[g] += r.get(grades[g] + "_num").getAsInt();
            gradeAmount[g] = gradeAmount[g].add(r.get("amount").getAsBigDecimal());
            dueAmount = dueAmount.add(r.get("amount").getAsBigDecimal());
        }
        o.addProperty("due_num", gradeNum[0] + gradeNum[1] + gradeNum[2]);
        o.addProperty("due_amount", dueAmount);
        for (int g = 0; g < 3; g++) {
            o.addProperty("due_" + grades[g] + "_num", gradeNum[g]);
            o.addProperty("due_" + grades[g] + "_amount", gradeAmount[g]);
        }

        trade(o, "buy", rows(c, "buy", id, start, end), BUY_WHAT);
        trade(o, "sell", rows(c, "sell", id, start, end), SELL_WHAT);
        trade(o, "loss", rows(c, "loss", id, start, end), BUY_WHAT);
        return o;
    }

    /**
     * X_num, X_amount and per category (unknown "what" = category 0, as the client files it)
     * X_num_arr, X_amount_arr.
     */
    private static void trade(JsonObject o, String kind, List<JsonObject> rows, List<String> whats) {
        int num = 0;
        BigDecimal amount = BigDecimal.ZERO;
        int[] nums = new int[whats.size()];
        BigDecimal[] amounts = new BigDecimal[whats.size()];
        Arrays.fill(amounts, BigDecimal.ZERO);
        for (JsonObject r : rows) {
            int i = Math.max(0, whats.indexOf(str(r, "what")));
            int n = r.get("num").getAsInt();
            BigDecimal a = r.get("amount").getAsBigDecimal();
            num += n;
            amount = amount.add(a);
            nums[i] += n;
            amounts[i] = amounts[i].add(a);
        }
        JsonArray numArr = new JsonArray(), amountArr = new JsonArray();
        for (int i = 0; i < whats.size(); i++) {
            numArr.add(nums[i]);
            amountArr.add(amounts[i]);
        }
        o.addProperty(kind + "_num", num);
        o.addProperty(kind + "_amount", amount);
        o.add(kind + "_num_arr", numArr);
        o.add(kind + "_amount_arr", amountArr);
    }

    private static int sum(List<JsonObject> rows, String count) {
        return rows.stream().mapToInt(r -> r.get(count).getAsInt()).sum();
    }

    /** The user's records of a kind, of one breed (any when null), with record_at in range. */
    private static List<JsonObject> rows(Call c, String kind, String breedId, String start, String end) {
        return c.store().rows(c.userId(), RecordRoutes.table(kind)).stream()
                .filter(r -> breedId == null || breedId.equals(str(r, "breed_id")))
                .filter(r -> RecordRoutes.inRange(r, start, end))
                .toList();
    }
}
