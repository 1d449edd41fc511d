// Stand-in for the Tencent IM UI kit's UnreadCountTextView: the unread count on a red pill (unless the layout
// gives it another background).
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class UnreadCountTextView extends AppCompatTextView {
    public UnreadCountTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            GradientDrawable pill = new GradientDrawable();
            pill.setColor(Color.RED);
            pill.setCornerRadius(100);
            setBackground(pill);
            setTextColor(Color.WHITE);
            setGravity(Gravity.CENTER);
        }
    }
}
