/*
 * Lets the user pick an existing turtle of one breed, or add a new one by name, then returns it to
 * the caller as a Turtles object in the "DATA" extra with RESULT_OK. The breed must arrive in the
 * "BREED" extra. loadTurtles fills a single-select grid from the server. The name field and the
 * grid share one confirm button: its label follows whichever was used last, and it stays enabled
 * while either holds a value. The manage button opens TurtleListActivity for the breed and reloads
 * the grid when that screen returns RESULT_OK.
 */
package g.app.ui._turtle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pzs.gpjl.R;

import adapter.BaseListAdapter;
import adapter.BaseViewHolder;
import base.BaseActivity;
import g.app.dr.UP;
import g.app.dr.bean.TurtleListBean;
import g.app.dr.bean.TurtleUploadBean;
import g.app.dr.bean.TurtleUploadResultBean;
import g.app.dr.database.TurtleBreed;
import g.app.dr.database.Turtles;
import g.app.ui.views.DataSelectGridView;
import app.util.GsonCallBack;
import loading.LoadingMessages;
import utils.CommonUtils;

public class TurtleSelectListActivity extends BaseActivity implements View.OnClickListener
{
    public EditText nameEdit;
    public TextView nextButton;
    public TextView manageButton;
    public DataSelectGridView gridView;
    public TextView resultView;

    public TurtleBreed breed;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Without a breed the screen closes at once; returning before setContentView keeps
        // initViews, which reads breed.name(), from running.
        breed = (TurtleBreed) getIntent().getSerializableExtra("BREED");
        if ( breed==null )
        {
            CommonUtils.showToast(this,"请先选择品种");
            finish();
            return ;
        }

