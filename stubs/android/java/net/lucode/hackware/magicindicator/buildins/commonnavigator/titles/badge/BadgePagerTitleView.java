// Stand-in for the MagicIndicator library's BadgePagerTitleView: wraps a title, passes the page
// events on to it, and shows a badge view whose left edge and top edge are placed by the x and y
// BadgeRules. With autoCancelBadge the badge is removed when its page is selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * The library's class also implements IMeasurablePagerTitleView, passing the inner title's content
 * bounds on; this stub has none of those methods.
 */
public class BadgePagerTitleView extends FrameLayout implements IPagerTitleView {
    private IPagerTitleView mInnerPagerTitleView;
    private View mBadgeView;
    /**
     * Starts false in this stub; in the library it starts true, so a badge there is dropped on
     * selection unless that is turned off.
     */
    private boolean mAutoCancelBadge;
    private BadgeRule mXBadgeRule;
    private BadgeRule mYBadgeRule;

    public BadgePagerTitleView(Context context) {
        super(context);
        setClipChildren(false);
    }

    public IPagerTitleView getInnerPagerTitleView() {
        return mInnerPagerTitleView;
    }

    public void setInnerPagerTitleView(IPagerTitleView innerPagerTitleView) {
        if (mInnerPagerTitleView != null) {
            removeView((View) mInnerPagerTitleView);
        }
        mInnerPagerTitleView = innerPagerTitleView;
        addView((View) innerPagerTitleView, 0, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setBadgeView(View badgeView) {
        if (mBadgeView != null) {
            removeView(mBadgeView);
        }
        mBadgeView = badgeView;
        if (badgeView != null) {
            addView(badgeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public boolean isAutoCancelBadge() {
        return mAutoCancelBadge;
    }

    public void setAutoCancelBadge(boolean autoCancelBadge) {
        mAutoCancelBadge = autoCancelBadge;
    }

    public void setXBadgeRule(BadgeRule xBadgeRule) {
        mXBadgeRule = xBadgeRule;
    }

    public void setYBadgeRule(BadgeRule yBadgeRule) {
        mYBadgeRule = yBadgeRule;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The title alone decides the size; the badge may stick out of it.
        View inner = (View) mInnerPagerTitleView;
        inner.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(inner.getMeasuredWidth(), inner.getMeasuredHeight());
        if (mBadgeView != null) {
            mBadgeView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View inner = (View) mInnerPagerTitleView;
        inner.layout(0, 0, inner.getMeasuredWidth(), inner.getMeasuredHeight());
        if (mBadgeView == null) {
            return;
        }
        int x = anchor(mXBadgeRule, inner);
        int y = anchor(mYBadgeRule, inner);
        mBadgeView.layout(x, y, x + mBadgeView.getMeasuredWidth(), y + mBadgeView.getMeasuredHeight());
    }

    private int anchor(BadgeRule rule, View inner) {
        if (rule == null) {
            return 0;
        }
        switch (rule.getAnchor()) {
            case CENTER_X:
                return inner.getWidth() / 2 + rule.getOffset();
            case CONTENT_TOP:
                int contentTop = inner.getPaddingTop();
                if (inner instanceof TextView) {
                    Paint.FontMetrics fm = ((TextView) inner).getPaint().getFontMetrics();
                    contentTop = (int) ((inner.getHeight() - (fm.bottom - fm.top)) / 2);
                }
                return contentTop + rule.getOffset();
            default:
                return 0;
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        mInnerPagerTitleView.onSelected(index, totalCount);
        if (mAutoCancelBadge) {
            setBadgeView(null);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        mInnerPagerTitleView.onDeselected(index, totalCount);
    }

    @Override
    public void onSelectionProgress(int index, float selectedFraction) {
        mInnerPagerTitleView.onSelectionProgress(index, selectedFraction);
    }
}
