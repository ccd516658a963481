/*
 * Reply to a birth record upload; its payload holds only an id.
 */
package g.app.dr.bean;

import java.io.Serializable;

public class RecordBirthUploadResultBean extends BaseBean<RecordBirthUploadResultBean.Result> {

    public static class Result implements Serializable{
        public String id;
    }
}
