/*
 * Reply to a due record upload; its payload holds only an id.
 */
package g.app.dr.bean;

import java.io.Serializable;

public class RecordDueUploadResultBean extends BaseBean<RecordDueUploadResultBean.Result> {
    public static class Result implements Serializable{
        public String id;
    }
}
