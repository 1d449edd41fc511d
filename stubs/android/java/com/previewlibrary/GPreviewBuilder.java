// Stand-in for the ZoomPreviewPicture library's GPreviewBuilder: collects the items, the start
// index, the page fragment class and the indicator type into an intent and starts GPreviewActivity.
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.VideoClickListener;
import com.previewlibrary.view.BasePhotoFragment;

import java.util.ArrayList;
import java.util.List;

public class GPreviewBuilder {
    /**
     * Only Number here; the real enum also has Dot, a row of dots.
     */
    public enum IndicatorType {
        /** The page index shown as "current/total". */
        Number
    }

    static final String EXTRA_ITEMS = "imagePaths";
    static final String EXTRA_POSITION = "position";
    static final String EXTRA_SINGLE_FLING = "isSingleFling";
    static final String EXTRA_FRAGMENT_CLASS = "className";
    static final String EXTRA_TYPE = "type";

    private final Activity mActivity;
    private final Intent mIntent;

    private GPreviewBuilder(Activity activity) {
        mActivity = activity;
        mIntent = new Intent(activity, GPreviewActivity.class);
        BasePhotoFragment.videoClickListener = null;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> data) {
        mIntent.putParcelableArrayListExtra(EXTRA_ITEMS, new ArrayList<>(data));
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        mIntent.putExtra(EXTRA_POSITION, currentIndex);
        return this;
    }

    /** When set, a tap on the picture closes the preview. */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        mIntent.putExtra(EXTRA_SINGLE_FLING, singleFling);
        return this;
    }

    /** The listener is kept for the next preview started; it cannot travel in the intent. */
    public GPreviewBuilder setOnVideoPlayerListener(VideoClickListener listener) {
        BasePhotoFragment.videoClickListener = listener;
        return this;
    }

    public GPreviewBuilder setUserFragment(Class<? extends BasePhotoFragment> fragmentClass) {
        mIntent.putExtra(EXTRA_FRAGMENT_CLASS, fragmentClass);
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        mIntent.putExtra(EXTRA_TYPE, type);
        return this;
    }

    public void start() {
        mActivity.startActivity(mIntent);
    }
}
