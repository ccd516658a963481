/*
 * Home screen that loads the list of turtle breeds from the server, lets the user pick one, and
 * routes taps to the record, statistics, payment, note and settings screens. initViews wires every
 * control to the single onClick, which turns view ids into positions for onMenuClick or
 * onRecordClick. Record screens need a selected breed and receive it in the Intent. loadBreeds
 * fills the list and shows a retry label when the request fails. onResume sends logged-out users
 * to LoginActivity and reloads the breeds once when the static refreshOnResume flag is set.
 */
package g.app.ui;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Space;
import android.widget.TextView;

import base.BaseActivity;

import com.pzs.gpjl.R;

import g.app.dr.UP;
import g.app.dr.bean.TurtleBreedListBean;
import g.app.dr.database.TurtleBreed;
import g.app.ui._app_update.AppUpdateUtil;
import g.app.ui._mine.SettingActivity;
import g.app.ui._note.NoteListActivity;
import g.app.ui._record_birth.RecordBirthListActivity;
import g.app.ui._record_buy.RecordBuyListActivity;
import g.app.ui._record_due.RecordDueListActivity;
import g.app.ui._record_egg.RecordEggListActivity;
import g.app.ui._record_loss.RecordLossListActivity;
import g.app.ui._record_mating.RecordMatingListActivity;
import g.app.ui._record_pay.RecordPayListActivity;
import g.app.ui._record_sell.RecordSellListActivity;
import main.app.ui._record_statistic_analysis.RecordStatisticAnalysisTabActivity;
import g.app.ui.views.DataSelectListView;
import g.app.ui.views.MainMenuView;
import app.util.GsonCallBack;
import app.util.UmengConfig;

import app.session.LoginHelper;

import adapter.BaseListAdapter;
import adapter.BaseViewHolder;

import loading.LoadingMessages;

import utils.CommonUtils;

