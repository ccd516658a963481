/*
 * Reply to a mating record upload; its payload holds only an id.
 */
package g.app.dr.bean;

import java.io.Serializable;

public class RecordMatingUploadResultBean extends BaseBean<RecordMatingUploadResultBean.Result> {
    public static class Result implements Serializable{
        public String id;
    }
}
