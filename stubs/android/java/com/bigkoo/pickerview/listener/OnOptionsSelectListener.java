// Stand-in for the Android-PickerView library's OnOptionsSelectListener: called on confirm with the
// picked index of each list (0 for a list not shown) and the view the picker was shown for.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
