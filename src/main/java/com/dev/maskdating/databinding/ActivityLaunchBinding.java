/*
 * Binds the launch screen's layout, which has no views that need an id, so the binding holds only
 * the root. bind checks the root for null and casts it to ConstraintLayout; the inflate methods
 * inflate the layout and pass the result to bind.
 */
package com.dev.maskdating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dev.maskdating.R;

public final class ActivityLaunchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityLaunchBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_launch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLaunchBinding bind(@NonNull View rootView) {
        // No lookup here would dereference rootView, so without this check a null root would pass
        // the cast and give a binding whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout fails here with ClassCastException.
        return new ActivityLaunchBinding((ConstraintLayout) rootView);
    }
}
