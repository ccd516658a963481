/*
 * A text view for amounts that shares one typeface, loaded from the money.ttf asset, across all
 * instances. Whenever its text changes, it replaces each ￥ in that text with another character.
 */
package g.app.ui.views;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 使用 money.ttf 字体显示金额，并将￥替换为字体中的私有区字符
 */
public class MoneyTextView extends AppCompatTextView {
    /**
     * Loaded once with double-checked locking; volatile lets other threads see the finished object
     * after the null check.
     */
    public volatile static Typeface typeface;

    public MoneyTextView(Context context) {
        this(context, null);
    }

    public MoneyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context);
    }

    /**
     * 设置字体
     *
     * @param context
     */
    private void setCustomFont(Context context) {
        if (typeface == null) {
            synchronized (MoneyTextView.class) {
                if (typeface == null) {
                    typeface = Typeface.createFromAsset(context.getAssets(), "money.ttf");
                }
            }
        }
        this.setTypeface(typeface);

        this.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (text.contains("￥")) {
                    // setText fires this watcher again, but the new text holds no ￥, so the nested
                    // call changes nothing and the replacement stops there.
                    String newText = text.replaceAll("￥", "\uE66B");
                    setText(newText);
                }

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }
}
