/*
 * Paged reply of turtles, each extended with its breed name and breed sort value.
 */
package g.app.dr.bean;

import g.app.dr.database.Turtles;

import java.util.List;

public class TurtleListBean extends BasePageBean<List<TurtleListBean.TurtleBean>> {

    public static class TurtleBean extends Turtles {
        public String breed_name;
        public Integer breed_sort;
    }

}
