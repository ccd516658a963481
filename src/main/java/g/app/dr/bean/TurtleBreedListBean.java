/*
 * Reply whose payload is a list of TurtleBreed items, without paging.
 */
package g.app.dr.bean;

import g.app.dr.database.TurtleBreed;

import java.util.List;

public class TurtleBreedListBean extends BaseBean<List<TurtleBreed>> {
}
