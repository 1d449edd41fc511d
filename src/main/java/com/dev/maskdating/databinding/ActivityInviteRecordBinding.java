/*
 * Binds the invite-record screen, whose root is a LinearLayout rather than a ConstraintLayout. It
 * exposes a data container, a text for the empty case, a RecyclerView and an included toolbar.
 * Both inflate methods pass the inflated root to bind, which looks up each required id in order
 * and throws a NullPointerException naming the first one missing. Only when all are found does the
 * private constructor store them.
 */
package com.dev.maskdating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dev.maskdating.R;

public final class ActivityInviteRecordBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, matching the cast in bind; a layout with another root type fails
     * there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout inviteData;

    @NonNull
    public final TextView noInviteDate;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SimpleToolbarBinding simpleToolbar;

    private ActivityInviteRecordBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout inviteData, @NonNull TextView noInviteDate,
            @NonNull RecyclerView recyclerView, @NonNull SimpleToolbarBinding simpleToolbar) {
        this.rootView = rootView;
        this.inviteData = inviteData;
        this.noInviteDate = noInviteDate;
        this.recyclerView = recyclerView;
        this.simpleToolbar = simpleToolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_invite_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A true attachToParent with a null parent throws at addView before bind is reached.
        return bind(root);
    }

    @NonNull
    public static ActivityInviteRecordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A null result breaks to the code after the block, with id left at this value for the
            // message.
            id = R.id.invite_data;
            LinearLayout inviteData = rootView.findViewById(id);
            if (inviteData == null) {
                break missingId;
            }

            id = R.id.no_invite_date;
            TextView noInviteDate = rootView.findViewById(id);
            if (noInviteDate == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.simple_toolbar;
            View simpleToolbar = rootView.findViewById(id);
            if (simpleToolbar == null) {
                break missingId;
            }
            // The nested binding checks the toolbar's own children, so its errors can surface
            // before the outer constructor runs.
            SimpleToolbarBinding binding_simpleToolbar = SimpleToolbarBinding.bind(simpleToolbar);

            // Reached only after every lookup above returned a view.
            return new ActivityInviteRecordBinding((LinearLayout) rootView, inviteData,
                    noInviteDate, recyclerView, binding_simpleToolbar);
        }
        // Full resource name of the first missing id, so the failure points to the exact layout
        // element.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
