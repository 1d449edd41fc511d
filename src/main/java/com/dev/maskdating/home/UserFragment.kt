/*
 * Drives the current user's own profile tab. onCreateView builds the view and wires its taps.
 * onViewCreated then fills the view from the stored user-info flow, which redraws the badges, VIP
 * state, album grid and VIP-album switch on every change. Most taps open other screens. Album taps
 * either open the full album or a gallery preview built from the complete list kept in allAlbums.
 * Picked media comes back through onActivityResult, where it is uploaded and saved to the album,
 * and login info is fetched again. The VIP-album switch writes to the server first and updates the
 * local store only on success.
 */
package com.dev.maskdating.home

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.dev.maskdating.AlbumItem
import com.dev.maskdating.R
import com.dev.maskdating.api.getApi
import com.dev.maskdating.data.Sex
import com.dev.maskdating.data.local.ThumbViewInfo
import com.dev.maskdating.databinding.FragmentUserBinding
import com.dev.maskdating.details.AlbumActivity
import com.dev.maskdating.details.AlbumAdapter
import com.dev.maskdating.details.AlbumDecoration
import com.dev.maskdating.details.AlbumPreviewItemFragment
import com.dev.maskdating.details.VideoPreviewActivity
import com.dev.maskdating.home.user.AuthActivity
import com.dev.maskdating.home.user.InviteActivity2
import com.dev.maskdating.home.user.SettingActivity
import com.dev.maskdating.home.user.VipActivity
import com.dev.maskdating.login.LoginUtil
import com.dev.maskdating.serializers.getUserInfoFlow
import com.dev.maskdating.serializers.getUserInfoStore
import com.dev.maskdating.settings.InputUserInfoActivity
import com.dev.maskdating.utils.CommonUtils
import com.dev.maskdating.utils.GlideEngine
import com.dev.maskdating.utils.SERVICE_ID
import com.dev.maskdating.utils.getToDateString
import com.dev.maskdating.utils.onUMEvent
import com.dev.maskdating.utils.startChat
import com.dev.maskdating.widgets.LoadingDialogFragment
import com.github.iielse.switchbutton.SwitchView
import com.luck.picture.lib.MyPictureSelectorActivity
import com.luck.picture.lib.forResult2
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.previewlibrary.GPreviewBuilder
import com.previewlibrary.loader.VideoClickListener
import androidx.fragment.app.Fragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first

class UserFragment : Fragment() {
    /**
     * Assigned in onCreateView before any listener or the collector in onViewCreated reads it.
     */
    lateinit var binding: FragmentUserBinding
    /**
     * Holds at most maxShow albums; its otherCount tells the click handler how many albums are
     * left out of the grid.
     */
    var adapter = AlbumAdapter()
    /**
     * Number of albums the grid shows before the rest can only be reached through AlbumActivity.
     */
    val maxShow = 6

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserBinding.inflate(inflater, container, false)

        binding.userLl.setOnClickListener {
            InputUserInfoActivity.start(requireContext(), true)
        }

        binding.vipBtn.setOnClickListener {
            VipActivity.start(requireContext())
            lifecycleScope.launch {
                onUMEvent("my_vip_click")
            }
        }
        binding.openVip.setOnClickListener {
            VipActivity.start(requireContext())
            lifecycleScope.launch {
                onUMEvent("my_vip_click")
            }
        }
        binding.recyclerView.adapter = adapter
        // Three columns, so maxShow cells make two full rows.
        binding.recyclerView.layoutManager =
            GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
        binding.recyclerView.addItemDecoration(AlbumDecoration())
        // For any position inside the adapter, this test reduces to: the last cell is tapped and
        // otherCount is above zero. Example: 8 albums give otherCount 2, so tapping cell 5 opens
        // the full album. With 4 albums otherCount is -2, so tapping cell 3 opens the preview.
        adapter.setOnItemClickListener { adapter, _, position ->
            if (position >= adapter.itemCount - 1 && (position != adapter.itemCount - 1 || this.adapter.otherCount > 0)
            ) {//查看全部的
                AlbumActivity.start(requireContext(), "我的相册")
            } else {
                val data = ArrayList<ThumbViewInfo>()
                allAlbums.forEachIndexed { i, it ->
                    val rect = Rect()
                    // Each entry gets its own cell's rect; one not in the grid gives an empty rect.
                    binding.recyclerView.layoutManager?.findViewByPosition(i)?.getGlobalVisibleRect(rect)
                    data.add(ThumbViewInfo(it.pictureUrl, rect, it.videoUrl, it.id, it.realAuthenticationFlag))

                }
                // The preview gets every album, not just the shown cells, so the user can swipe
                // past the grid. It opens at the tapped index, and videos play in
                // VideoPreviewActivity through the listener.
                GPreviewBuilder.from(requireActivity())
                    .setData(data)
                    .setCurrentIndex(position)
                    .setSingleFling(true)
                    .setOnVideoPlayerListener(object : VideoClickListener {
                        override fun onPlayerVideo(url: String, prev: String) {
                            VideoPreviewActivity.start(requireContext(), url, prev)
                        }
                    })
                    .setUserFragment(AlbumPreviewItemFragment::class.java) //自定义fragment界面
                    .setType(GPreviewBuilder.IndicatorType.Number)
                    .start()
            }
        }
        // Allows up to nine items, with videos capped at 60 seconds and compression on. The chosen
        // files come back in onActivityResult under PictureConfig.CHOOSE_REQUEST.
        binding.btnUploadAlbum.setOnClickListener {
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(9)
                .isEnableCrop(false)
                .isCompress(true)
                .videoMaxSecond(60)
                .recordVideoSecond(60)
                .recordVideoMinSecond(10)
                .minimumCompressSize(1024)
                .compressQuality(60)
                .forResult2(PictureConfig.CHOOSE_REQUEST, MyPictureSelectorActivity::class.java)
        }

