// Stand-in for the LoadingView library's LVCircularRing: a ring in the view colour with an arc in
// the bar colour that turns once per startAnim() duration until stopAnim().
package com.ldoublem.loadingviewlib.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class LVCircularRing extends View {
    private final Paint mViewPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private ValueAnimator mAnimator;
    private float mAngle;

    public LVCircularRing(Context context) {
        this(context, null);
    }

    public LVCircularRing(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPaint.setStyle(Paint.Style.STROKE);
        mViewPaint.setColor(Color.argb(100, 255, 255, 255));
        mBarPaint.setStyle(Paint.Style.STROKE);
        mBarPaint.setStrokeCap(Paint.Cap.ROUND);
        mBarPaint.setColor(Color.WHITE);
    }

    public void setViewColor(int color) {
        mViewPaint.setColor(color);
        invalidate();
    }

    public void setBarColor(int color) {
        mBarPaint.setColor(color);
        invalidate();
    }

    public void startAnim(int duration) {
        stopAnim();
        mAnimator = ValueAnimator.ofFloat(0f, 360f);
        mAnimator.setDuration(duration);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.addUpdateListener(animation -> {
            mAngle = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    public void stopAnim() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnim();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 10f;
        mViewPaint.setStrokeWidth(stroke);
        mBarPaint.setStrokeWidth(stroke);
        float left = (getWidth() - size) / 2f + stroke / 2f;
        float top = (getHeight() - size) / 2f + stroke / 2f;
        mOval.set(left, top, left + size - stroke, top + size - stroke);
        canvas.drawArc(mOval, 0f, 360f, false, mViewPaint);
        canvas.drawArc(mOval, mAngle, 100f, false, mBarPaint);
    }
}
