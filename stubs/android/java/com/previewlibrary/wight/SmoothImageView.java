// Stand-in for the ZoomPreviewPicture library's SmoothImageView: the preview page's picture,
// fitted into the page.
package com.previewlibrary.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A plain ImageView here, without the real view's pinch zoom and transitions.
 */
public class SmoothImageView extends ImageView {
    public SmoothImageView(Context context) {
        this(context, null);
    }

    public SmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
