/*
 * Wraps the input-user-info screen's layout in an object whose public fields hold its views, so
 * screen code reaches them without its own lookups. Callers either inflate the layout through one
 * of the inflate methods or pass an already inflated tree to bind, and both routes end in bind.
 * bind finds each required view by id, fails with the missing id's resource name when one is
 * absent, and only then calls the private constructor. The result is a set of references fixed at
 * binding time; the fields are final and are never reassigned.
 */
package com.dev.maskdating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dev.maskdating.R;
import com.joooonho.SelectableRoundedImageView;

public final class ActivityInputUserInfoBinding implements ViewBinding {
    /**
     * Top view of the layout, handed back by getRoot; bind casts the passed root to
     * ConstraintLayout, so the layout's outermost element must be of that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout birthdaySelect;

    @NonNull
    public final TextView birthdayTv;

    @NonNull
    public final LinearLayout citySelect;

    @NonNull
    public final View citySelectDivider;

    @NonNull
    public final TextView cityTv;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final LinearLayout heightSelect;

    @NonNull
    public final TextView heightTv;

    @NonNull
    public final TextView iconHint;

    @NonNull
    public final EditText nickName;

    @NonNull
    public final LinearLayout occupationSelect;

    @NonNull
    public final TextView occupationTv;

    /**
     * Image view from a third-party library; bind assigns the found view to this type, so the
     * layout element must be one.
     */
    @NonNull
    public final SelectableRoundedImageView selectImgIv;

    @NonNull
    public final EditText selfIntro;

    /**
     * A nested binding for an included toolbar layout rather than a View; its own views are
     * reached through this object.
     */
    @NonNull
    public final SimpleToolbarBinding simpleToolbar;

    @NonNull
    public final EditText wechatEt;

    @NonNull
    public final LinearLayout weightSelect;

    @NonNull
    public final TextView weightTv;

    private ActivityInputUserInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout birthdaySelect, @NonNull TextView birthdayTv,
            @NonNull LinearLayout citySelect, @NonNull View citySelectDivider,
            @NonNull TextView cityTv, @NonNull TextView confirmTv,
            @NonNull LinearLayout heightSelect, @NonNull TextView heightTv,
            @NonNull TextView iconHint, @NonNull EditText nickName,
            @NonNull LinearLayout occupationSelect, @NonNull TextView occupationTv,
            @NonNull SelectableRoundedImageView selectImgIv, @NonNull EditText selfIntro,
            @NonNull SimpleToolbarBinding simpleToolbar, @NonNull EditText wechatEt,
            @NonNull LinearLayout weightSelect, @NonNull TextView weightTv) {
        this.rootView = rootView;
        this.birthdaySelect = birthdaySelect;
        this.birthdayTv = birthdayTv;
        this.citySelect = citySelect;
        this.citySelectDivider = citySelectDivider;
        this.cityTv = cityTv;
        this.confirmTv = confirmTv;
        this.heightSelect = heightSelect;
        this.heightTv = heightTv;
        this.iconHint = iconHint;
        this.nickName = nickName;
        this.occupationSelect = occupationSelect;
        this.occupationTv = occupationTv;
        this.selectImgIv = selectImgIv;
        this.selfIntro = selfIntro;
        this.simpleToolbar = simpleToolbar;
        this.wechatEt = wechatEt;
        this.weightSelect = weightSelect;
        this.weightTv = weightTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInputUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // container until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInputUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view afterwards, because LayoutInflater
        // returns the parent rather than the inflated layout when asked to attach, and bind needs
        // the layout's own root; the parent is still passed so the root gets layout params from
        // it. When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_input_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInputUserInfoBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed, which the error message below reads.
        int id;
        // Each lookup breaks out of this block on null; the success path returns from inside it,
        // so code after the block runs only for a missing view, and the first missing id in this
        // fixed order is the one reported.
        missingId: {
            id = R.id.birthday_select;
            // findViewById searches rootView and all of its descendants; the generic result is
            // assigned to the declared type, so a view with this id but another class causes a
            // ClassCastException rather than a null.
            LinearLayout birthdaySelect = rootView.findViewById(id);
            if (birthdaySelect == null) {
                break missingId;
            }

            id = R.id.birthday_tv;
            TextView birthdayTv = rootView.findViewById(id);
            if (birthdayTv == null) {
                break missingId;
            }

            id = R.id.city_select;
            LinearLayout citySelect = rootView.findViewById(id);
            if (citySelect == null) {
                break missingId;
            }

            id = R.id.city_select_divider;
            View citySelectDivider = rootView.findViewById(id);
            if (citySelectDivider == null) {
                break missingId;
            }

            id = R.id.city_tv;
            TextView cityTv = rootView.findViewById(id);
            if (cityTv == null) {
                break missingId;
            }

            id = R.id.confirm_tv;
            TextView confirmTv = rootView.findViewById(id);
            if (confirmTv == null) {
                break missingId;
            }

            id = R.id.height_select;
            LinearLayout heightSelect = rootView.findViewById(id);
            if (heightSelect == null) {
                break missingId;
            }

            id = R.id.height_tv;
            TextView heightTv = rootView.findViewById(id);
            if (heightTv == null) {
                break missingId;
            }

            id = R.id.icon_hint;
            TextView iconHint = rootView.findViewById(id);
            if (iconHint == null) {
                break missingId;
            }

            id = R.id.nickName;
            EditText nickName = rootView.findViewById(id);
            if (nickName == null) {
                break missingId;
            }

            id = R.id.occupation_select;
            LinearLayout occupationSelect = rootView.findViewById(id);
            if (occupationSelect == null) {
                break missingId;
            }

            id = R.id.occupation_tv;
            TextView occupationTv = rootView.findViewById(id);
            if (occupationTv == null) {
                break missingId;
            }

            id = R.id.select_img_iv;
            SelectableRoundedImageView selectImgIv = rootView.findViewById(id);
            if (selectImgIv == null) {
                break missingId;
            }

            id = R.id.self_intro;
            EditText selfIntro = rootView.findViewById(id);
            if (selfIntro == null) {
                break missingId;
            }

            id = R.id.simple_toolbar;
            // Fetched as a plain View because it is the root of an included layout, which the next
            // line wraps in its own binding.
            View simpleToolbar = rootView.findViewById(id);
            if (simpleToolbar == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so a view missing inside the
            // toolbar is reported before any missing view further down this list.
            SimpleToolbarBinding binding_simpleToolbar = SimpleToolbarBinding.bind(simpleToolbar);

            id = R.id.wechat_et;
            EditText wechatEt = rootView.findViewById(id);
            if (wechatEt == null) {
                break missingId;
            }

            id = R.id.weight_select;
            LinearLayout weightSelect = rootView.findViewById(id);
            if (weightSelect == null) {
                break missingId;
            }

            id = R.id.weight_tv;
            TextView weightTv = rootView.findViewById(id);
            if (weightTv == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the passed root is not a ConstraintLayout,
            // even when all views were found.
            return new ActivityInputUserInfoBinding((ConstraintLayout) rootView, birthdaySelect,
                    birthdayTv, citySelect, citySelectDivider, cityTv, confirmTv, heightSelect,
                    heightTv, iconHint, nickName, occupationSelect, occupationTv, selectImgIv,
                    selfIntro, binding_simpleToolbar, wechatEt, weightSelect, weightTv);
        }
        // getResourceName turns the int id into a full name of the form package:id/name; for
        // example, if only weight_tv is absent, every earlier lookup passes and the message ends
        // with the app package followed by :id/weight_tv.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
