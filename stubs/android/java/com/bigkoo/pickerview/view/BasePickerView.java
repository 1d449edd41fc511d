// Stand-in for the Android-PickerView library's BasePickerView: a dialog whose content is a
// FrameLayout holding the picker panel (getDialogContainerLayout) at the bottom: a title bar with
// cancel and confirm, then the wheels. Confirm hands the picked values on and closes the dialog.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.dev.maskdating.R;

public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final LinearLayout mWheelsLayout;
    private final LinearLayout mContainer;
    private final Dialog mDialog;
    private View mShownFor;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        Context context = options.context;
        int padding = dp(context, 16);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setBackgroundColor(options.titleBgColor);
        TextView cancel = titleButton(context, R.string.stub_picker_cancel, options.cancelColor, padding);
        cancel.setOnClickListener(v -> dismiss());
        TextView submit = titleButton(context, R.string.stub_picker_submit, options.submitColor, padding);
        submit.setOnClickListener(v -> {
            onSubmit(mShownFor);
            dismiss();
        });
        titleBar.addView(cancel);
        titleBar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        titleBar.addView(submit);

        mWheelsLayout = new LinearLayout(context);
        mWheelsLayout.setOrientation(LinearLayout.HORIZONTAL);
        mWheelsLayout.setPadding(padding, padding / 2, padding, padding);

        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.VERTICAL);
        mContainer.setBackgroundColor(options.bgColor);
        mContainer.addView(titleBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mContainer.addView(mWheelsLayout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout root = new FrameLayout(context);
        root.addView(mContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        mDialog.setCanceledOnTouchOutside(options.outSideCancelable);
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private TextView titleButton(Context context, int text, int color, int padding) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeSubmitCancel);
        button.setPadding(padding, padding / 2, padding, padding / 2);
        return button;
    }

    /** A new wheel, one equal share of the row wide, in the content colour and size. */
    protected NumberPicker addWheel() {
        Context context = mPickerOptions.context;
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker only has setTextColor and setTextSize from API 29. Below that, the wheels
        // keep the platform's text colour and size, so setTextColorCenter and setContentTextSize
        // have no effect there, unlike the library's picker, which applies them on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(mPickerOptions.textColorCenter);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    mPickerOptions.textSizeContent, context.getResources().getDisplayMetrics()));
        }
        mWheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    protected abstract void onSubmit(View v);

    public Dialog getDialog() {
        return mDialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return mContainer;
    }

    /** Shows the picker; v is handed back to the listener on confirm. */
    public void show(View v) {
        mShownFor = v;
        mDialog.show();
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
