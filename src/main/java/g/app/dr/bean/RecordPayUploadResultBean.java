/*
 * Reply to a payment record upload; its payload holds only an id.
 */
package g.app.dr.bean;

import java.io.Serializable;

public class RecordPayUploadResultBean extends BaseBean<RecordPayUploadResultBean.Result> {

    public static class Result implements Serializable{
        public String id;
    }
}
