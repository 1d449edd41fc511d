/*
 * Plays one video from a URL passed in the launching Intent, with an image from a second URL shown
 * in the player's poster view. The companion start builds that Intent, so its "url" and "preview"
 * keys must match the ones onCreate reads. The player is released in onDestroy.
 */
package com.dev.maskdating.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import cn.jzvd.Jzvd

import com.dev.maskdating.databinding.ActivityVideoPreviewBinding
import com.dev.maskdating.utils.CommonUtils

class VideoPreviewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityVideoPreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.jzVideo.setUp(intent.getStringExtra("url"), "")

        val previewUrl = intent.getStringExtra("preview")
        // CENTER_INSIDE scales the poster down to fit inside the view without cropping it.
        binding.jzVideo.posterImageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        CommonUtils.displayImg2(previewUrl, binding.jzVideo.posterImageView)

        binding.jzVideo.startVideoAfterPreloading()
        binding.backIv.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        // Releases all Jzvd players before super.onDestroy, so playback stops before the activity
        // is torn down.
        Jzvd.releaseAllVideos()
        super.onDestroy()
    }

    companion object {
        fun start(context: Context, url: String, preview: String) {
            val intent = Intent(context, VideoPreviewActivity::class.java).apply {
                putExtra("url", url)
                putExtra("preview", preview)
            }
            context.startActivity(intent)
        }
    }
}
