// Stand-in for the app's LinePagerIndicator2 from its copy of the MagicIndicator library: a
// rounded line at the bottom of the navigator, yOffset above the bottom edge, that slides and
// changes colour between the titles as the pager scrolls. In LinePagerIndicator.MODE_EXACTLY it is
// a fixed width centred under the title, otherwise as wide as the title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator2 extends View implements IPagerIndicator {
    private int mMode = LinePagerIndicator.MODE_MATCH_EDGE;
    private float mYOffset;
    private float mRoundRadius;
    private final float mLineHeight;
    private final float mLineWidth;
    private List<Integer> mColors = new ArrayList<>();

    private List<Rect> mTitleBounds = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();

    public LinePagerIndicator2(Context context) {
        super(context);
        mLineHeight = UIUtil.dip2px(context, 3);
        mLineWidth = UIUtil.dip2px(context, 10);
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public float getYOffset() {
        return mYOffset;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    public float getRoundRadius() {
        return mRoundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        mTitleBounds = titleBounds;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mTitleBounds.isEmpty() || position >= mTitleBounds.size()) {
            return;
        }
        Rect current = mTitleBounds.get(position);
        Rect next = mTitleBounds.get(Math.min(position + 1, mTitleBounds.size() - 1));
        float left;
        float right;
        if (mMode == LinePagerIndicator.MODE_EXACTLY) {
            left = current.exactCenterX() - mLineWidth / 2;
            right = current.exactCenterX() + mLineWidth / 2;
            float nextLeft = next.exactCenterX() - mLineWidth / 2;
            left += (nextLeft - left) * positionOffset;
            right = left + mLineWidth;
        } else {
            left = current.left + (next.left - current.left) * positionOffset;
            right = current.right + (next.right - current.right) * positionOffset;
        }
        float bottom = getHeight() - mYOffset;
        mLineRect.set(left, bottom - mLineHeight, right, bottom);
        if (!mColors.isEmpty()) {
            int from = mColors.get(position % mColors.size());
            int to = mColors.get((position + 1) % mColors.size());
            mPaint.setColor(ColorUtils.blendARGB(from, to, positionOffset));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }
}
