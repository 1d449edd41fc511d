/*
 * Binds the invite screen's layout: a cash-out row, reward and invite count texts, an invite
 * button, a RecyclerView list and an included toolbar. The inflate overloads inflate the layout
 * and pass its root to bind, which looks up each required view by id in a fixed order. The first
 * id whose lookup returns null stops the process with a NullPointerException naming that id. If
 * all are found, the private constructor stores them in final public fields, with the toolbar
 * wrapped in its own binding object.
 */
package com.dev.maskdating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dev.maskdating.R;

public final class ActivityInviteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout cashOut;

    @NonNull
    public final TextView gotMoney;

    @NonNull
    public final TextView gotVipDays;

    @NonNull
    public final TextView inviteBtn;

    @NonNull
    public final TextView inviteNum;

    @NonNull
    public final LinearLayout llInviteCount;

    @NonNull
    public final LinearLayout llInviteGot;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SimpleToolbarBinding simpleToolbar;

    /**
     * Reached only from bind after every lookup succeeded, so none of these arguments is null.
     */
    private ActivityInviteBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout cashOut, @NonNull TextView gotMoney, @NonNull TextView gotVipDays,
            @NonNull TextView inviteBtn, @NonNull TextView inviteNum,
            @NonNull LinearLayout llInviteCount, @NonNull LinearLayout llInviteGot,
            @NonNull RecyclerView recyclerView, @NonNull SimpleToolbarBinding simpleToolbar) {
        this.rootView = rootView;
        this.cashOut = cashOut;
        this.gotMoney = gotMoney;
        this.gotVipDays = gotVipDays;
        this.inviteBtn = inviteBtn;
        this.inviteNum = inviteNum;
        this.llInviteCount = llInviteCount;
        this.llInviteGot = llInviteGot;
        this.recyclerView = recyclerView;
        this.simpleToolbar = simpleToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView rather than by the inflater so the returned view is the
        // layout root, not the parent; passing attachToParent as true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInviteBinding bind(@NonNull View rootView) {
        int id;
        // The block is left early only on a failed lookup; falling out of it always leads to the
        // exception below.
        missingId: {
            id = R.id.cash_out;
            LinearLayout cashOut = rootView.findViewById(id);
            if (cashOut == null) {
                break missingId;
            }

            id = R.id.got_money;
            TextView gotMoney = rootView.findViewById(id);
            if (gotMoney == null) {
                break missingId;
            }

            id = R.id.got_vip_days;
            TextView gotVipDays = rootView.findViewById(id);
            if (gotVipDays == null) {
                break missingId;
            }

            id = R.id.invite_btn;
            TextView inviteBtn = rootView.findViewById(id);
            if (inviteBtn == null) {
                break missingId;
            }

            id = R.id.invite_num;
            TextView inviteNum = rootView.findViewById(id);
            if (inviteNum == null) {
                break missingId;
            }

            id = R.id.ll_invite_count;
            LinearLayout llInviteCount = rootView.findViewById(id);
            if (llInviteCount == null) {
                break missingId;
            }

            id = R.id.ll_invite_got;
            LinearLayout llInviteGot = rootView.findViewById(id);
            if (llInviteGot == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // Found as a RecyclerView; any adapter or layout manager is left for screen code to
            // set.
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.simple_toolbar;
            View simpleToolbar = rootView.findViewById(id);
            if (simpleToolbar == null) {
                break missingId;
            }
            // The toolbar's root view is handed to its own binding, which does its own lookups
            // inside that subtree.
            SimpleToolbarBinding binding_simpleToolbar = SimpleToolbarBinding.bind(simpleToolbar);

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ActivityInviteBinding((ConstraintLayout) rootView, cashOut, gotMoney,
                    gotVipDays, inviteBtn, inviteNum, llInviteCount, llInviteGot, recyclerView,
                    binding_simpleToolbar);
        }
        // id still holds the value set just before the lookup that failed, so the message names
        // the first missing view in the order above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
