/*
 * Runs the video verification step of real-name authentication. It watches the image held in the
 * shared view model and enables the button only while one is present. A click logs an analytics
 * event, shows a loading dialog, asks the API for an auth token using the image URL, and starts
 * RPVerify with that token. When verification finishes, an AUDIT_NOT result shows its message; any
 * other result is checked with the server, refreshes login info, is saved in the view model and is
 * passed to the completion screen. The loading dialog is closed when verification finishes, when
 * the token request fails and in onResume.
 */
package com.dev.maskdating.home.realauth

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.alibaba.security.realidentity.RPConfig
import com.alibaba.security.realidentity.RPEventListener
import com.alibaba.security.realidentity.RPResult
import com.alibaba.security.realidentity.RPVerify
import com.dev.maskdating.R
import com.dev.maskdating.api.getApi
import com.dev.maskdating.data.remote.RemoteUploadImg
import com.dev.maskdating.databinding.FragmentAuthVideoBinding
import com.dev.maskdating.login.LoginUtil
import com.dev.maskdating.utils.onUMEvent
import com.dev.maskdating.utils.toast
import com.dev.maskdating.widgets.LoadingDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class VideoFragment : Fragment() {

    lateinit var viewModel: RealAuthViewModel

    // The view model is shared with the hosting activity
    override fun getViewModelStore(): ViewModelStore {
        return requireActivity().viewModelStore
    }

    private lateinit var binding: FragmentAuthVideoBinding

    /**
     * Holds the latest value of viewModel.img; the click handler reads it with !!, which relies on
     * the button being disabled while it is null.
     */
    var img: RemoteUploadImg? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentAuthVideoBinding.inflate(inflater, container, false)
        // Because getViewModelStore returns the activity's store, this provider yields the
        // activity-wide RealAuthViewModel, so an image set on an earlier screen shows up here.
        viewModel = ViewModelProvider(this).get(RealAuthViewModel::class.java)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.img.observe(viewLifecycleOwner) {
            img = it
            // This guard keeps img!! in the click handler from running on a null image, because a
            // disabled button gets no clicks.
            binding.videoAuth.isEnabled = img != null

        }

        binding.videoAuth.setOnClickListener {
            lifecycleScope.launch {
                val map = mutableMapOf<String, Any>("type" to 1)
                onUMEvent("authentication_submit", map)
            }
            LoadingDialogFragment.show(requireActivity())

            // The token request runs on the IO dispatcher in GlobalScope, so it is not cancelled
            // with the fragment's lifecycleScope.
            GlobalScope.launch(Dispatchers.IO) {
                val repo = requireActivity().getApi().getAuthToken(img!!.pictureUrl!!)
                if (repo.isSuccess) {
                    val config = RPConfig.Builder()
                        .setNeedSound(false)
                        .build()
                    Log.d("Juniper", "RPVerify is init: ${RPVerify.isInit}")
                    RPVerify.start(requireContext(), repo.data?.authToken, config, object :
                        RPEventListener() {
                        override fun onFinish(rpResult: RPResult?, p1: String?, p2: String?) {
                            Log.d("Juniper", "rp Result ${rpResult?.message}  $p1   $p2")
                            LoadingDialogFragment.dismiss()
                            // Only AUDIT_NOT is handled as a failure here; every other RPResult
                            // value, including null, goes on to the server check below.
                            if (rpResult == RPResult.AUDIT_NOT) {
                                // Verification was not passed: show the reason to the user
                                requireActivity().runOnUiThread {
                                    toast(rpResult!!.message)
                                }
                            } else {
                                GlobalScope.launch(Dispatchers.IO) {
                                    val result =
                                        requireActivity().getApi().verifyResult(repo.data!!.bizId, img!!.mediaLibraryId!!)
                                    Log.d("Juniper", "Auth Result: ${result.isSuccess}")
                                    // Login info is fetched on this IO coroutine and finishes
                                    // before the navigation below is posted.
                                    LoginUtil.fetchLoginInfo(requireContext())
                                    // Navigation must run on the main thread.
                                    requireActivity().runOnUiThread {
                                        findNavController().navigate(
                                            R.id.action_nav_auth_video_to_nav_auth_complete,
                                            Bundle().apply {
                                                putBoolean("AuthResult", result.isSuccess)
                                                // The result is also stored on the activity-scoped
                                                // view model, so other fragments in this activity
                                                // can read it without the navigation argument.
                                                viewModel.authResult = result.isSuccess
                                            })
                                    }
                                }
                            }
                        }
                    })
                } else {
                    // When the token request fails, the only action is closing the dialog; no
                    // message is shown and the button stays enabled for another try.
                    LoadingDialogFragment.dismiss()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Closes any loading dialog that is still visible whenever this fragment comes back to the
        // foreground.
        LoadingDialogFragment.dismiss()
    }

}
