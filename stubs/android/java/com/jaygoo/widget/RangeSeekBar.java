// Stand-in for the RangeSeekBar library's RangeSeekBar: a two-thumb range slider over
// [rsb_min, rsb_max] (layout attributes, default 0..100). Dragging the nearer thumb moves that end
// (the ends cannot cross) and reports onRangeChanged(view, left, right, true); setValue sets both
// ends and reports them with isFromUser false.
package com.jaygoo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dev.maskdating.R;

public class RangeSeekBar extends View {
    /**
     * Only onRangeChanged here; the real listener also declares onStartTrackingTouch and
     * onStopTrackingTouch, and this view never reports either.
     */
    public interface OnRangeChangedListener {
        void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);
    }

    private final float mMin;
    private final float mMax;
    private float mLeftValue;
    private float mRightValue;
    private OnRangeChangedListener mListener;

    private final float mThumbRadius;
    private final float mTrackHeight;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** 0: no thumb held, 1: left thumb, 2: right thumb. */
    private int mDragging;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only rsb_min and rsb_max are read here, so the real view's other attributes, such as its
        // mode and colours, have no effect.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar);
        mMin = a.getFloat(R.styleable.RangeSeekBar_rsb_min, 0f);
        mMax = a.getFloat(R.styleable.RangeSeekBar_rsb_max, 100f);
        a.recycle();
        mLeftValue = mMin;
        mRightValue = mMax;
        float density = getResources().getDisplayMetrics().density;
        mThumbRadius = 12 * density;
        mTrackHeight = 3 * density;
    }

    public void setValue(float leftValue, float rightValue) {
        mLeftValue = clamp(Math.min(leftValue, rightValue));
        mRightValue = clamp(Math.max(leftValue, rightValue));
        invalidate();
        if (mListener != null) {
            mListener.onRangeChanged(this, mLeftValue, mRightValue, false);
        }
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        mListener = listener;
    }

    private float clamp(float value) {
        return Math.max(mMin, Math.min(mMax, value));
    }

    private float trackStart() {
        return getPaddingLeft() + mThumbRadius;
    }

    private float trackWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight() - 2 * mThumbRadius;
    }

    private float xOf(float value) {
        return trackStart() + trackWidth() * (value - mMin) / (mMax - mMin);
    }

    private float valueAt(float x) {
        return clamp(mMin + (x - trackStart()) / trackWidth() * (mMax - mMin));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (2 * mThumbRadius + 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float left = xOf(mLeftValue);
        float right = xOf(mRightValue);
        mPaint.setStyle(Paint.Style.FILL);
        // The track and thumb colours are fixed here, while the real view takes them from
        // attributes such as rsb_progress_color.
        mPaint.setColor(0xFFD7D7D7);
        canvas.drawRect(trackStart(), cy - mTrackHeight / 2, trackStart() + trackWidth(), cy + mTrackHeight / 2, mPaint);
        mPaint.setColor(0xFF4A90E2);
        canvas.drawRect(left, cy - mTrackHeight / 2, right, cy + mTrackHeight / 2, mPaint);
        for (float x : new float[]{left, right}) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.WHITE);
            canvas.drawCircle(x, cy, mThumbRadius - 1, mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(1);
            mPaint.setColor(0xFFBBBBBB);
            canvas.drawCircle(x, cy, mThumbRadius - 1, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float toLeft = Math.abs(x - xOf(mLeftValue));
                float toRight = Math.abs(x - xOf(mRightValue));
                // When both thumbs sit together, the side of the touch picks which one moves.
                if (toLeft == toRight) {
                    mDragging = x < xOf(mLeftValue) ? 1 : 2;
                } else {
                    mDragging = toLeft < toRight ? 1 : 2;
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = 0;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return true;
        }
    }

    private void moveThumb(float x) {
        float value = valueAt(x);
        if (mDragging == 1) {
            mLeftValue = Math.min(value, mRightValue);
        } else if (mDragging == 2) {
            mRightValue = Math.max(value, mLeftValue);
        }
        invalidate();
        if (mListener != null) {
            mListener.onRangeChanged(this, mLeftValue, mRightValue, true);
        }
    }
}
