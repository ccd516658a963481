/*
 * Reply for a logistics query. Its Logistics payload holds a message, a status and a raw result,
 * while Result and Step give the typed shape of a shipment and its tracking steps.
 */
package g.app.dr.bean;

import com.google.gson.JsonElement;

import java.io.Serializable;
import java.util.List;

public class LogisticsBean extends BaseBean<LogisticsBean.Logistics> {


    public static class Step implements Serializable{
        public String status;
        public String time;
    }

    public static class Result implements Serializable{
        public String number;
        public String type;
        public String expName;
        public String expSite;
        public String courier;
        public String courierPhone;
        public String updateTime;
        public String takeTime;
        public String logo;
        public List<Step> list;
        public int deliverystatus;
        public int issign;
        public String expPhone;
    }

    public static class Logistics implements Serializable{
        public String msg;
        /**
         * Kept as a raw JsonElement, so Gson does not bind it to Result here.
         */
        public JsonElement result;
        public int status;

    }
}
