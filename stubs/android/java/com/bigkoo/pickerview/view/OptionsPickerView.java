// Stand-in for the Android-PickerView library's OptionsPickerView: one wheel for a list, or two
// linked wheels where the second shows the sub-list of the first's pick; confirm reports the picked
// indexes.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<List<T>> mOptions2;
    private NumberPicker mWheel1;
    private NumberPicker mWheel2;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        mOptions2 = options2;
        mWheelsLayout.removeAllViews();
        mWheel1 = addWheel();
        showItems(mWheel1, options1);
        mWheel2 = null;
        if (options2 != null) {
            mWheel2 = addWheel();
            showItems(mWheel2, options2.get(mWheel1.getValue()));
            mWheel1.setOnValueChangedListener((picker, oldVal, newVal) -> showItems(mWheel2, mOptions2.get(newVal)));
        }
    }

    public void setSelectOptions(int option1) {
        mWheel1.setValue(option1);
        if (mWheel2 != null) {
            showItems(mWheel2, mOptions2.get(mWheel1.getValue()));
        }
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1);
        mWheel2.setValue(option2);
    }

    private static void showItems(NumberPicker wheel, List<?> items) {
        String[] names = new String[Math.max(items.size(), 1)];
        names[0] = "";
        for (int i = 0; i < items.size(); i++) {
            names[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setWrapSelectorWheel(false);
    }

    @Override
    protected void onSubmit(View v) {
        // The third index is always 0 because this stub builds at most two wheels, unlike the
        // library, whose setPicker also takes a third list linked to the second.
        mPickerOptions.optionsSelectListener.onOptionsSelect(
                mWheel1.getValue(), mWheel2 == null ? 0 : mWheel2.getValue(), 0, v);
    }
}
