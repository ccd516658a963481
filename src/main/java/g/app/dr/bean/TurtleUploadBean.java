/*
 * Serializable turtle form for upload, filled from a Turtles entity by transfer.
 */
package g.app.dr.bean;

import g.app.dr.database.Turtles;

import java.io.Serializable;

public class TurtleUploadBean implements Serializable{

    public String id;
    public String user_id;
    public String name;
    public String breed_id;
    public String breed;
    public String avatar;
    public String sex;
    public String remark;

    /**
     * Copies the eight fields one by one through the Turtles accessors. Values are assigned as
     * they are, so a null in the entity stays null and nothing is checked.
     */
    public static TurtleUploadBean transfer(Turtles data){
        TurtleUploadBean uploadBean = new TurtleUploadBean();
        uploadBean.id = data.id();
        uploadBean.user_id = data.user_id();
        uploadBean.name = data.name();
        uploadBean.breed_id = data.breed_id();
        uploadBean.breed = data.breed();
        uploadBean.avatar = data.avatar();
        uploadBean.sex = data.sex();
        uploadBean.remark = data.remark();
        return uploadBean;
    }

}
