/*
 * Specializes BaseBean with a nested Serializable Result that holds one public String id.
 */
package g.app.dr.database;

import g.app.dr.bean.BaseBean;

import java.io.Serializable;

public class TurtleBreedUploadResultBean extends BaseBean<TurtleBreedUploadResultBean.Result>{
    public static class Result implements Serializable{
        public String id;
    }
}
