/*
 * Builds a configurable alert with a title, a message and confirm, cancel and close buttons.
 * show() packs the message, labels, visibility flags and cancel styling into the arguments Bundle,
 * and onViewCreated reads them back to fill the layout. The listener lives only in a field set
 * before show(), so only the Bundle values come back if the system recreates the fragment. The
 * confirm and cancel buttons dismiss first and then notify the listener.
 */
package com.dev.maskdating.widgets

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dev.maskdating.databinding.DialogMyAlertBinding

class MyAlertDialogFragment : DialogFragment() {


    companion object {
        /**
         * cancelBg 0 keeps the layout's own cancel background. cancelTextColor is an ARGB int
         * handed straight to setTextColor.
         */
        fun show(
            context: FragmentManager,
            msg: CharSequence,
            listener: MyDialogListener? = null,
            confirmText: String = "确定",
            cancelText: String = "取消",
            showConfirm: Boolean = true,
            showCancel: Boolean = true,
            titleText: String = "提示",
            showClose: Boolean = false,
            cancelBg: Int = 0,
            cancelTextColor: Int = Color.parseColor("#80000000") //透明度
        ) {
            val myAlertDialogFragment = MyAlertDialogFragment()
            // A listener cannot be put in a Bundle, so it is set on the instance. A recreated
            // fragment starts with null here, and its buttons then only dismiss.
            myAlertDialogFragment.listener = listener
            val bundle = Bundle()
            bundle.putCharSequence("message", msg)
            bundle.putString("confirmText", confirmText)
            bundle.putString("cancelText", cancelText)
            bundle.putBoolean("showConfirm", showConfirm)
            bundle.putBoolean("showCancel", showCancel)
            bundle.putString("titleText", titleText)
            bundle.putBoolean("showClose", showClose)
            bundle.putInt("cancelBg", cancelBg)
            bundle.putInt("cancelTextColor", cancelTextColor)
            myAlertDialogFragment.arguments = bundle
            myAlertDialogFragment.show(context, "MyAlertDialogFragment")
        }
    }

    private lateinit var binding: DialogMyAlertBinding

    private var listener: MyDialogListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogMyAlertBinding.inflate(inflater, container, false)
        // Set here so back presses and outside taps never close the dialog. Only one of the
        // buttons ends it.
        isCancelable = false
        return binding.root
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val showConfirm = requireArguments().getBoolean("showConfirm", true)
        val showCancel = requireArguments().getBoolean("showCancel", true)
        binding.message.text = requireArguments().getCharSequence("message")
        // Lets clickable spans in a CharSequence message respond to taps. The transparent
        // highlight hides the tap flash.
        binding.message.movementMethod = LinkMovementMethod.getInstance()
        binding.message.highlightColor = Color.TRANSPARENT
        //取消按钮
        binding.cancel.setOnClickListener {
            dismiss()
            listener?.onCancel()
        }
        binding.cancel.visibility = if (showCancel) View.VISIBLE else View.GONE
        binding.cancel.text = requireArguments().getString("cancelText")
        // This read has no default, but show() always writes this key.
        binding.cancel.setTextColor(requireArguments().getInt("cancelTextColor"))
        //确认按钮
        binding.confirm.setOnClickListener {
            dismiss()
            listener?.onConfirm()
        }
        binding.confirm.visibility = if (showConfirm) View.VISIBLE else View.GONE
        binding.confirm.text = requireArguments().getString("confirmText")
        binding.title.text = requireArguments().getString("titleText")
        binding.btnClose.visibility = if (requireArguments().getBoolean(
                "showClose",
                false
            )
        ) View.VISIBLE else View.GONE
        // Close only dismisses, and it calls neither onCancel nor onConfirm.
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        // 0 is the value that means no custom background. Any other value is used as a drawable
        // resource id.
        val bg = requireArguments().getInt("cancelBg", 0)
        if (bg != 0) {
            binding.cancel.setBackgroundResource(bg)
        }


    }

    /**
     * Called from the button clicks after dismiss() has been requested on the dialog.
     */
    interface MyDialogListener {
        fun onCancel()
        fun onConfirm()
    }
}
