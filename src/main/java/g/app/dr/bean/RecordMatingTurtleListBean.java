/*
 * Reply holding male and female turtle lists.
 */
package g.app.dr.bean;

import g.app.dr.database.Turtles;

import java.util.ArrayList;
import java.util.List;

public class RecordMatingTurtleListBean extends BaseBean<String>{
    private List<TurtleFS> turtles_male;
    private List<TurtleFS> turtles_female;

    /**
     * Each call builds a new list: a TurtleFS named "全部" with an empty id comes first, then the
     * female turtles, so 3 turtles give 4 entries.
     */
    public List<TurtleFS> getTurtles_female() {
        Turtles turtles = new TurtleFS();
        turtles.name("全部");
        turtles.id("");
        ArrayList list = new ArrayList<>();
        list.add(turtles);
        list.addAll(turtles_female);
        return list;
    }

    /**
     * Built the same way as the female list, from turtles_male.
     */
    public List<TurtleFS> getTurtles_male() {
        Turtles turtles = new TurtleFS();
        turtles.name("全部");
        turtles.id("");
        ArrayList list = new ArrayList<>();
        list.add(turtles);
        list.addAll(turtles_male);
        return list;
    }

}