        binding.vipAlbumSwitch.setOnStateChangedListener(object : SwitchView.OnStateChangedListener{
            override fun toggleToOn(view: SwitchView?) {
                // The switch flips at once. The stored flag changes only after the server call
                // succeeds; a failed call flips the switch back.
                view?.toggleSwitch(true)
                lifecycleScope.launch{
                    val userInfo = getUserInfoFlow(requireActivity()).first()
                    // Skips the server call when the store already holds 1, so a repeated on
                    // toggle sends nothing.
                    if (userInfo.albumVipFlag != 1){
                        //更改状态
                        val resp = getApi(requireActivity()).updateAlbumVipFlag(true)
                        if (resp.isSuccess){
                            getUserInfoStore(requireActivity()).updateData { it.toBuilder().setAlbumVipFlag(1).build() }
                        } else view?.toggleSwitch(false)
                    }
                }
            }

            // Mirror of toggleToOn: calls the server only when the stored flag is 1, writes 0 on
            // success and reopens the switch on failure.
            override fun toggleToOff(view: SwitchView?) {
                view?.toggleSwitch(false)
                lifecycleScope.launch{
                    val userInfo = getUserInfoFlow(requireActivity()).first()
                    if (userInfo.albumVipFlag == 1){
                        //更改状态
                        val resp = getApi(requireActivity()).updateAlbumVipFlag(false)
                        if (resp.isSuccess){
                            getUserInfoStore(requireActivity()).updateData { it.toBuilder().setAlbumVipFlag(0).build() }
                        } else view?.toggleSwitch(true)
                    }
                }
            }
        })

        binding.btnAuth.setOnClickListener {
            AuthActivity.start(requireContext())
        }

        binding.btnSetting.setOnClickListener {
            SettingActivity.start(requireContext())
        }

        binding.btnInvite.setOnClickListener {
            InviteActivity2.start(requireContext())
        }


        binding.btnService.setOnClickListener {
            startChat(requireContext(), SERVICE_ID, "官方客服")
        }

