// Stand-in for the ZoomPreviewPicture library's BasePhotoFragment: one preview page. It reads its
// item from the "key_item" argument and, in its own layout or a subclass's layout with the same
// ids (photoView, loading, btnVideo), loads the picture while the ring spins, shows the play
// button for a video item and hands the video's url and picture url to the VideoClickListener.
package com.previewlibrary.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dev.maskdating.R;
import com.ldoublem.loadingviewlib.view.LVCircularRing;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.VideoClickListener;
import com.previewlibrary.wight.SmoothImageView;

public class BasePhotoFragment extends Fragment {
    public static final String KEY_ITEM = "key_item";
    public static final String KEY_SINGLE_FLING = "key_single_fling";

    /** Set by GPreviewBuilder for the preview it starts. */
    public static VideoClickListener videoClickListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.stub_preview_photo, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final IThumbViewInfo item = requireArguments().getParcelable(KEY_ITEM);
        SmoothImageView photoView = view.findViewById(R.id.photoView);
        final LVCircularRing loading = view.findViewById(R.id.loading);
        View btnVideo = view.findViewById(R.id.btnVideo);

        loading.setVisibility(View.VISIBLE);
        loading.startAnim(1000);
        // Loads with Glide directly, while the real fragment loads through the loader set on
        // ZoomMediaLoader.
        Glide.with(this).load(item.getUrl()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                        boolean isFirstResource) {
                loading.stopAnim();
                loading.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                           DataSource dataSource, boolean isFirstResource) {
                loading.stopAnim();
                loading.setVisibility(View.GONE);
                return false;
            }
        }).into(photoView);

        btnVideo.setVisibility(TextUtils.isEmpty(item.getVideoUrl()) ? View.GONE : View.VISIBLE);
        btnVideo.setOnClickListener(v -> {
            if (videoClickListener != null) {
                videoClickListener.onPlayerVideo(item.getVideoUrl(), item.getUrl());
            }
        });
        if (requireArguments().getBoolean(KEY_SINGLE_FLING)) {
            photoView.setOnClickListener(v -> requireActivity().finish());
        }
    }
}
