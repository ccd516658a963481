/*
 * Shows the rules-and-agreements screen: the same width-based header as the settings screen, plus
 * two rows that open the user agreement and privacy policy pages, each titled with its row's
 * title.
 */
package g.app.ui._mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import base.BaseActivity;

import com.pzs.gpjl.R;

import g.app.dr.UP;
import g.app.ui.views.MineMenuView;

import utils.CommonUtils;

public class SettingAgreementActivity extends BaseActivity implements View.OnClickListener {

	public MineMenuView userAgreementItem;
	public MineMenuView privacyItem;
	
	@Override 
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_agreement);

		initViews();
	}
	
	public final void initViews() {
		TextView title = findViewById(R.id.tv_top_title);
		title.setText("规则与协议");
		findViewById(R.id.iv_top_back).setOnClickListener(this);
		
		ImageView ivLoginTop = findViewById(R.id.iv_login_top);
		ViewGroup.LayoutParams layoutParams = ivLoginTop.getLayoutParams();
		// The header is widthPixels / 1.6 tall (1080 gives 675), and the app-name block below is
		// then set to 60% of it, so these two assignments must keep their order.
		layoutParams.height = (int) (getResources().getDisplayMetrics().widthPixels / 1.6f);

		ViewGroup.LayoutParams lp =  ((LinearLayout)findViewById(R.id.ll_app_name)).getLayoutParams();
		lp.height = (int) (ivLoginTop.getLayoutParams().height * 0.6f);

		TextView tvVersion = findViewById(R.id.tv_version);
		// The version label is the resource prefix, followed by "V", followed by the app version.
		tvVersion.setText(getResources().getText(R.string.txt_login_version_name) + "V" + CommonUtils.getAppVersion(this, "1.0"));

		userAgreementItem = findViewById(R.id.mmv_1);
		privacyItem = findViewById(R.id.mmv_2);

		userAgreementItem.setOnClickListener(this);
		privacyItem.setOnClickListener(this);
	}
	
	@Override public void onClick(View v) {
        if (v.getId() == R.id.iv_top_back) {
			finish();
		}
		else if (v.getId() == R.id.mmv_1) {
			// Both rows call openWebPage on app.util.CommonUtils rather than on the imported
			// utils.CommonUtils, so the fully qualified name is needed.
			app.util.CommonUtils.openWebPage(this, userAgreementItem.getTitle(), UP.getInstance().url_user_agreement(), null);
		}
		else if (v.getId() == R.id.mmv_2) {
			app.util.CommonUtils.openWebPage(this, privacyItem.getTitle(), UP.getInstance().url_privacy_policy(), null);
		}
	}

}
