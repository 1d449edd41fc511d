// Stand-in for the Android-PickerView library's PickerOptions: the settings a builder collects for
// its picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public final Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;

    public int bgColor = Color.WHITE;
    public int titleBgColor = 0xFFF5F5F5;
    public int cancelColor = 0xFF057DFF;
    public int submitColor = 0xFF057DFF;
    public int textColorCenter = 0xFF2A2A2A;
    /** sp */
    public int textSizeContent = 18;
    /** sp, the cancel and confirm buttons */
    public int textSizeSubmitCancel = 17;
    public boolean outSideCancelable = true;

    /** Year, month, day, hour, minute, second: which wheels the time picker shows. */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar startDate;
    public Calendar endDate;
    public Calendar date;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