        return binding.root
    }

    /**
     * Full album list from the latest stored user info, unlike the adapter's capped list. The
     * preview indexes into it by grid position, which lines up because the grid shows the list's
     * first entries in the same order.
     */
    lateinit var allAlbums : List<AlbumItem>


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker returns another result code and is ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    //相册
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // A null or empty selection uploads nothing and shows no dialog.
                    if (selectList != null && selectList.size > 0){
                        // Taken while attached: the upload may end after the fragment left.
                        val activity = requireActivity()
                        LoadingDialogFragment.show(activity)
                        // Uploads run off the main thread. The loading dialog stays up until the
                        // images and every video have been handled.
                        GlobalScope.launch(Dispatchers.IO) {
                            //图片
                            val imgs = selectList.filter { PictureMimeType.getMimeType(it.mimeType) == PictureConfig.TYPE_IMAGE }
                            val imageList = CommonUtils.uploadImgs(imgs)
                            if (imageList != null){
                                // A missing mediaLibraryId is sent as an empty string rather than
                                // dropped.
                                getApi(activity).savePhotoAlbums(imageList.map { t ->  t.mediaLibraryId ?: "" })
                            }

                            //视频
                            selectList.filter { PictureMimeType.getMimeType(it.mimeType) == PictureConfig.TYPE_VIDEO }.forEach {
                                val img = CommonUtils.uploadVideo(it)
                                if (img != null){
                                    getApi(activity).savePhotoAlbums(
                                        listOf(img).map { t ->  t.mediaLibraryId ?: "" })
                                }
                            }
                            // Login info is fetched again after saving and before the dialog
                            // closes.
                            LoginUtil.fetchLoginInfo(activity)
                            LoadingDialogFragment.dismiss()
                        }
                    }
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // These are two separate coroutines, run on each return to the tab: the event log and the
        // login-info fetch. Suspending in one does not hold up the other.
        lifecycleScope.launch{
            onUMEvent("my_show")
        }
        lifecycleScope.launch{
            LoginUtil.fetchLoginInfo(requireContext())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Tied to the view's lifecycle, so collection is cancelled when the view is destroyed and
        // stops touching binding.
        viewLifecycleOwner.lifecycleScope.launch{
            // Re-runs on every change to the stored user info, so all views here follow the store
            // while this view lives.
            getUserInfoFlow(requireActivity()).collect {
                CommonUtils.displayImg(it.avatarId, binding.userIcon)
                binding.userName.text = it.nickName
                binding.userVip.visibility = if (it.vipFlag == 1) View.VISIBLE else View.GONE
                binding.userVip.setImageResource(if (it.vipYearFlag == 1) R.mipmap.ic_svip else R.mipmap.ic_vip)
                binding.realMan.visibility = if (it.realAuthStatus == 2) View.VISIBLE else View.GONE
                // The god badge replaces the real-person badge even when realAuthStatus is 2. A
                // gender that is neither man nor woman shows 未知.
                if (it.godCertification == 1) {
                    binding.goddess.visibility = View.VISIBLE
                    binding.goddess.text = if (it.gender == Sex.Man.value) "男神" else if (it.gender == Sex.Woman.value) "女神" else "未知"
                    binding.realMan.visibility = View.GONE
                }else{
                    binding.goddess.visibility = View.GONE
                }
                // The badge needs job status 2, while the info line below shows any non-empty
                // occupation regardless of status.
                if (!TextUtils.isEmpty(it.occupation) && it.jobAuthStatus == 2) {
                    binding.occupation.visibility = View.VISIBLE
                    binding.occupation.text = it.occupation
                } else {
                    binding.occupation.visibility = View.GONE
                }

                val city = it.cityName
                val occupation = it.occupation
                // Example: age 25, an empty city and occupation X give "25岁 · X"; each empty part
                // is left out together with its separator.
                var info = "${it.age}岁"
                if (!TextUtils.isEmpty(city)) {
                    info += " · $city"
                }
                if (!TextUtils.isEmpty(occupation)) {
                    info += " · $occupation"
                }
                binding.userInfo.text = info

                binding.notVip.visibility = if (it.vipFlag == 0) View.VISIBLE else View.GONE
                binding.isVip.visibility = if (it.vipFlag == 1) View.VISIBLE else View.GONE
                // The expiry date is written only when vipFlag is 1; otherwise the earlier text
                // stays in place.
                if (it.vipFlag == 1) {
                    binding.vipDate.text = "${getToDateString(it.vipExpirationTime)}到期"
                }

                // The empty-album view shows only when the count is exactly 0.
                binding.albumEmpty.root.isVisible = it.photoAlbumCount == 0
                allAlbums = it.photoAlbumList
                // Goes negative when there are fewer than maxShow albums; for example, 4 gives -2,
                // which the click handler treats as nothing hidden.
                adapter.otherCount = it.photoAlbumCount - maxShow
                if (it.photoAlbumCount > maxShow) {
                    // Relies on photoAlbumList holding at least maxShow entries whenever
                    // photoAlbumCount exceeds maxShow.
                    adapter.setNewInstance(it.photoAlbumList.subList(0, maxShow))
                } else {
                    adapter.setNewInstance(it.photoAlbumList)
                }
                //设置是否vip可见
                binding.vipAlbumSwitch.setOpened(it.albumVipFlag == 1)

                // The prompt hides only when both the real-person and job checks are at status 2.
                binding.authNow.isGone = it.realAuthStatus == 2 && it.jobAuthStatus == 2
            }
        }



    }
}
