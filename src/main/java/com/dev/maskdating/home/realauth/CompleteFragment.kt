/*
 * Shows the outcome of an authentication step. It reads one boolean from its arguments, reports it
 * as an analytics event, and sets the icon, the texts, a visibility and the button action from
 * that value. On success the button finishes the hosting activity; on failure it navigates up so
 * the step can be repeated.
 */
package com.dev.maskdating.home.realauth

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.dev.maskdating.R
import com.dev.maskdating.databinding.FragmentAuthCompleteBinding
import com.dev.maskdating.utils.onUMEvent

import kotlinx.coroutines.launch

class CompleteFragment : Fragment() {

    private lateinit var binding: FragmentAuthCompleteBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set here because onViewCreated runs after this method, so the lateinit binding is ready
        // when it is read there.
        binding = FragmentAuthCompleteBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing "AuthResult" entry counts as failure, but requireArguments throws if the
        // fragment was given no arguments at all.
        val result = requireArguments().getBoolean("AuthResult", false)
        // Launched in the fragment's lifecycleScope, so the event call is cancelled if the
        // fragment is destroyed first.
        lifecycleScope.launch {
            onUMEvent(
                "authentication_result", mutableMapOf(
                    "type" to 1,
                    "result" to if (result) "success" else "fail"
                )
            )
        }
        binding.authResultIcon.setImageResource(
            if (result) R.mipmap.ic_auth_success else R.mipmap.ic_auth_fail
        )
        binding.authResultText.text = if (result) {
            "恭喜认证成功!"
        } else {
            "认证失败"
        }
        binding.authCompleteBtn.text = if (result) {
            "认证成功"
        } else {
            "重新认证"
        }
        // On failure the view is GONE, so it takes no layout space.
        binding.authSuccessText.visibility = if (result) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.authCompleteBtn.setOnClickListener {
            if (result) {
                requireActivity().finish()
            } else {
                findNavController().navigateUp()
            }
        }
    }
}
