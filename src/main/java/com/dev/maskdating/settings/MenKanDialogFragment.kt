/*
 * Shows a dialog with a transparent window background that closes when the copyThat button is
 * clicked. The companion's show creates a new instance each call and adds it under a fixed tag to
 * the given activity's support fragment manager.
 */
package com.dev.maskdating.settings

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.dev.maskdating.databinding.FragmentMenKanDialogBinding

class MenKanDialogFragment : DialogFragment() {

    companion object{
        const val TAG = "MenKanDialogFragment"
        fun show(context: FragmentActivity){
            MenKanDialogFragment().show(context.supportFragmentManager, TAG)
        }
    }

    private lateinit var binding: FragmentMenKanDialogBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMenKanDialogBinding.inflate(inflater, container, false)
        binding.copyThat.setOnClickListener { dismiss() }
        // With cancelability off, back presses and outside touches do not close the dialog, so the
        // button click is what dismisses it.
        isCancelable = false
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Clearing the window background keeps the default dialog background from being drawn
            // behind the inflated layout.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

}