import java.util.List;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Public and static, so code elsewhere can ask for a reload without holding a reference to
     * this activity; onResume reloads the breeds once when it is true and then sets it back to
     * false.
     */
    public static boolean refreshOnResume = false;

    //变量
    public DataSelectListView breedList;
    /**
     * Retry label under the list: loadBreeds hides it when it starts and on success, the failure
     * callback shows it, and tapping it calls loadBreeds again through onClick.
     */
    public TextView resultView;


    //界面控件
    public final void initViews() {
        //top
        TextView top_title = findViewById(R.id.tv_top_title);
        // The right-hand top icon is used as the settings entry; onClick matches its id
        // iv_top_next and opens SettingActivity.
        ImageView top_next = findViewById(R.id.iv_top_next);
        top_next.setImageResource(R.drawable.svg_setting);
        top_next.setVisibility(View.VISIBLE);
        top_next.setOnClickListener(this);
        top_title.setText(getString(R.string.app_name));

        //菜单栏点击按钮
        LinearLayout ll_menu_0 = findViewById(R.id.ll_menu_0);
        LinearLayout ll_menu_1 = findViewById(R.id.ll_menu_1);
        LinearLayout ll_menu_2 = findViewById(R.id.ll_menu_2);
        // The three bottom tabs share this activity as their listener; onClick turns ll_menu_0,
        // ll_menu_1 and ll_menu_2 into positions 0 to 2 for onMenuClick.
        ll_menu_0.setOnClickListener(this);
        ll_menu_1.setOnClickListener(this);
        ll_menu_2.setOnClickListener(this);
        TextView tv_menu_0 = findViewById(R.id.tv_menu_0);
        TextView tv_menu_1 = findViewById(R.id.tv_menu_1);
        TextView tv_menu_2 = findViewById(R.id.tv_menu_2);
        // One ColorStateList is shared by all three tab labels, built from colour fields this
        // class does not declare, so they are inherited from BaseActivity.
        ColorStateList colorStateList = CommonUtils.createColorStateList(colorActive, colorDefault, colorDefault, colorActive);
        tv_menu_0.setTextColor(colorStateList);
        tv_menu_1.setTextColor(colorStateList);
        tv_menu_2.setTextColor(colorStateList);

        //记录按钮
        MainMenuView mainMenuView_buy = findViewById(R.id.mmv_0);
        MainMenuView mainMenuView_mating = findViewById(R.id.mmv_1);
        MainMenuView mainMenuView_egg = findViewById(R.id.mmv_2);
        MainMenuView mainMenuView_birth = findViewById(R.id.mmv_3);
        MainMenuView mainMenuView_sell = findViewById(R.id.mmv_4);
        MainMenuView mainMenuView_due = findViewById(R.id.mmv_5);
        MainMenuView mainMenuView_loss = findViewById(R.id.mmv_6);

        // Labels are set in the same order as the ids: mmv_0 is buy, mmv_1 mating, mmv_2 eggs,
        // mmv_3 hatching, mmv_4 sale, mmv_5 reservation and mmv_6 loss, matching the cases in
        // onRecordClick.
        mainMenuView_buy.getMenuTextView().setText("买 入");
        mainMenuView_mating.getMenuTextView().setText("交 配");
        mainMenuView_egg.getMenuTextView().setText("产 蛋");
        mainMenuView_birth.getMenuTextView().setText("出 壳");
        mainMenuView_sell.getMenuTextView().setText("售 卖");
        mainMenuView_due.getMenuTextView().setText("预 定");
        mainMenuView_loss.getMenuTextView().setText("损 耗");

        ColorStateList itemColorStateList = CommonUtils.createColorStateList(colorInactive, colorDefault, colorDefault, colorInactive);
        mainMenuView_buy.getMenuTextView().setTextColor(itemColorStateList);
        mainMenuView_mating.getMenuTextView().setTextColor(itemColorStateList);
        mainMenuView_egg.getMenuTextView().setTextColor(itemColorStateList);
        mainMenuView_birth.getMenuTextView().setTextColor(itemColorStateList);
        mainMenuView_sell.getMenuTextView().setTextColor(itemColorStateList);
        mainMenuView_due.getMenuTextView().setTextColor(itemColorStateList);
        mainMenuView_loss.getMenuTextView().setTextColor(itemColorStateList);

        // All seven record buttons go through onClick, which maps mmv_n to onRecordClick(n).
        mainMenuView_buy.setOnClickListener(this);
        mainMenuView_mating.setOnClickListener(this);
        mainMenuView_egg.setOnClickListener(this);
        mainMenuView_birth.setOnClickListener(this);
        mainMenuView_sell.setOnClickListener(this);
        mainMenuView_due.setOnClickListener(this);
        mainMenuView_loss.setOnClickListener(this);

        //中间列表
        breedList = findViewById(R.id.lv_select);
        // Single-select mode matches onRecordClick, which only uses the first selected breed.
        breedList.getAdapter().setSingleSelect(true);
        // Rows are built by BreedItemHolder below, which draws the radio state and the name of
        // each TurtleBreed.
        breedList.getAdapter().setViewHolderClass(
                this, BreedItemHolder.class);
        breedList.getAdapter().setItemBinder(new DataSelectListView.ItemTextBinder() {
            @Override
            public boolean bindCustomText(int position, BaseListAdapter adapter, TextView textView) {
                String content = ((List<String>) adapter.getItems()).get(position);
                textView.setText(content);
                return true;
            }
        });

        // resultView must be looked up before loadBreeds runs, because loadBreeds hides it as its
        // first step.
        resultView = findViewById(R.id.tv_result);
        resultView.setOnClickListener(this);

        //请求龟品种
        loadBreeds();
    }

    /**
     * Maps bottom tab positions to screens: 0 opens the statistics tabs, 1 the payment records and
     * 2 the notes, and any other position shows the under-development notice. No breed selection
     * is needed for these.
     */
    public final void onMenuClick(int position) {
        switch (position) {
            case 0:
                startActivity(new Intent(this, RecordStatisticAnalysisTabActivity.class));
                break;
            case 1:
                startActivity(new Intent(this, RecordPayListActivity.class));
                break;
            case 2:
                startActivity(new Intent(this, NoteListActivity.class));
                break;
            default:
                app.util.CommonUtils.showUnderDevelopment(this);
                break;
        }
    }

    /**
     * Opens the record list for the chosen breed, where position n is the index of record button
     * mmv_n. If nothing is selected, it shows a toast asking the user to pick a breed on the left
     * and starts nothing.
     */
    public final void onRecordClick(int position) {
        List<TurtleBreed> items = breedList.getAdapter().getSelectedItems();
        if (CommonUtils.isListEmpty(items)) {
            CommonUtils.showToast(this, "请先选择左侧龟品种，再点击右侧功能", false);
            return;
        }

        // Only the first selected item is used, which fits the single-select mode set in
        // initViews.
        TurtleBreed breed = items.get(0);

        switch (position) {
            case 0:
                //买入
                Intent intent = new Intent(this, RecordBuyListActivity.class);
                // Every case passes the same breed under the key "BREED"; only the target activity
                // differs, and unknown positions show the under-development notice.
                intent.putExtra("BREED", breed);
                startActivity(intent);
                break;
            case 1:
                //交配
                intent = new Intent(this, RecordMatingListActivity.class);
                intent.putExtra("BREED", breed);
                startActivity(intent);
                break;
            case 2:
                //产蛋
                intent = new Intent(this, RecordEggListActivity.class);
                intent.putExtra("BREED", breed);
                startActivity(intent);
                break;
            case 3:
                //出壳
                intent = new Intent(this, RecordBirthListActivity.class);
                intent.putExtra("BREED", breed);
                startActivity(intent);
                break;
            case 4:
                //售卖
                intent = new Intent(this, RecordSellListActivity.class);
                intent.putExtra("BREED", breed);
                startActivity(intent);
                break;
            case 5:
                //预定
                intent = new Intent(this, RecordDueListActivity.class);
                intent.putExtra("BREED", breed);
                startActivity(intent);
                break;
            case 6:
                //损耗
                intent = new Intent(this, RecordLossListActivity.class);
                intent.putExtra("BREED", breed);
                startActivity(intent);
                break;
            default:
                app.util.CommonUtils.showUnderDevelopment(this);
                break;
        }
    }


    //请求数据
    public final void loadBreeds() {
        // Hiding the retry label before each attempt keeps an earlier failure from staying on
        // screen while the list reloads.
        resultView.setVisibility(View.GONE);

        // The callback is bound to this activity: onStart shows the loading dialog, success puts
        // the server list into the adapter and redraws it, and failure shows the retry label.
        UP.getInstance().turtle_breed_list(new GsonCallBack<TurtleBreedListBean>(this) {

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                // Leaving the retry label visible lets a tap on it call loadBreeds again through
                // onClick.
                resultView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoading(LoadingMessages.defaultMessage(), getSupportFragmentManager());
            }

            @Override
            public void onDoSuccess(TurtleBreedListBean result) {
                dismissLoading();
                // The adapter's items are set to result.getD(), and notifyDataSetChanged then
                // redraws the rows with the new breeds.
                breedList.getAdapter().setItems(result.getD());
                breedList.getAdapter().notifyDataSetChanged();
                resultView.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public void onBackPressed() {
        // CommonUtils.isWithinExitWindow is called with a 2000 ms window. When it returns false, a
        // toast says press again to exit and the activity stays; otherwise the default back
        // handling runs.
        if (!CommonUtils.isWithinExitWindow(2000)) {
            CommonUtils.showToast(this, "再按一次退出", false);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 组件点击
     *
     * @param v 组件
     */
    @Override
    public void onClick(View v) {

        // Each position passed below is the number at the end of the matching id, so a new button
        // needs both a branch here and a case in onMenuClick or onRecordClick.
        int id = v.getId();

        if (id == R.id.ll_menu_0) {
            onMenuClick(0);
        } else if (id == R.id.ll_menu_1) {
            onMenuClick(1);
        } else if (id == R.id.ll_menu_2) {
            onMenuClick(2);
        } else if (id == R.id.mmv_0) {
            onRecordClick(0);
        } else if (id == R.id.mmv_1) {
            onRecordClick(1);
        } else if (id == R.id.mmv_2) {
            onRecordClick(2);
        } else if (id == R.id.mmv_3) {
            onRecordClick(3);
        } else if (id == R.id.mmv_4) {
            onRecordClick(4);
        } else if (id == R.id.mmv_5) {
            onRecordClick(5);
        } else if (id == R.id.mmv_6) {
            onRecordClick(6);
        } else if (id == R.id.iv_top_next) {
            //前往设置
            startActivity(new Intent(this, SettingActivity.class));
        } else if (id == R.id.tv_result) {
            //重新加载品种
            loadBreeds();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before initViews, because initViews finds every control with
        // findViewById.
        setContentView(R.layout.activity_main);
        initViews();
        // The update check and Umeng setup run once for each creation of the activity, after the
        // views exist.
        AppUpdateUtil.checkForUpdate(this, false);
        UmengConfig.initUmeng(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        //未登录则跳转登陆界面
        if (!LoginHelper.isLoggedIn(this)) {
            // The login check runs on every resume, so a user who is logged out on another screen
            // is sent to LoginActivity on returning here, and finish removes this screen.
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }

        // The reload happens here and not in onCreate, so changes made on other screens show up on
        // return; clearing the flag limits it to one reload per request.
        if (refreshOnResume) {
            loadBreeds();
            refreshOnResume = false;
        }
    }


    /**
     * View holder for one breed row: createItemView inflates the row and attaches the adapter's
     * shared click listener, and bindItem fills the row for a given position.
     */
    public static class BreedItemHolder extends BaseViewHolder<TurtleBreed> {

        //检测选中
        public View itemClickView;
        public TextView detailText;
        public RadioButton checkBox;
        public Space topLine;

        @Override
        @Deprecated
        public View createView(LayoutInflater inflater) {
            // Returns null; this holder builds its row in createItemView, which also receives the
            // adapter.
            return null;
        }

        @Override
        public View createItemView(LayoutInflater inflater, BaseListAdapter adapter) {
            DataSelectListView.DataSelectListAdapter customAdapter = (DataSelectListView.DataSelectListAdapter) adapter;
            // The row is inflated with a null parent, so it is created without layout params from
            // any parent.
            View view = inflater.inflate(R.layout.adapter_list_data_select_main, null);
            itemClickView = view.findViewById(R.id.view_item_click);
            detailText = view.findViewById(R.id.tv_detail);
            checkBox = view.findViewById(R.id.cb_item);
            // The radio button ignores taps so that touches reach itemClickView, whose listener
            // comes from the adapter and handles selection.
            checkBox.setClickable(false);
            itemClickView.setOnClickListener(customAdapter.getItemClickListener());
            topLine = view.findViewById(R.id.space_top_line);
            return view;
        }

        @Override
        public void bindItem(int position, BaseListAdapter<TurtleBreed> adapter) {
            DataSelectListView.DataSelectListAdapter<TurtleBreed> customAdapter
                    = (DataSelectListView.DataSelectListAdapter) adapter;
            TurtleBreed data = adapter.getItems().get(position);

            // The position tag lets the adapter's single shared click listener tell which row was
            // tapped.
            itemClickView.setTag(position);
            //选中状态
            checkBox.setChecked(customAdapter.isSelected(position));
            //名称
            detailText.setText(data.name());
            // The top spacer shows only on row 0. Holders can be reused, so every other row must
            // set it to GONE explicitly.
            topLine.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
