/*
 * Reply to a loss record upload; its payload holds only an id.
 */
package g.app.dr.bean;

import java.io.Serializable;

public class RecordLossUploadResultBean extends BaseBean<RecordLossUploadResultBean.Result> {

    public static class Result implements Serializable{
        public String id;
    }
}
