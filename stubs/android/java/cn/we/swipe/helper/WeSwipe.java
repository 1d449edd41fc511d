// Stand-in for the WeSwipe library's WeSwipe: attach() adds swipe-to-reveal to a RecyclerView
// (see WeSwipeHelper); recoverAll() closes every open row and then calls the callback.
package cn.we.swipe.helper;

import androidx.recyclerview.widget.RecyclerView;

public class WeSwipe {
    public interface RecoverCallback {
        void onRecoverEnd();
    }

    private final WeSwipeHelper mHelper;

    private WeSwipe(RecyclerView recyclerView) {
        mHelper = new WeSwipeHelper(recyclerView);
    }

    public static WeSwipe attach(RecyclerView recyclerView) {
        return new WeSwipe(recyclerView);
    }

    public void recoverAll(RecoverCallback callback) {
        mHelper.closeAllExcept(null, callback::onRecoverEnd);
    }
}
