// Stand-in for the Android-PickerView library's TimePickerView: one wheel for each field the type
// shows (year, month, day, hour, minute, second), starting on the given date and kept inside the
// given range; confirm reports the picked date.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Calendar mCalendar;
    private final NumberPicker[] mWheels = new NumberPicker[FIELDS.length];

    public TimePickerView(PickerOptions options) {
        super(options);
        mCalendar = (Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone();
        keepInRange();
        for (int i = 0; i < FIELDS.length; i++) {
            if (options.type[i]) {
                final int index = i;
                mWheels[i] = addWheel();
                mWheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(index, newVal));
            }
        }
        showCalendar();
    }

    private void onWheelChanged(int index, int value) {
        if (FIELDS[index] == Calendar.YEAR || FIELDS[index] == Calendar.MONTH) {
            // The day is kept, shortened to the new month's last day where needed.
            int day = mCalendar.get(Calendar.DAY_OF_MONTH);
            mCalendar.set(Calendar.DAY_OF_MONTH, 1);
            mCalendar.set(FIELDS[index], FIELDS[index] == Calendar.MONTH ? value - 1 : value);
            mCalendar.set(Calendar.DAY_OF_MONTH, Math.min(day, mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            mCalendar.set(FIELDS[index], value);
        }
        keepInRange();
        showCalendar();
    }

    /**
     * A date outside the range snaps to the start or end date after the change, while the month
     * and day wheels still offer every value; the library instead narrows those wheels in the
     * first and last year of the range.
     */
    private void keepInRange() {
        if (mPickerOptions.startDate != null && mCalendar.before(mPickerOptions.startDate)) {
            mCalendar.setTimeInMillis(mPickerOptions.startDate.getTimeInMillis());
        }
        if (mPickerOptions.endDate != null && mCalendar.after(mPickerOptions.endDate)) {
            mCalendar.setTimeInMillis(mPickerOptions.endDate.getTimeInMillis());
        }
    }

    private void showCalendar() {
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = mWheels[i];
            if (wheel == null) {
                continue;
            }
            int min;
            int max;
            int value = mCalendar.get(FIELDS[i]);
            switch (i) {
                case 0:
                    min = mPickerOptions.startDate != null ? mPickerOptions.startDate.get(Calendar.YEAR) : 1900;
                    max = mPickerOptions.endDate != null ? mPickerOptions.endDate.get(Calendar.YEAR) : 2100;
                    break;
                case 1:
                    min = 1;
                    max = 12;
                    value += 1;
                    break;
                case 2:
                    min = 1;
                    max = mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                    break;
                case 3:
                    min = 0;
                    max = 23;
                    break;
                default:
                    min = 0;
                    max = 59;
                    break;
            }
            wheel.setMaxValue(max);
            wheel.setMinValue(min);
            wheel.setValue(value);
            wheel.setWrapSelectorWheel(false);
        }
    }

    @Override
    protected void onSubmit(View v) {
        mPickerOptions.timeSelectListener.onTimeSelect(mCalendar.getTime(), v);
    }
}
