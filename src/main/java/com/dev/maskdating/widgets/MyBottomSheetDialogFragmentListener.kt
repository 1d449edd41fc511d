/*
 * Bottom sheet callbacks: the index of a tapped row, or a tap on the appended cancel row.
 */
package com.dev.maskdating.widgets

interface MyBottomSheetDialogFragmentListener {
    fun onItemClick(index:Int);
    fun cancel();
}
