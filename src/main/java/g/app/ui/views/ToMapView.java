/*
 * Map button that searches a map app for the stored address when tapped. The address comes from
 * setAddress or from setTag, which stores the tag's string form. The click first tries the
 * androidamap URI scheme. If startActivity throws, for example when no installed app handles the
 * URI, it tries the baidumap scheme. If both throw, a toast asks the user to install one of the
 * apps. Each constructor runs initMapIcon, which sets the icon and makes the view its own click
 * listener. A null or empty address makes the tap do nothing.
 */
package g.app.ui.views;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.pzs.gpjl.R;

import utils.CommonUtils;

/**
 * 地图导航按钮.
 */
public class ToMapView extends AppCompatImageView implements View.OnClickListener {
    public String address;

    public ToMapView(@NonNull Context context) {
        super(context);
        this.initMapIcon(context);
    }

    public ToMapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initMapIcon(context);
   }

    public ToMapView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initMapIcon(context);
    }


    public final void initMapIcon(Context context) {
        setImageResource(R.drawable.svg_ditu);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (!CommonUtils.isEmpty(address)) {
            try {
                Intent intent = new Intent();
                // 高德地图搜索周边
                intent.setData(Uri.parse("androidamap://poi?sourceApplication=com.baidu.BaiduMap&keywords="+Uri.encode(address)+"&style=2"));
                getContext().startActivity(intent);

            } catch (Exception e) {
                try {
                    // This fallback runs only when launching the first intent threw.
                    Intent intent = new Intent();// 百度地图按名称搜索地点
                    intent.setData(Uri.parse("baidumap://map/geocoder?address="+Uri.encode(address)+"&src=com.baidu.BaiduMap"));
                    getContext().startActivity(intent);
                } catch (Exception e2) {
                    CommonUtils.showToast(getContext(), "请先安装高德地图或百度地图", false);

                }
            }
        }
    }

    @Deprecated
    @Override
    public void setTag(Object tag) {
        super.setTag(tag);
        // A null tag leaves the previous address unchanged. Any other object becomes the address
        // through toString.
        if (tag != null && tag != null) {
            this.setAddress(tag.toString());
        }
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }


}
