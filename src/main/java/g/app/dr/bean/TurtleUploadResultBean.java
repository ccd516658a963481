/*
 * Reply to a turtle upload; its payload holds only an id.
 */
package g.app.dr.bean;

import java.io.Serializable;

public class TurtleUploadResultBean extends BaseBean<TurtleUploadResultBean.Result> {

    public static class Result implements Serializable{
        public String id;
    }
}
