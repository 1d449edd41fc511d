/*
 * Shows a swipeable full-screen preview of album items, one page per item, opening at a chosen
 * position, and can delete the item on screen from the server. Callers use start, which stores the
 * list, the delete flag and the start index in companion fields before launching, because the
 * intent carries no extras and onCreate reads those fields. The caller's own list object is kept,
 * so any removal made here also shows in it. The video player is released when the screen pauses
 * and gets first claim on the back press.
 */
package com.dev.maskdating.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter

import cn.jzvd.Jzvd

import com.dev.maskdating.AlbumItem
import com.dev.maskdating.api.getApi
import com.dev.maskdating.data.local.ThumbViewInfo
import com.dev.maskdating.databinding.ActivityAlbumPreviewBinding
import com.dev.maskdating.login.LoginUtil
import com.dev.maskdating.widgets.LoadingDialogFragment
import com.dev.maskdating.widgets.MyAlertDialogFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AlbumPreviewActivity : AppCompatActivity() {
    companion object {
        var deletable = false
        var index = 0
        var albums = mutableListOf<AlbumItem>()

        /**
         * The default index of 0 opens the first item.
         */
        fun start(context: Context, albums: MutableList<AlbumItem>, del: Boolean, index: Int = 0) {
            this.albums = albums
            this.deletable = del
            this.index = index
            val intent = Intent(context, AlbumPreviewActivity::class.java)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityAlbumPreviewBinding
    lateinit var adapter: FragmentStatePagerAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlbumPreviewBinding.inflate(layoutInflater)
        binding.simpleToolbar.backIv.setOnClickListener { finish() }
        binding.simpleToolbar.titleTv.text = ""
        // The delete button is visible only when start was called with del set to true.
        binding.simpleToolbar.rightBtnText.visibility = if (deletable) View.VISIBLE else View.GONE
        binding.simpleToolbar.rightBtnText.text = "删除"
        binding.simpleToolbar.rightBtnText.setOnClickListener {
            // Pager positions follow list order, so currentItem indexes straight into albums.
            val item = albums[binding.viewPager.currentItem]
            // Items whose realAuthenticationFlag is 1 get a longer warning than other items.
            MyAlertDialogFragment.show(supportFragmentManager,
                if (item.realAuthenticationFlag == 1) {
                    "删除真人认证照片后，将被撤销真人标签、男女神标签，确定删除吗？"
                } else {
                    "确定删除吗？"
                }, object : MyAlertDialogFragment.MyDialogListener {
                    override fun onConfirm() {
                        LoadingDialogFragment.show(this@AlbumPreviewActivity)
                        // The network call runs on the IO dispatcher; on failure only the loading
                        // dialog closes and the list is left untouched.
                        GlobalScope.launch(Dispatchers.IO) {
                            val res = getApi(this@AlbumPreviewActivity).deletePhotoAlbums(
                                listOf(item.id)
                            )
                            if (res.isSuccess) {
                                LoginUtil.fetchLoginInfo(this@AlbumPreviewActivity) //刷新登录信息
                            } else {
                                LoadingDialogFragment.dismiss()
                                return@launch
                            }

                            // The list the adapter reads is changed and the adapter notified on
                            // the main thread; with no photos left there is nothing to show, so
                            // the screen closes.
                            this@AlbumPreviewActivity.runOnUiThread {
                                albums.remove(item)
                                adapter.notifyDataSetChanged()
                                if (albums.isEmpty()) {
                                    finish()
                                }
                            }
                            LoadingDialogFragment.dismiss()
                        }
                    }

                    override fun onCancel() {
                    }
                })
        }
        setContentView(binding.root)
        // An empty list finishes the screen before the adapter is built, so adapter stays
        // uninitialised on this path.
        if (albums.isEmpty()) {
            finish()
            return
        }

        // With this behavior only the visible page is resumed; neighbouring pages stay started but
        // not resumed.
        adapter = object : FragmentStatePagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
            override fun getCount(): Int {
                return albums.size
            }

            override fun getItem(position: Int): Fragment {
                val album = albums[position]
                return AlbumPreviewItemFragment().apply {
                    // Each page receives its item as a ThumbViewInfo under "key_item", built from
                    // the picture URL, the video URL, the id and the flag.
                    arguments = bundleOf("key_item" to ThumbViewInfo(album.pictureUrl, null, album.videoUrl, album.id, album.realAuthenticationFlag))
                }
            }

            // Returning POSITION_NONE makes notifyDataSetChanged rebuild every page from the
            // current list. After removing item 1 of 3, the two remaining pages are recreated, so
            // no stale page stays at a shifted index.
            override fun getItemPosition(`object`: Any): Int {
                return POSITION_NONE
            }
        }
        binding.viewPager.adapter = adapter
        binding.viewPager.setCurrentItem(index)
    }

    /** Drops the page on screen after the page itself deleted its photo; with none left the screen closes. */
    fun deleteCurrent() {
        // This removes by the pager's current position, which matches the item that page shows.
        albums.removeAt(binding.viewPager.currentItem)
        adapter.notifyDataSetChanged()
        if (albums.isEmpty()) {
            finish()
        }
    }

    override fun onBackPressed() {
        // When the video player consumes the back press, the screen stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Any playing video stops whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos()
    }
}
