// Stand-in for the Android-PickerView library's builders' common setters. The picker always shows
// in a dialog with standard NumberPicker wheels, which have a fixed three visible rows, their own
// spacing and fading; so isDialog, setItemVisibleCount, setLineSpacingMultiplier, isAlphaGradient
// and setOutSideColor (the outside of a dialog is its dim) have no effect.
package com.bigkoo.pickerview.builder;

import com.bigkoo.pickerview.configure.PickerOptions;

@SuppressWarnings("unchecked")
public abstract class BasePickerBuilder<B extends BasePickerBuilder<B>> {
    protected final PickerOptions mOptions;

    protected BasePickerBuilder(PickerOptions options) {
        mOptions = options;
    }

    public B isDialog(boolean isDialog) {
        return (B) this;
    }

    public B setItemVisibleCount(int count) {
        return (B) this;
    }

    public B setLineSpacingMultiplier(float lineSpacingMultiplier) {
        return (B) this;
    }

    public B isAlphaGradient(boolean isAlphaGradient) {
        return (B) this;
    }

    public B setOutSideColor(int outSideColor) {
        return (B) this;
    }

    public B setBgColor(int bgColor) {
        mOptions.bgColor = bgColor;
        return (B) this;
    }

    public B setTitleBgColor(int titleBgColor) {
        mOptions.titleBgColor = titleBgColor;
        return (B) this;
    }

    public B setCancelColor(int cancelColor) {
        mOptions.cancelColor = cancelColor;
        return (B) this;
    }

    public B setSubmitColor(int submitColor) {
        mOptions.submitColor = submitColor;
        return (B) this;
    }

    public B setTextColorCenter(int textColorCenter) {
        mOptions.textColorCenter = textColorCenter;
        return (B) this;
    }

    public B setContentTextSize(int textSizeContent) {
        mOptions.textSizeContent = textSizeContent;
        return (B) this;
    }

    public B setSubCalSize(int textSizeSubmitCancel) {
        mOptions.textSizeSubmitCancel = textSizeSubmitCancel;
        return (B) this;
    }

    public B setOutSideCancelable(boolean cancelable) {
        mOptions.outSideCancelable = cancelable;
        return (B) this;
    }
}
