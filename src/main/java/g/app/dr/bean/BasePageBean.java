/*
 * Reply envelope with paging fields, defaulting to page 1 with 10 per page.
 */
package g.app.dr.bean;

public class BasePageBean<D> extends BaseBean<D>{
    public int page_current = 1;
    public int page_total;
    public int page_size = 10;
}
