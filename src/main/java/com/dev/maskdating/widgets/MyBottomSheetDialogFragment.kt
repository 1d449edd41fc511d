/*
 * Shows a list of tappable text rows in a bottom sheet. show() stores the items and a showCancel
 * flag in the arguments. onCreateView reads them and appends a cancel row when the flag is set,
 * and onViewCreated inflates one row per item with separators. A tap dismisses the sheet and
 * reports the row index, except on the appended row, which reports cancel(). The listener must be
 * set on the instance that show() returns, and it is not restored if the fragment is recreated.
 */
package com.dev.maskdating.widgets

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.dev.maskdating.R
import com.dev.maskdating.databinding.FragmentBottomSheetBinding
import com.dev.maskdating.databinding.ItemBottomSheetBinding
import com.dev.maskdating.utils.CommonUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable

class MyBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentBottomSheetBinding
    private var showCancel = true

    /**
     * Holds the caller's items plus the trailing cancel row when showCancel is set. Callback
     * indices refer to positions in this array.
     */
    private lateinit var items: Array<BottomSheetDialogItem>


    companion object {
        fun show(
            fm: FragmentManager,
            items: Array<BottomSheetDialogItem>,
            showCancel: Boolean = true
        ): MyBottomSheetDialogFragment {
            val fragment = MyBottomSheetDialogFragment()
            val bundle = Bundle()
            // Arrays are Serializable on the JVM, so this cast only picks the putSerializable
            // overload.
            bundle.putSerializable("items", items as Serializable)
            bundle.putBoolean("showCancel", showCancel)
            fragment.arguments = bundle
            fragment.show(fm, "MyBottomSheetDialogFragment")
            return fragment
        }
    }

    var listener: MyBottomSheetDialogFragmentListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        @Suppress("UNCHECKED_CAST")
        items =
            requireArguments().getSerializable("items") as Array<BottomSheetDialogItem>
        showCancel = requireArguments().getBoolean("showCancel", true)
        // Example: two items with showCancel give three rows. Indices 0 and 1 report onItemClick,
        // and index 2 reports cancel().
        items = if (showCancel) {
            items + BottomSheetDialogItem("取消")
        } else {
            items
        }
        binding = FragmentBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        items.forEachIndexed { index, item ->
            //item
            val itemBinding =
                ItemBottomSheetBinding.inflate(layoutInflater, binding.linearLayout, true)
            itemBinding.title.text = item.title
            itemBinding.root.setOnClickListener {
                dismiss()
                listener?.onItemClick(index)
            }
            //        线
            if (index < items.size - 1) {
                val view = View(requireContext())
                view.setBackgroundColor(view.resources.getColor(R.color.divider_color_light_gray))
                val viewParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    CommonUtils.dp2Px(requireContext(), 1f)
                )
                if (index == items.size - 2) {
                    viewParams.height = CommonUtils.dp2Px(requireContext(), 5f)
                    view.setBackgroundColor(Color.parseColor("#FFF5F6F9"))
                }
                view.layoutParams = viewParams
                binding.linearLayout.addView(view, view.layoutParams)
            }

            if (showCancel) {
                if (index == items.size - 1) {
                    itemBinding.title.setTextColor(resources.getColor(R.color.text_color_gray))
                    // Replaces the handler set above, so the cancel row never reports its index
                    // through onItemClick.
                    itemBinding.root.setOnClickListener {
                        dismiss()
                        listener?.cancel()
                    }

                }
            }


        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }
}
