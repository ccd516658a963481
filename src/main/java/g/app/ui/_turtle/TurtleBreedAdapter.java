/*
 * Lists turtle breeds: registering BreedViewHolder in the constructor lets the base adapter build
 * each row through createView, which inflates the row layout and keeps its two labels, and fill
 * those labels through bindView with the breed at that position.
 */
package g.app.ui._turtle;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pzs.gpjl.R;

import g.app.dr.database.TurtleBreed;

import adapter.BaseViewHolder;
import adapter.BaseListAdapter;

/**
 * adapter_list_turtle_breed.xml适配器
 */

public class TurtleBreedAdapter extends BaseListAdapter<TurtleBreed>
{
    public TurtleBreedAdapter()
    {
        registerViewHolder(this,BreedViewHolder.class);
    }

    public static class BreedViewHolder extends BaseViewHolder<TurtleBreed>
    {
        public TextView nameView;
        public TextView sortView;

        @Override
        public View createView(LayoutInflater inflater, BaseListAdapter adapter)
        {
            View view = inflater.inflate(R.layout.adapter_list_turtle_breed,null);

            nameView = view.findViewById(R.id.tv_name);
            sortView = view.findViewById(R.id.tv_sort);
            return view;
        }

        @Override
        public void bindView(int position, BaseListAdapter<TurtleBreed> adapter)
        {
            TurtleBreed breed = adapter.getItem(position);

            // Both labels carry a fixed prefix, "breed name:" here and "breed sort:" below, so a
            // breed with sort 3 shows the sort prefix followed by 3.
            nameView.setText("品种名称："+breed.name());
            sortView.setText("品种排序："+breed.sort());
        }

        @Override
        @Deprecated
        public View createLegacyView(LayoutInflater inflater)
        {
            return null;
        }
    }


}
