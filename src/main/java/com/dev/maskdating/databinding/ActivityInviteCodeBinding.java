/*
 * Binds the invite-code screen: a confirm text, an input field for the code, a threshold text and
 * three included layouts. The included layouts are held as nested binding objects, one for a man's
 * pay view, one for a woman's, and one for the toolbar, rather than as plain Views. Both inflate
 * methods end in bind, which looks up each id in turn and throws naming the first one that is
 * absent; the private constructor runs only after all succeed.
 */
package com.dev.maskdating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dev.maskdating.R;

public final class ActivityInviteCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final EditText inviteEt;

    /**
     * Nested binding for an included layout; the views inside it are reached through this object's
     * own fields.
     */
    @NonNull
    public final ViewInvitePayManBinding llMan;

    @NonNull
    public final ViewInvitePayWomanBinding llWoman;

    @NonNull
    public final TextView menkanTv;

    @NonNull
    public final SimpleToolbarBinding toolbar;

    private ActivityInviteCodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView confirmTv, @NonNull EditText inviteEt,
            @NonNull ViewInvitePayManBinding llMan, @NonNull ViewInvitePayWomanBinding llWoman,
            @NonNull TextView menkanTv, @NonNull SimpleToolbarBinding toolbar) {
        this.rootView = rootView;
        this.confirmTv = confirmTv;
        this.inviteEt = inviteEt;
        this.llMan = llMan;
        this.llWoman = llWoman;
        this.menkanTv = menkanTv;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so the layout root, not the parent, is what bind
        // receives.
        View root = inflater.inflate(R.layout.activity_invite_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInviteCodeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.confirm_tv;
            TextView confirmTv = rootView.findViewById(id);
            if (confirmTv == null) {
                break missingId;
            }

            id = R.id.invite_et;
            EditText inviteEt = rootView.findViewById(id);
            if (inviteEt == null) {
                break missingId;
            }

            // Looked up as a plain View since it is the root of an included layout, which the
            // following line wraps.
            id = R.id.ll_man;
            View llMan = rootView.findViewById(id);
            if (llMan == null) {
                break missingId;
            }
            ViewInvitePayManBinding binding_llMan = ViewInvitePayManBinding.bind(llMan);

            id = R.id.ll_woman;
            View llWoman = rootView.findViewById(id);
            if (llWoman == null) {
                break missingId;
            }
            // Each nested bind runs right after its own lookup, so a fault inside the man's layout
            // is raised before the woman's layout is looked up.
            ViewInvitePayWomanBinding binding_llWoman = ViewInvitePayWomanBinding.bind(llWoman);

            id = R.id.menkan_tv;
            TextView menkanTv = rootView.findViewById(id);
            if (menkanTv == null) {
                break missingId;
            }

            // This layout gives its toolbar the id toolbar, not simple_toolbar as other screens
            // do, so code shared across screens cannot assume one field name.
            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            SimpleToolbarBinding binding_toolbar = SimpleToolbarBinding.bind(toolbar);

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ActivityInviteCodeBinding((ConstraintLayout) rootView, confirmTv, inviteEt,
                    binding_llMan, binding_llWoman, menkanTv, binding_toolbar);
        }
        // Converts the failed id into its resource name for the message; the id is always the last
        // value assigned before a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
