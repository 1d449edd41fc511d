/*
 * Binds the password-login screen's layout: an agreement checkbox and its text, a phone input, an
 * auth-code input with a button text to request a code, a login text and an included toolbar.
 * Callers inflate through either inflate method, or pass an existing view tree to bind. bind looks
 * up each id in order and throws a NullPointerException naming the first missing one. Once all
 * views are found, the private constructor fills the final public fields, with the toolbar held as
 * its own binding.
 */
package com.dev.maskdating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dev.maskdating.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityLoginByPwdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox agreementCb;

    @NonNull
    public final TextView agreementTv;

    /**
     * The layout must declare this element as a material TextInputEditText; a plain EditText with
     * this id would fail the assignment in bind.
     */
    @NonNull
    public final TextInputEditText authCodeEt;

    @NonNull
    public final TextView getAuthCodeTv;

    @NonNull
    public final TextView loginTv;

    @NonNull
    public final EditText phoneEt;

    @NonNull
    public final SimpleToolbarBinding simpleToolbar;

    private ActivityLoginByPwdBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox agreementCb, @NonNull TextView agreementTv,
            @NonNull TextInputEditText authCodeEt, @NonNull TextView getAuthCodeTv,
            @NonNull TextView loginTv, @NonNull EditText phoneEt,
            @NonNull SimpleToolbarBinding simpleToolbar) {
        this.rootView = rootView;
        this.agreementCb = agreementCb;
        this.agreementTv = agreementTv;
        this.authCodeEt = authCodeEt;
        this.getAuthCodeTv = getAuthCodeTv;
        this.loginTv = loginTv;
        this.phoneEt = phoneEt;
        this.simpleToolbar = simpleToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginByPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginByPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching is done by addView so bind gets
        // the layout root rather than the parent.
        View root = inflater.inflate(R.layout.activity_login_by_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginByPwdBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup so that, on a break, it names the view that was not
        // found.
        missingId: {
            id = R.id.agreement_cb;
            CheckBox agreementCb = rootView.findViewById(id);
            if (agreementCb == null) {
                break missingId;
            }

            id = R.id.agreement_tv;
            TextView agreementTv = rootView.findViewById(id);
            if (agreementTv == null) {
                break missingId;
            }

            id = R.id.auth_code_et;
            TextInputEditText authCodeEt = rootView.findViewById(id);
            if (authCodeEt == null) {
                break missingId;
            }

            id = R.id.get_auth_code_tv;
            TextView getAuthCodeTv = rootView.findViewById(id);
            if (getAuthCodeTv == null) {
                break missingId;
            }

            id = R.id.login_tv;
            TextView loginTv = rootView.findViewById(id);
            if (loginTv == null) {
                break missingId;
            }

            id = R.id.phone_et;
            EditText phoneEt = rootView.findViewById(id);
            if (phoneEt == null) {
                break missingId;
            }

            // The included toolbar is found as a View and then handed to SimpleToolbarBinding.bind
            // for its inner views.
            id = R.id.simple_toolbar;
            View simpleToolbar = rootView.findViewById(id);
            if (simpleToolbar == null) {
                break missingId;
            }
            SimpleToolbarBinding binding_simpleToolbar = SimpleToolbarBinding.bind(simpleToolbar);

            // The root must be a ConstraintLayout or this cast throws; reached only when every
            // lookup above succeeded.
            return new ActivityLoginByPwdBinding((ConstraintLayout) rootView, agreementCb,
                    agreementTv, authCodeEt, getAuthCodeTv, loginTv, phoneEt, binding_simpleToolbar);
        }
        // getResourceName gives the package:id/name form of the failing id, and the method throws
        // instead of returning a binding with null fields.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
