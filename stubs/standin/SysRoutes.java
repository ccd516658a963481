/*
 * Stand-in for the app's backend server (not rebuilt: a small working replacement for local runs
 * and tests): sys/ and base/ calls (config, app version, share text, regions, reasons, parcel
 * tracking) and the file upload.
 */
package standin;

import static standin.StandInServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Path;

final class SysRoutes {

    private SysRoutes() {
    }

    static void register(StandInServer s) {
        s.route("sys/sys_config.po", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", 1);
            o.addProperty("region_version", 1);
            o.addProperty("order_safeguard_1_num", 0);
            o.addProperty("order_safeguard_1_num_win", 0);
            o.addProperty("order_safeguard_2_num", 0);
            o.addProperty("order_safeguard_2_num_win", 0);
            o.addProperty("commission_fee_rate", 0.0);
            o.addProperty("financial_fee_rate", 0.0);
            return ok(o);
        });
        s.route("sys/sys_app.po", c -> {
            JsonObject app = c.store().latestApp;
            if (app == null) {
                return ok(null); // no newer version: the client says it is up to date
            }
            JsonObject o = app.deepCopy();
            o.addProperty("app_code", c.str("app_code"));
            return ok(o);
        });
        s.route("sys/sys_share_config.po", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", "1");
            o.addProperty("title", "养殖记录好帮手");
            o.addProperty("content", "配对、产蛋、出苗、买卖一手掌握，推荐你也试试。");
            o.addProperty("url", c.baseUrl() + "share.html");
            return ok(o);
        });
        s.route("base/base_region.po", c -> {
            JsonArray a = new JsonArray();
            Object[][] regions = {
                    {110000, 0, 1, "北京市", "北京"}, {110100, 110000, 2, "北京市", "北京"},
                    {110101, 110100, 3, "东城区", "东城"}, {110102, 110100, 3, "西城区", "西城"},
                    {330000, 0, 1, "浙江省", "浙江"}, {330100, 330000, 2, "杭州市", "杭州"},
                    {330106, 330100, 3, "西湖区", "西湖"}, {330108, 330100, 3, "滨江区", "滨江"},
                    {440000, 0, 1, "广东省", "广东"}, {440100, 440000, 2, "广州市", "广州"},
                    {440104, 440100, 3, "越秀区", "越秀"}, {440106, 440100, 3, "天河区", "天河"},
                    {440300, 440000, 2, "深圳市", "深圳"}, {440304, 440300, 3, "福田区", "福田"},
                    {440305, 440300, 3, "南山区", "南山"},
            };
            int sort = 1;
            for (Object[] r : regions) {
                JsonObject o = new JsonObject();
                o.addProperty("id", (Integer) r[0]);
                o.addProperty("pid", (Integer) r[1]);
                o.addProperty("level", (Integer) r[2]);
                o.addProperty("sort", sort++);
                o.addProperty("status", 1);
                o.addProperty("name", (String) r[3]);
                o.addProperty("short_name", (String) r[4]);
                a.add(o);
            }
            return ok(a);
        });
        s.route("base/base_reason.po", c -> {
            JsonArray a = new JsonArray();
            String[][] reasons = {
                    {"unregister", "不再养殖"}, {"unregister", "换用其他记录方式"}, {"unregister", "其他原因"},
                    {"feedback", "功能建议"}, {"feedback", "使用问题"}, {"feedback", "其他"},
            };
            int id = 1;
            for (String[] r : reasons) {
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                o.addProperty("reason_group", r[0]);
                o.addProperty("reason_content", r[1]);
                o.addProperty("reason_type", r[0]);
                o.addProperty("sort", id++);
                a.add(o);
            }
            return ok(a);
        });
        // The client passes (company code, tracking number) as (number, order_id).
        s.route("sys/sys_logistic_query.do", c -> {
            JsonObject p = c.store().parcel(c.str("order_id"));
            if (p == null) {
                p = new JsonObject();
                p.addProperty("number", c.str("order_id"));
                p.addProperty("expName", "");
                p.add("list", new JsonArray()); // no record yet
            }
            JsonObject d = new JsonObject();
            d.addProperty("status", 0);
            d.addProperty("msg", p.getAsJsonArray("list").isEmpty() ? "暂无物流信息" : "");
            d.add("result", p.deepCopy());
            return ok(d);
        });
        // Upload of one file (multipart, any field name) into the folder named by "dir";
        // datas = the server-relative path, served back at base URL + path.
        s.route("sys/file_upload.do", c -> {
            if (c.files().isEmpty()) {
                throw new StandInServer.Fail("没有上传文件");
            }
            StandInServer.Upload u = c.files().get(0);
            // one folder level (the client sends e.g. "feedback"), kept inside the upload root
            String dir = c.str("dir") == null ? "" : c.str("dir").replaceAll("[^A-Za-z0-9_-]", "");
            String ext = u.fileName.replaceAll("^.*?((\\.[A-Za-z0-9]{1,8})?)$", "$1").toLowerCase();
            String path = "upload/" + (dir.isEmpty() ? "file" : dir) + "/" + Store.newId() + ext;
            Path file = s.uploadRoot().resolve(path);
            Files.createDirectories(file.getParent());
            Files.write(file, u.data);
            return ok(path);
        });
    }
}
