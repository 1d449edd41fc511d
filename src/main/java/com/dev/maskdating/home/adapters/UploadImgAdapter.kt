/*
 * Keeps a list of uploaded pictures, with an add cell last while there is room. Tapping the add
 * cell opens PictureSelector's gallery for up to maxCount minus the pictures already present. The
 * host passes the result to onActivityResult, which uploads the chosen files behind a loading
 * dialog. The uploaded list then goes to UploadedImgsAppender on the UI thread. Deleting a picture
 * rebuilds the list, restores the add cell and reports the remaining pictures to listenerSelected.
 */
package com.dev.maskdating.home.adapters

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dev.maskdating.R
import com.dev.maskdating.data.remote.RemoteUploadImg
import com.dev.maskdating.databinding.ItemZhiyeAuthBinding
import com.dev.maskdating.utils.CommonUtils
import com.dev.maskdating.utils.GlideEngine
import com.dev.maskdating.widgets.LoadingDialogFragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Grid of uploaded pictures, up to maxCount, with an add cell (an entry without pictureUrl) last
 * while there is room. Pictures are picked from the gallery of fragment, or of the activity when
 * there is no fragment; the host hands its results on to onActivityResult.
 */
class UploadImgAdapter(val maxCount: Int = 1, private val fragment: Fragment? = null) :
    BaseQuickAdapter<RemoteUploadImg, BaseViewHolder>(R.layout.item_zhiye_auth, mutableListOf(RemoteUploadImg(null))) {

    interface OnSelectedItemChangeListener {
        fun onChange(selected: List<RemoteUploadImg>)
    }

    /**
     * Settable from outside only through setListenerSelected; delete calls it after each removal.
     */
    var listenerSelected: OnSelectedItemChangeListener? = null
        private set

    fun setListenerSelected(listener: OnSelectedItemChangeListener?) {
        listenerSelected = listener
    }

    /**
     * The uploaded pictures, without the add cell.
     */
    val imgs: List<RemoteUploadImg>
        get() = data.filter { !it.pictureUrl.isNullOrEmpty() }

    /**
     * The add cell is told apart by an empty or null pictureUrl. It shows the add icon, hides
     * delete, and keeps the picture view's space as INVISIBLE.
     */
    override fun convert(holder: BaseViewHolder, item: RemoteUploadImg) {
        val binding = ItemZhiyeAuthBinding.bind(holder.itemView)
        val isAdd = item.pictureUrl.isNullOrEmpty()
        binding.addImg.visibility = if (isAdd) View.VISIBLE else View.GONE
        binding.delImg.visibility = if (isAdd) View.GONE else View.VISIBLE
        binding.meinvIv.visibility = if (isAdd) View.INVISIBLE else View.VISIBLE
        if (isAdd) {
            binding.root.setOnClickListener { select() }
        } else {
            CommonUtils.displayImg2(item.pictureUrl, binding.meinvIv)
            // Holders are reused, so a picture cell must drop a select listener it may have kept
            // from an earlier add cell.
            binding.root.setOnClickListener(null)
            binding.delImg.setOnClickListener { delete(item) }
        }
    }

    private fun delete(item: RemoteUploadImg) {
        val currList = data.toMutableList()
        // remove drops only the first entry equal to item, so a duplicate entry stays.
        currList.remove(item)
        // Below maxCount again, so the add cell comes back.
        if (currList.none { it.pictureUrl.isNullOrEmpty() }) {
            currList.add(RemoteUploadImg(null))
        }
        setNewInstance(currList)
        listenerSelected?.onChange(imgs)
    }

    private fun select() {
        val selector = if (fragment != null) PictureSelector.create(fragment)
        else PictureSelector.create(context as Activity)
        // For example, maxCount 3 with one picture uploaded lets the user pick up to 2 more.
        selector.openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .maxSelectNum(maxCount - imgs.size)
            .isCompress(true)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request code, or a cancelled pick, is ignored, so the host can forward every
        // result here.
        if (requestCode != PictureConfig.CHOOSE_REQUEST || resultCode != Activity.RESULT_OK) return
        val selectList = PictureSelector.obtainMultipleResult(data)
        if (selectList.isNullOrEmpty()) return
        upload(selectList)
    }

    private fun upload(localMedias: List<LocalMedia>) {
        // The fragment's activity is used when there is a fragment; otherwise context must be a
        // FragmentActivity or the cast throws.
        val activity = fragment?.requireActivity() ?: context as FragmentActivity
        LoadingDialogFragment.show(activity)
        GlobalScope.launch(Dispatchers.IO) {
            val uploaded = CommonUtils.uploadImgs(localMedias)
            // The dialog closes before the list changes, whether or not the upload returned
            // anything.
            LoadingDialogFragment.dismiss()
            // Nothing changes when the upload fails.
            if (uploaded != null) {
                activity.runOnUiThread(UploadedImgsAppender(this@UploadImgAdapter, uploaded))
            }
        }
    }
}
