/*
 * Image button showing a call icon. Tapping it dials the stored phone number through
 * CommonUtils.callPhone. The number comes from setPhone or from setTag, which stores the tag's
 * string form. Each constructor runs initCallIcon, which sets the icon and makes the view its own
 * click listener. Calling setOnClickListener elsewhere would replace that listener and stop the
 * dialing.
 */
package g.app.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.pzs.gpjl.R;

import utils.CommonUtils;

/**
 * 电话跳转的图标.
 */
public class ToCallView extends AppCompatImageView implements View.OnClickListener {

    public String phone;

    public ToCallView(@NonNull Context context) {
        super(context);
        this.initCallIcon(context);
    }

    public ToCallView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initCallIcon(context);
   }

    public ToCallView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initCallIcon(context);
    }


    public final void initCallIcon(Context context) {
        setImageResource(R.drawable.svg_call);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A null or empty number makes the tap do nothing.
        if (!CommonUtils.isEmpty(phone)) {
            CommonUtils.callPhone(v.getContext(), phone);
        }
    }

    @Deprecated
    @Override
    public void setTag(Object tag) {
        super.setTag(tag);
        // A null tag leaves the previous number unchanged. Any other object becomes the number
        // through toString.
        if (tag != null && tag != null) {
            this.setPhone(tag.toString());
        }
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

}
