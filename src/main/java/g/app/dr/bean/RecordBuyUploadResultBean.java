/*
 * Reply to a buy record upload; its payload holds only an id.
 */
package g.app.dr.bean;

import java.io.Serializable;

public class RecordBuyUploadResultBean extends BaseBean<RecordBuyUploadResultBean.Result> {

    public static class Result implements Serializable{
        public String id;
    }
}
