/*
 * One bottom-sheet row label, Serializable so arrays of it can travel in fragment arguments.
 */
package com.dev.maskdating.widgets

import java.io.Serializable

data class BottomSheetDialogItem(var title: String) : Serializable
