/*
 * Shows turtles in a list: the constructor registers TurtleViewHolder with the base adapter, which
 * then calls createView to inflate a row and keep its name label, and calls bindView to fill that
 * label for the item at a position.
 */
package g.app.ui._turtle;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pzs.gpjl.R;

import g.app.dr.bean.TurtleListBean;

import adapter.BaseViewHolder;
import adapter.BaseListAdapter;

public class TurtleAdapter  extends BaseListAdapter<TurtleListBean.TurtleBean>
{
    public TurtleAdapter()
    {
        registerViewHolder(this,TurtleViewHolder.class);
    }

    public static class TurtleViewHolder extends BaseViewHolder<TurtleListBean.TurtleBean>
    {
        public TextView nameView;

        @Override
        public View createView(LayoutInflater inflater, BaseListAdapter adapter)
        {
            View view = inflater.inflate(R.layout.adapter_list_turtle,null );

            nameView = (TextView) view.findViewById(R.id.tv_name);
            return view;
        }

        @Override
        public void bindView(int position, BaseListAdapter<TurtleListBean.TurtleBean> adapter)
        {
            TurtleListBean.TurtleBean bean = adapter.getItem(position);
            // A row shows the breed name, a spaced dash, then the turtle name, so breed "A" and
            // name "B" give "A - B".
            nameView.setText(bean.breed_name+" - "+bean.name());
        }

        @Override
        @Deprecated
        public View createLegacyView(LayoutInflater inflater)
        {
            return null;
        }
    }


}
