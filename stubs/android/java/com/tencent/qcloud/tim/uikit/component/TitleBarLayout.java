// Stand-in for the Tencent IM UI kit's TitleBarLayout: a bar with a centred title.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBarLayout extends FrameLayout {
    private final TextView title;

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        title = new TextView(context);
        title.setTextSize(17);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }
}
