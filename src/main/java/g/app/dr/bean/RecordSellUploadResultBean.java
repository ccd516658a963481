/*
 * Reply to a sell record upload; its payload holds only an id.
 */
package g.app.dr.bean;

import java.io.Serializable;

public class RecordSellUploadResultBean extends BaseBean<RecordSellUploadResultBean.Result> {

    public static class Result implements Serializable{
        public String id;
    }
}
