/*
 * Serializable feedback submission with its images held as one string.
 */
package g.app.dr.bean;

import java.io.Serializable;

public class FeedbackUploadBean implements Serializable{

    public String id;
    public String user_name;
    public String user_link;
    public String content;
    public String images;
}
