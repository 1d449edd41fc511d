/*
 * Fetches a member's profile by memberId and fills the detail screen, switching to a disabled
 * layout when the account is login-forbidden. View updates run inside runOnUiThread, while the
 * view-log call and the loading-dialog dismissal follow on the calling coroutine whatever the
 * fetch returned. The full album goes to allAlbum, and albumAdapter gets at most maxShow items
 * plus an otherCount.
 */
package com.dev.maskdating.details

import android.text.TextUtils
import android.util.Log
import android.view.View
import com.dev.maskdating.AlbumItem
import com.dev.maskdating.api.getApi
import com.dev.maskdating.home.user.VipDialogFragment
import com.dev.maskdating.utils.CommonUtils
import com.dev.maskdating.utils.toast
import com.dev.maskdating.widgets.LoadingDialogFragment

suspend fun UserDetailActivity.loadUserInfo() {
    val repo = getApi(this).getUserInfoById(memberId)
    // On a failed response nothing is shown or changed here, but the view log and dismissal below
    // still run.
    if (repo.isSuccess) {
        val info = repo.data!!
        if(info.forbiddenLoginFlag != 0) {
            runOnUiThread {
                binding.overflowIv.visibility = View.GONE
                binding.detailEnable.visibility = View.GONE
                binding.detailDisable.visibility = View.VISIBLE
            }
        }else{
        runOnUiThread {
            try {
                // A throw here is only logged and toasted, so the remaining fields below are still
                // filled.
                initRemoteUserInfo(info)
            } catch (e:Exception) {
                Log.d("UserDetail",e.message.toString())
                toast("数据错误")
            }

            binding.selfIntro.text =
                if (TextUtils.isEmpty(info.selfIntroduction)) "这个人很懒，什么都没有写" else info.selfIntroduction
            // Stored units are divided down for display, e.g. stature 1750 gives 175CM and weight
            // 60000 gives 60KG.
            binding.height.text = "${(info.stature / 10)}CM"
            binding.weight.text = "${(info.weight / 1000)}KG"
            if (info.photoAlbum.isEmpty()) {
                binding.albumTitle.visibility = View.GONE
                binding.albumRv.visibility = View.GONE
                binding.albumLock.visibility = View.GONE
            } else {
                // Locked only when the owner limits the album to VIPs and the viewer is not one;
                // the adapter is filled either way.
                val lock = (info.albumVipFlag == 1 && mineUi.vipFlag != 1) //vip限制查看相册的用户
                binding.albumLock.visibility = if (lock) View.VISIBLE else View.GONE
                binding.albumRv.visibility = if (lock) View.GONE else View.VISIBLE
                binding.openVipAlbum.setOnClickListener {
                    CommonUtils.typeForPay = 4
                    VipDialogFragment().show(supportFragmentManager, "VipDialogFragment")
                }
                val list = info.photoAlbum.map {
                    AlbumItem.newBuilder()
                        .setPictureAuditType(it.pictureAuditType ?: 0)
                        .setVideoAuditType(it.videoAuditType ?: 0)
                        .setPictureUrl(it.pictureUrl ?: "")
                        .setVideoUrl(it.videoUrl ?: "")
                        .setMediaType(it.mediaType ?: 1)
                        .setMediaLibraryId(it.mediaLibraryId ?: "")
                        .setId(it.id)
                        .setRealAuthenticationFlag(it.realAuthenticationFlag ?: 0).build()
                }.toMutableList()
                allAlbum = list
                // Can be negative when the album is short, e.g. 3 items with maxShow 6 gives -3.
                albumAdapter.otherCount = list.size - maxShow
                albumAdapter.setNewInstance(if (list.size > maxShow) list.subList(0, maxShow) else list)

            }

            binding.wechatTitle.visibility = if (info.hasWechatId) View.VISIBLE else View.GONE
            binding.wechatContent.visibility = if (info.hasWechatId) View.VISIBLE else View.GONE
            // Assigned only on the non-forbidden path, even when initRemoteUserInfo threw.
            ui = info
        }}
    }
    getApi(this).addLookLog(memberId)
    LoadingDialogFragment.dismiss()
}
