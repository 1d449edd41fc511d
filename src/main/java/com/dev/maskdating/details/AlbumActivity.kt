/*
 * Shows album photos and videos in a three-column grid, opened through start with a title and an
 * array of remote items packed into the intent. A non-empty array is mapped into AlbumItem objects
 * for the adapter, while an empty one fills the grid from the stored user info flow instead.
 * Tapping a cell builds preview entries, each carrying its cell's screen bounds, and opens the
 * previewer at that index.
 */
package com.dev.maskdating.details

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dev.maskdating.AlbumItem
import com.dev.maskdating.data.local.ThumbViewInfo
import com.dev.maskdating.data.remote.RemoteAlbumItem
import com.dev.maskdating.databinding.ActivityAlbumBinding
import com.dev.maskdating.serializers.getUserInfoFlow
import com.previewlibrary.GPreviewBuilder
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AlbumActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAlbumBinding
    var adapter = AlbumAdapter()

    companion object {
        // Both values travel as intent extras: onCreate puts the title in the toolbar and reads
        // the array back with getSerializableExtra, so the empty default leads to the stored
        // user's album.
        fun start(context: Context,title:String="TA的相册",albums:Array<RemoteAlbumItem> = emptyArray()) {
            Log.d("Dev","打开相册: ${albums.size}")
            val starter = Intent(context, AlbumActivity::class.java).apply {
                putExtra("title",title)
                putExtra("albums", albums)
            }
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlbumBinding.inflate(layoutInflater)
        binding.simpleToolbar.titleTv.text = intent.getStringExtra("title")
        binding.simpleToolbar.backIv.setOnClickListener { finish() }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(this,3,RecyclerView.VERTICAL,false)
        binding.recyclerView.addItemDecoration(AlbumDecoration())

        // The click listener below captures this array, and its emptiness also decides the preview
        // fragment.
        val albums = intent.getSerializableExtra("albums") as Array<RemoteAlbumItem>
        if (albums.isNotEmpty()) {
            // Null fields become "" for strings and 0 for numbers, so no null reaches the builder
            // setters.
            val list = albums.map {
                AlbumItem.newBuilder()
                    .setId(it.id)
                    .setMediaLibraryId(it.mediaLibraryId ?: "")
                    .setMediaType(it.mediaType ?: 0)
                    .setVideoUrl(it.videoUrl ?: "")
                    .setPictureUrl(it.pictureUrl ?: "")
                    .setVideoAuditType(it.videoAuditType ?: 0)
                    .setPictureAuditType(it.pictureAuditType ?: 0)
                    .build()
            }.toMutableList()
            adapter.setNewInstance(list)
        } else {
            // No albums passed in: show the stored user's own album
            lifecycleScope.launch {
                // Each new emission replaces the whole grid with its photoAlbumList, for as long
                // as the lifecycle scope keeps collecting.
                getUserInfoFlow(this@AlbumActivity).collect {
                    val list = it.photoAlbumList
                    adapter.setNewInstance(list)
                }
            }
        }

        adapter.setOnItemClickListener { adapter, _, position ->
            //显示大图
            val thumbViewInfoList: MutableList<ThumbViewInfo> = java.util.ArrayList()
            // Each entry gets the bounds of its own cell; a cell off the screen gives an empty rect.
            for ((i, data) in (adapter.data as MutableList<AlbumItem>).withIndex()) {
                val b = Rect()
                binding.recyclerView.layoutManager?.findViewByPosition(i)?.getGlobalVisibleRect(b)
                thumbViewInfoList.add(ThumbViewInfo(data.pictureUrl, b,data.videoUrl,data.id, data.realAuthenticationFlag))
            }
            val builder = GPreviewBuilder.from(this@AlbumActivity)
                .setData(thumbViewInfoList)
                .setCurrentIndex(position)
            // Only the user's own album, where no array was passed in, uses
            // AlbumPreviewItemFragment for its pages; passed-in albums keep the previewer's
            // default page.
            if (albums.isEmpty()) {
                builder.setUserFragment(AlbumPreviewItemFragment::class.java)
            }
            // Tapping play in the previewer passes the video URL and cover on to
            // VideoPreviewActivity.
            builder.setOnVideoPlayerListener { videoUrl, cover ->
                VideoPreviewActivity.start(this,videoUrl,cover)
            }
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start() //启动
        }

        // All views were set up on the inflated binding beforehand, so setting the content view
        // last still shows them configured.
        setContentView(binding.root)
    }
}
