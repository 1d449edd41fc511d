// Stand-in for the SwitchView library's SwitchView: a rounded on/off toggle. A tap asks the
// listener (toggleToOn when off, toggleToOff when on), which decides by calling toggleSwitch;
// without a listener the tap toggles it directly. setOpened sets the state at once.
package com.github.iielse.switchbutton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.graphics.ColorUtils;

public class SwitchView extends View {
    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }

    private static final int ON_COLOR = 0xFF4CD964;
    private static final int OFF_COLOR = 0xFFE3E3E3;

    private boolean mOpened;
    private float mPosition;
    private ValueAnimator mAnimator;
    private OnStateChangedListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public SwitchView(Context context) {
        this(context, null);
    }

    /**
     * Only the platform View reads attrs here, so the XML attributes that the library's SwitchView
     * takes for its colours and starting state are ignored. This switch always starts off and
     * draws in the fixed ON_COLOR and OFF_COLOR.
     */
    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public boolean isOpened() {
        return mOpened;
    }

    public void setOpened(boolean opened) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mOpened = opened;
        mPosition = opened ? 1f : 0f;
        invalidate();
    }

    public void toggleSwitch(boolean opened) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mOpened = opened;
        mAnimator = ValueAnimator.ofFloat(mPosition, opened ? 1f : 0f);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(animation -> {
            mPosition = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    public OnStateChangedListener getOnStateChangedListener() {
        return mListener;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        mListener = listener;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (mListener == null) {
            toggleSwitch(!mOpened);
        } else if (mOpened) {
            mListener.toggleToOff(this);
        } else {
            mListener.toggleToOn(this);
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float radius = h / 2f;
        mRect.set(0, 0, w, h);
        mPaint.setColor(ColorUtils.blendARGB(OFF_COLOR, ON_COLOR, mPosition));
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        float inset = h / 14f;
        float thumbRadius = radius - inset;
        float cx = radius + (w - 2 * radius) * mPosition;
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, radius, thumbRadius, mPaint);
    }
}
