/*
 * Shows the invite rules in a dialog that only its close button can dismiss. onCreateDialog clears
 * the window background so only the inflated layout is drawn. onCreateView inflates the binding,
 * and onViewCreated turns off cancelling by back press or outside touch before wiring the close
 * button.
 */
package com.dev.maskdating.home.user

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dev.maskdating.databinding.FragmentInviteRuleDialogBinding

class InviteRuleDialogFragment : DialogFragment() {


    private lateinit var binding: FragmentInviteRuleDialogBinding


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Without the transparent drawable, the default dialog window background would be drawn
        // behind the layout.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInviteRuleDialogBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false


        binding.closeBtn.setOnClickListener {
            dismiss()
        }
    }
}
