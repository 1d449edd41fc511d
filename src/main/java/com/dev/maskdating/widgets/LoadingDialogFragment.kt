/*
 * Shows a dialog with a spinning ring on a transparent background while work runs. The companion
 * keeps one shared instance: show() dismisses any dialog still held before adding a new one, and
 * dismiss() closes it and clears the reference. Calls are meant to come in show/dismiss pairs, and
 * any screen can end the dialog through the companion.
 */
package com.dev.maskdating.widgets

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.dev.maskdating.R
import com.ldoublem.loadingviewlib.view.LVCircularRing

class LoadingDialogFragment : DialogFragment() {

    private lateinit var loading: LVCircularRing

    companion object {
        /**
         * Shared by all callers and holds at most one dialog, so a second show() replaces the
         * first rather than stacking on it.
         */
        var dialogFragment: LoadingDialogFragment? = null
        fun show(context: FragmentActivity) {
            if (dialogFragment != null) {
                dialogFragment?.dismissAllowingStateLoss()
            }
            dialogFragment = LoadingDialogFragment()
            dialogFragment?.show(context.supportFragmentManager, "LoadingDialogFragment")
        }

        // State loss is allowed: a reply may close the dialog after its screen has been left.
        fun dismiss() {
            dialogFragment?.dismissAllowingStateLoss()
            dialogFragment = null
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.fragment_loading_dialog, container, false)
        loading = view.findViewById(R.id.loading_view)
        loading.setBarColor(requireContext().resources.getColor(R.color.text_color_main))
        loading.setViewColor(Color.parseColor("#dddddd"))
        // The ring starts animating as soon as the view is inflated, so it is already spinning
        // when the dialog appears.
        loading.startAnim(1500)
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps cannot close it, so it stays up until it is dismissed in
        // code.
        isCancelable = false
        return dialog
    }


}