        setContentView(R.layout.activity_turtle_select_list);
        initViews();
    }

    public final void loadTurtles()
    {
        // The result label is hidden before each load and shown again only for a failure or an
        // empty list.
        resultView.setVisibility(View.GONE);
        UP.getInstance().turtle_list(breed.id(), new GsonCallBack<TurtleListBean>(this)
        {
            @Override
            public void onFailure(String error)
            {
                super.onFailure(error);
                // The failure text invites a tap; resultView is clickable, and onClick routes that
                // tap back into loadTurtles.
                resultView.setText("获取信息失败\n点击重试");
                resultView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStart()
            {
                super.onStart();
                showLoading(LoadingMessages.defaultMessage(), TurtleSelectListActivity.this.getSupportFragmentManager());
            }

            @Override
            public void onDoSuccess(TurtleListBean bean)
            {
                dismissLoading();
                // The grid gets the data even when it is empty, so a reload clears old items
                // before the empty message appears.
                gridView.getAdapter().setData(bean.getD());
                gridView.getAdapter().notifyDataSetChanged();

                if ( CommonUtils.isListEmpty(bean.getD()))
                {
                    resultView.setText("该品种下暂无任何龟");
                    resultView.setVisibility(View.VISIBLE);
                }

            }
        });

    }

    public final void initViews()
    {
        TextView  titleView = (TextView) findViewById(R.id.tv_top_title);
        titleView.setText("龟添加/选择（"+breed.name()+"）");

        nextButton =  findViewById(R.id.bt_next);
        nextButton.setOnClickListener(this);
        // Disabled until updateNextButton sees either a typed name or a selected turtle.
        nextButton.setEnabled(false);

        manageButton =   findViewById(R.id.bt_manage);
        manageButton.setText("宠龟管理("+breed.name()+")");
        manageButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(TurtleSelectListActivity.this,TurtleListActivity.class);
                intent.putExtra("BREED",breed);
                startActivityForResult(intent,1000);
            }
        });


        findViewById(R.id.iv_top_back).setOnClickListener(this);

        nameEdit = (EditText) findViewById(R.id.et_name);
        nameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                // Focusing the name field switches to add mode: the button reads confirm add and
                // any grid choice is cleared, so a later tap adds a turtle rather than returning
                // the old selection.
                if ( hasFocus )
                {
                    nextButton.setText("确定添加");
                    gridView.getAdapter().clearSelection();
                    gridView.getAdapter().notifyDataSetChanged();
                    updateNextButton();
                }
            }
        });

        nameEdit.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                updateNextButton();
            }
        });

        gridView = (DataSelectGridView) findViewById(R.id.gv_select);
        // Single select mode; onClick returns only the first selected item.
        gridView.getAdapter().setSingleSelect(true);
        gridView.getAdapter().registerViewHolder(this, SelectItemViewHolder.class);
        gridView.getAdapter().setSelectListener(new DataSelectGridView.OnItemSelectListener()
        {
            @Override
            public boolean onItemSelected(int tag)
            {

                // Selecting switches to select mode: the button reads confirm select and the grid
                // takes focus from the name field, so focusing that field again clears this
                // choice.
                nextButton.setText("确定选择");

                gridView.requestFocus();
                updateNextButton();
                return true;
            }
        });

        resultView = (TextView)  findViewById(R.id.tv_result);
        resultView.setOnClickListener(this);

        loadTurtles();


    }



    /**
     * Enables the confirm button when the name is non-empty or a turtle is selected. For example,
     * a blank name with one selection enables it, and a blank name with no selection disables it.
     */
    public final void updateNextButton()
    {
        boolean nameEmpty = CommonUtils.isStringEmpty(nameEdit.getText().toString());
        boolean listEmpty = CommonUtils.isListEmpty(gridView.getAdapter().getSelectedItems());


        if ( nameEmpty && listEmpty )
            nextButton.setEnabled(false);
        else
            nextButton.setEnabled(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK)
            return;

        switch ( requestCode )
        {
            // Request 1000 is the management screen, which returns RESULT_OK after deletions or
            // saved edits; the grid is reloaded to match.
            case 1000:
                loadTurtles();
                break;
        }
    }

    @Override
    public void onClick(View v)
    {
        int viewId = v.getId();
        if ( viewId == R.id.iv_top_back )
        {
            TurtleSelectListActivity.this.finish();
        } else if ( viewId == R.id.tv_result )
        {
            loadTurtles();
        } else if ( viewId == R.id.bt_next )
        {
            // A selection wins over a typed name, so a choice made after typing returns that
            // turtle and no new one is added.
            if ( !CommonUtils.isListEmpty(gridView.getAdapter().getSelectedItems()) )
            {
                Intent intent = new Intent();
                // The selected item is cast to Turtles, the type SelectItemViewHolder binds the
                // grid to.
                intent.putExtra("DATA", (Turtles) gridView.getAdapter().getSelectedItems().get(0));
                setResult(Activity.RESULT_OK, intent);
                finish();

            } else if ( !CommonUtils.isStringEmpty(nameEdit.getText().toString())  )
            {
                // Adding sends the breed id and the typed name; upload is final so onUploaded can
                // reuse the same name.
                final TurtleUploadBean upload = new TurtleUploadBean();
                upload.breed_id = breed.id();
                upload.name = nameEdit.getText().toString();

                UP.getInstance().turtle_add(upload, new GsonCallBack<TurtleUploadResultBean>(this)
                {
                    @Override
                    public void onFailure(String err)
                    {
                        super.onFailure(err);

                    }

                    @Override
                    public void onStart()
                    {
                        super.onStart();
                        showLoading(LoadingMessages.defaultMessage(),TurtleSelectListActivity.this.getSupportFragmentManager());
                    }

                    @Override
                    public void onDoSuccess(TurtleUploadResultBean bean)
                    {
                        dismissLoading();
                        onUploaded(bean.getD().id);
                    }

                    // Builds the returned turtle from the server's new id and the name that was
                    // sent, without reloading the list.
                    public final void onUploaded(String id)
                    {
                        Turtles turtle = new Turtles();
                        turtle.id(id);
                        turtle.name( upload .name);

                        Intent intent = new Intent();
                        intent.putExtra("DATA",turtle );
                        TurtleSelectListActivity.this.setResult(Activity.RESULT_OK,intent );
                        TurtleSelectListActivity.this.finish();

                    }
                });
            }else
            {
                // Shows a "please select a turtle" tip when there is neither a selection nor a
                // name.
                CommonUtils.showTip(this,"请选择龟",false);
            }
        }
    }


    /**
     * Draws one grid cell as a radio button with the turtle's name; taps on the cell land on a
     * separate overlay view.
     */
    public static class SelectItemViewHolder extends BaseViewHolder<Turtles>
    {
        public RadioButton checkBox;
        public View clickView;

        @Override
        public View createView(LayoutInflater inflater, BaseListAdapter listAdapter)
        {
            DataSelectGridView.DataSelectGridAdapter adapter = (DataSelectGridView.DataSelectGridAdapter) listAdapter;
            View rootView = inflater.inflate(R.layout.adapter_list_data_select_turtle, null);
            clickView = rootView.findViewById(R.id.view_item_click);
            checkBox = (RadioButton) rootView.findViewById(R.id.cb_item);
            // The radio button is not clickable, so taps reach clickView, which uses the adapter's
            // shared item click listener; the checked state is set only from the adapter.
            checkBox.setClickable(false);

            clickView.setOnClickListener(adapter.getItemClickListener());

            return rootView;
        }

        @Override
        public void bindView(int position, BaseListAdapter<Turtles> listAdapter)
        {
            DataSelectGridView.DataSelectGridAdapter<Turtles> adapter = (DataSelectGridView.DataSelectGridAdapter)listAdapter;
            Turtles turtle = listAdapter.getData().get(position);

            // The position is stored as the click view's tag, so the adapter's shared click
            // listener can tell the cells apart.
            clickView.setTag(position);

            // The checked state is recomputed on every bind, so notifyDataSetChanged after
            // clearSelection redraws each cell with the adapter's current selection.
            checkBox.setChecked(adapter.isSelected(position));
            checkBox.setText(turtle.name());
        }

        @Override
        @Deprecated
        public View createLegacyView(LayoutInflater inflater)
        {
            return null;
        }
    }

}
