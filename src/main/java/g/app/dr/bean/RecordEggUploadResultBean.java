/*
 * Reply to an egg record upload; its payload holds only an id.
 */
package g.app.dr.bean;

import java.io.Serializable;

public class RecordEggUploadResultBean extends BaseBean<RecordEggUploadResultBean.Result> {
    public static class Result implements Serializable{
        public String id;
    }
}
