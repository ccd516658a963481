/*
 * Reply holding a list of female turtles.
 */
package g.app.dr.bean;

import g.app.dr.database.Turtles;

import java.util.ArrayList;
import java.util.List;

public class RecordEggTurtleListBean extends BaseBean<String>{
    private List<TurtleFS> turtles_female;

    /**
     * Each call builds a new list: a TurtleFS named "全部" with an empty id comes first, then the
     * server's turtles, so n turtles give n+1 entries.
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
}
