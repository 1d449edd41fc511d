/*
 * Shows one photo of an album preview and lets the user delete it from the server. onCreateView
 * reads the photo item from the arguments and waits for the current user info, and onViewCreated
 * uses both to build the confirmation text behind the delete button. When the user confirms, a
 * loading dialog is shown and the delete request runs on the IO dispatcher. On success, login info
 * is fetched again and the current page is removed from its preview activity; on either outcome
 * the dialog is dismissed.
 */
package com.dev.maskdating.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.dev.maskdating.UserInfo
import com.dev.maskdating.api.getApi
import com.dev.maskdating.data.Sex
import com.dev.maskdating.data.local.ThumbViewInfo
import com.dev.maskdating.databinding.FragmentAlbumPreviewItemBinding
import com.dev.maskdating.login.LoginUtil
import com.dev.maskdating.serializers.getUserInfoFlow
import com.dev.maskdating.widgets.LoadingDialogFragment
import com.dev.maskdating.widgets.MyAlertDialogFragment
import com.previewlibrary.GPreviewActivity
import com.previewlibrary.view.BasePhotoFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

class AlbumPreviewItemFragment  : BasePhotoFragment() {
    /**
     * Set in onCreateView from the "key_item" argument and read later by the delete handler.
     */
    private lateinit var item: ThumbViewInfo
    /**
     * Set once in onCreateView, so a later change to the user info is not seen by this page.
     */
    private lateinit var ui: UserInfo
    private lateinit var binding: FragmentAlbumPreviewItemBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The creator of this page must put a ThumbViewInfo under "key_item"; if it is missing,
        // the !! throws.
        item = requireArguments().getParcelable("key_item")!!
        binding = FragmentAlbumPreviewItemBinding.inflate(inflater, container, false)
        // runBlocking holds the UI thread until the flow's first value arrives, so ui is set
        // before any click can read it.
        ui = runBlocking {
            getUserInfoFlow(requireActivity()).first()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fades the delete button from its current alpha up to fully opaque over 1000 ms.
        ViewCompat.animate(binding.delete).alpha(1f).setDuration(1000).start()
        binding.delete.setOnClickListener {
            // Only users whose gender equals Sex.Woman.value get the first text; every other value
            // gets the second.
            val title2 = if(ui.gender == Sex.Woman.value){
                "删除真人认证照片后，将删除真人标签、女神标签，且收回真人认证赠送会员时长，确定删除吗？"
            }else{
                "删除真人认证照片后，将删除真人标签、男神标签，确定删除吗？"
            }
            // The longer, gender-specific warning is used only when realAuthenticationFlag is
            // exactly 1; any other value, such as 0, gets the short question.
            val title = if(item.realAuthenticationFlag !=1){
                "确定删除吗？"
            }else title2
            MyAlertDialogFragment.show(
                childFragmentManager, title,
                object : MyAlertDialogFragment.MyDialogListener {

                    override fun onConfirm() {
                        // Taken while the page is attached: the request may end after it left.
                        val host = requireActivity()
                        LoadingDialogFragment.show(host)
                        GlobalScope.launch(Dispatchers.IO) {
                            // The API takes a list of ids, so one photo is sent as a one-item
                            // list.
                            val rsp = getApi(host).deletePhotoAlbums(listOf(item.id))
                            if (rsp.isSuccess) {
                                // Runs only when the response reports success.
                                LoginUtil.fetchLoginInfo(host)
                                // The coroutine runs on the IO dispatcher, so removing the
                                // current page, from whichever preview hosts it, is posted to the
                                // UI thread.
                                host.runOnUiThread {
                                    // The host must be either a GPreviewActivity or an
                                    // AlbumPreviewActivity; any other host makes the cast throw.
                                    if (host is GPreviewActivity) host.deleteCurrent() else (host as AlbumPreviewActivity).deleteCurrent()
                                }
                                LoadingDialogFragment.dismiss()
                            } else {
                                // On failure, only the loading dialog is closed, and the page
                                // stays in the preview.
                                LoadingDialogFragment.dismiss()
                            }
                        }
                    }

                    // Cancelling takes no action here, so nothing is sent and the photo stays.
                    override fun onCancel() {
                    }
                })
        }

    }
}
