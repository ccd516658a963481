package g.support.list;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import g.api.views.pull2refreshview.PtrFrameLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's pull-to-refresh layout: a text header (state and last update time) and a result text
 * shown over the content for the states set with {@link #setResultState(int)}.
 */
public class MyPTRRefreshLayout extends PtrFrameLayout {

    /** Result states: no data, network error, other error (100, rows shown, hides the text). */
    private static final int RESULT_NO_DATA = 101;
    private static final int RESULT_NET_ERROR = 102;
    private static final int RESULT_OTHER_ERROR = 103;

    private final Header header;
    private final TextView resultView;
    private String resultNoData = "暂无数据";
    private String resultOtherError = "加载失败";
    /** Key under which the last update time is kept; null shows no time. */
    private String lastUpdateKey;

    public MyPTRRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        header = new Header(context);
        setHeaderView(header);
        resultView = new TextView(context);
        resultView.setGravity(Gravity.CENTER);
        resultView.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Added after the content so that it is drawn over it.
        addView(resultView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Header getHeader() {
        return header;
    }

    public void startRefresh() {
        autoRefresh();
    }

    public void completeRefresh() {
        refreshComplete();
    }

    public void finishRefresh() {
        refreshComplete();
    }

    /** The header shows the last update time saved for this object's class. */
    public void setLastUpdateTimeRelateObject(Object object) {
        lastUpdateKey = object.getClass().getName();
    }

    public void setResultNoData(String text) {
        resultNoData = text;
    }

    public void setResultOtherError(String text) {
        resultOtherError = text;
    }

    /** One of 100 (rows shown: no text), 101 (no data), 102 (network error), 103 (other error). */
    public void setResultState(int state) {
        switch (state) {
            case RESULT_NO_DATA:
                showResult(resultNoData);
                break;
            case RESULT_NET_ERROR:
                showResult("网络异常，请下拉刷新重试");
                break;
            case RESULT_OTHER_ERROR:
                showResult(resultOtherError);
                break;
            default:
                resultView.setVisibility(GONE);
                break;
        }
    }

    private void showResult(String text) {
        resultView.setText(text);
        resultView.setVisibility(VISIBLE);
    }

    @Override
    protected void onUIChange(byte status, boolean overRefreshLine) {
        switch (status) {
            case PTR_STATUS_PREPARE:
                header.titleView.setText(overRefreshLine ? "松开刷新" : "下拉刷新");
                break;
            case PTR_STATUS_LOADING:
                header.titleView.setText("正在刷新...");
                break;
            case PTR_STATUS_COMPLETE:
                header.titleView.setText("刷新完成");
                if (lastUpdateKey != null) {
                    prefs().edit().putLong(lastUpdateKey, System.currentTimeMillis()).apply();
                }
                break;
            default:
                header.titleView.setText("下拉刷新");
                break;
        }
        long last = lastUpdateKey == null ? 0 : prefs().getLong(lastUpdateKey, 0);
        header.updateView.setVisibility(last == 0 ? GONE : VISIBLE);
        if (last != 0) {
            header.updateView.setText("上次更新：" + new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(last)));
        }
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences("ptr_last_update_time", Context.MODE_PRIVATE);
    }

    /** Refresh header: state text above the last update time. */
    public static class Header extends LinearLayout {

        private final TextView titleView;
        private final TextView updateView;

        public Header(Context context) {
            super(context);
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            setPadding(0, padding, 0, padding);
            titleView = new TextView(context);
            titleView.setText("下拉刷新");
            addView(titleView);
            updateView = new TextView(context);
            updateView.setTextSize(12);
            updateView.setVisibility(View.GONE);
            addView(updateView);
        }

        public TextView getTitleView() {
            return titleView;
        }

        public TextView getUpdateView() {
            return updateView;
        }
    }
}
