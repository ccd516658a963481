/*
 * Shows a notice with an optional title, message and icon, plus one button that runs an optional
 * listener and then closes the dialog. The title, content and icon are read once in initViews
 * during onCreateView, so their setters belong before the dialog is shown. Any part left empty is
 * hidden rather than shown blank.
 */
package app.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pzs.gpjl.R;

import dialog.BaseDialogFragment;
import utils.CommonUtils;

public class SimpleInfoDialog extends BaseDialogFragment implements View.OnClickListener {
    
    public String title;
    public String content;
    /**
     * The default of -1 hides the icon. Only a value greater than 0 is treated as a drawable
     * resource.
     */
    public int iconRes = -1;
    /**
     * Called with the button view when it is pressed, before dismissal. It may be null.
     */
    public View.OnClickListener nextListener;
    
    public TextView tvTitle;
    public TextView tvContent;
    public ImageView ivIcon;
    public TextView btnNext;
    
    public final void initViews(View view) {
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);
        ivIcon = view.findViewById(R.id.iv_icon);
        btnNext = view.findViewById(R.id.bt_next_dialog);
        
        btnNext.setOnClickListener(this);
        
        // An empty or null title hides the title view, so no blank header line takes space.
        if (!CommonUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        
        if (!CommonUtils.isEmpty(content)) {
            tvContent.setText(content);
            tvContent.setVisibility(View.VISIBLE);
        } else {
            tvContent.setVisibility(View.GONE);
        }
        
        // Zero or negative ids, including the -1 default, hide the icon.
        if (iconRes > 0) {
            ivIcon.setImageResource(iconRes);
            ivIcon.setVisibility(View.VISIBLE);
        } else {
            ivIcon.setVisibility(View.GONE);
        }
    }
    
    public void setTitle(String title) {
        this.title = title;
    }
    
    public void setContent(String content) {
        this.content = content;
    }
    
    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }
    
    public void setNextListener(View.OnClickListener listener) {
        this.nextListener = listener;
    }
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_i_know, container, false);
        initViews(root);
        return CommonUtils.wrapView(root);
    }
    
    @Override
    public void onStart() {
        super.onStart();
        // Calls setWindowFeatures on start, whereas the other dialogs here call setWindowStyle and
        // initData.
        setWindowFeatures();
    }
    
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_next_dialog) {
            // The dialog is dismissed whether or not a listener was set.
            if (nextListener != null) {
                nextListener.onClick(v);
            }
            dismissDialog(this);
        }
    }
}
