// Stand-in for the WeSwipe library's WeSwipeHelper: the RecyclerView touch handling. A horizontal
// drag that starts on a row's onScreenView() slides its needSwipeLayout() left by up to
// getSwipeWidth(); on release the row snaps open (past half the width) or shut. Opening a row, or
// touching another row, closes the rows already open.
package cn.we.swipe.helper;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewPropertyAnimator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class WeSwipeHelper implements RecyclerView.OnItemTouchListener {
    /** Implemented by the ViewHolder of a row that can be swiped open. */
    public interface SwipeLayoutTypeCallBack {
        /** The view that slides. */
        View needSwipeLayout();

        /** The view a swipe has to start on. */
        View onScreenView();

        /** How far the row opens, in px. */
        float getSwipeWidth();
    }

    private static final long DURATION = 200;

    private final int mTouchSlop;
    private final List<View> mOpenViews = new ArrayList<>();
    private SwipeLayoutTypeCallBack mTarget;
    private View mTargetView;
    private float mDownX;
    private float mDownY;
    private float mStartTranslation;
    private boolean mDragging;

    WeSwipeHelper(RecyclerView recyclerView) {
        mTouchSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
        recyclerView.addOnItemTouchListener(this);
        // A recycled row must not come back open at another position.
        recyclerView.addRecyclerListener(holder -> {
            if (holder instanceof SwipeLayoutTypeCallBack) {
                View view = ((SwipeLayoutTypeCallBack) holder).needSwipeLayout();
                if (view != null) {
                    view.setTranslationX(0);
                    mOpenViews.remove(view);
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragging = false;
                mTarget = null;
                mTargetView = null;
                mDownX = e.getX();
                mDownY = e.getY();
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                RecyclerView.ViewHolder holder = child == null ? null : rv.getChildViewHolder(child);
                View touchedRow = null;
                if (holder instanceof SwipeLayoutTypeCallBack) {
                    SwipeLayoutTypeCallBack callBack = (SwipeLayoutTypeCallBack) holder;
                    View swipeView = callBack.needSwipeLayout();
                    View screenView = callBack.onScreenView();
                    touchedRow = swipeView;
                    if (swipeView != null && screenView != null && callBack.getSwipeWidth() > 0
                            && isUnder(screenView, e.getRawX(), e.getRawY())) {
                        mTarget = callBack;
                        mTargetView = swipeView;
                        mStartTranslation = swipeView.getTranslationX();
                    }
                }
                closeAllExcept(touchedRow, null);
                return false;
            case MotionEvent.ACTION_MOVE:
                if (mTarget != null && !mDragging) {
                    float dx = e.getX() - mDownX;
                    float dy = e.getY() - mDownY;
                    if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                        mDragging = true;
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        float width = mTarget.getSwipeWidth();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float translation = mStartTranslation + e.getX() - mDownX;
                mTargetView.setTranslationX(Math.max(-width, Math.min(0, translation)));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mTargetView.getTranslationX() < -width / 2) {
                    mTargetView.animate().translationX(-width).setDuration(DURATION).start();
                    if (!mOpenViews.contains(mTargetView)) {
                        mOpenViews.add(mTargetView);
                    }
                } else {
                    mTargetView.animate().translationX(0).setDuration(DURATION).start();
                    mOpenViews.remove(mTargetView);
                }
                mDragging = false;
                mTarget = null;
                mTargetView = null;
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /** Closes every open row but {@code keep}; {@code onEnd} runs once they are shut. */
    void closeAllExcept(View keep, Runnable onEnd) {
        List<View> closing = new ArrayList<>();
        for (View view : mOpenViews) {
            if (view != keep) {
                closing.add(view);
            }
        }
        mOpenViews.removeAll(closing);
        if (closing.isEmpty()) {
            if (onEnd != null) {
                onEnd.run();
            }
            return;
        }
        for (int i = 0; i < closing.size(); i++) {
            ViewPropertyAnimator animator = closing.get(i).animate().translationX(0).setDuration(DURATION);
            if (i == closing.size() - 1 && onEnd != null) {
                animator.withEndAction(onEnd);
            }
            animator.start();
        }
    }

    private static boolean isUnder(View view, float rawX, float rawY) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return rawX >= location[0] && rawX < location[0] + view.getWidth()
                && rawY >= location[1] && rawY < location[1] + view.getHeight();
    }
}
