/*
 * Turns Note objects into list rows by registering NoteViewHolder. The holder inflates
 * adapter_list_note for each row view and keeps its title and date TextViews. On each bind it
 * fills them from the note at that position, formatting update_at as year-month-day hours:minutes.
 */
package g.app.ui._note;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pzs.gpjl.R;

import g.app.dr.database.Note;
import utils.CommonUtils;

import adapter.BaseListAdapter;
import adapter.BaseViewHolder;

public class NoteListAdapter extends BaseListAdapter<Note> {

    public NoteListAdapter() {
        super();
        registerViewHolder(this, NoteViewHolder.class);
    }

    public static class NoteViewHolder extends BaseViewHolder<Note> {
        public TextView titleView;
        public TextView dateView;

        @Deprecated
        @Override
        public View createView(LayoutInflater inflater) {
            return null;
        }

        @Override
        public View createView(LayoutInflater inflater, BaseListAdapter<Note> adapter) {

            // Inflating with a null parent attaches nothing and gives the row no layout params
            // from the list.
            View view = inflater.inflate(R.layout.adapter_list_note,null);
            titleView = view.findViewById(R.id.tv_item_title);
            dateView = view.findViewById(R.id.tv_item_date);

            return view;
        }

        @Override
        public void bindView(int position, BaseListAdapter<Note> adapter) {
            Note note = adapter.getItem(position);
            titleView.setText(note.title());
            dateView.setText(CommonUtils.formatDate(note.update_at(),"yyyy-MM-dd HH:mm"));
        }
    }
}
