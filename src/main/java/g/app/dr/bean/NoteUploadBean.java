/*
 * Serializable form of a note sent to the server.
 */
package g.app.dr.bean;

import java.io.Serializable;

public class NoteUploadBean implements Serializable{

    public String id;
    public String title;
    public String content;
    public String remark;
    public String update_at;
}
