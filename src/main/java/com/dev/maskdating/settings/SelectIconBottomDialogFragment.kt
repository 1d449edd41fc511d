/*
 * Shows a bottom sheet with two actions over InputUserInfoActivity. Choosing an image calls the
 * activity's select() and then closes the sheet. Cancel only closes it.
 */
package com.dev.maskdating.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dev.maskdating.databinding.FragmentSelectUserIconBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet for choosing a new avatar on InputUserInfoActivity.
 */
class SelectIconBottomDialogFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Takes the concrete activity type, so the cast in onCreateView holds for sheets opened
         * here.
         */
        fun show(activity: InputUserInfoActivity) {
            SelectIconBottomDialogFragment().show(activity.supportFragmentManager, "SelectIconBottomDialogFragment")
        }
    }

    private lateinit var binding: FragmentSelectUserIconBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectUserIconBinding.inflate(inflater, container, false)
        binding.selectImgTv.setOnClickListener {
            (requireActivity() as InputUserInfoActivity).select()
            dismiss()
        }
        binding.cancelTv.setOnClickListener { dismiss() }
        return binding.root
    }
}
