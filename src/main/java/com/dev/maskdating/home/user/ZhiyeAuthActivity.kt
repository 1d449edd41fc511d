/*
 * Lets the user attach images and send them as job material, showing the occupation from the user
 * info as it changes. A user info flow fills the occupation field, and a three-column grid adapter
 * holds the chosen images. On submit, the images' media library ids are sent through the API. The
 * typed occupation is not sent. A loading dialog covers the request, and on success the login info
 * is reloaded and the screen closes.
 */
package com.dev.maskdating.home.user

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.dev.maskdating.api.getApi
import com.dev.maskdating.databinding.ActivityZhiyeAuthBinding
import com.dev.maskdating.details.AlbumDecoration
import com.dev.maskdating.home.adapters.UploadImgAdapter
import com.dev.maskdating.login.LoginUtil
import com.dev.maskdating.serializers.getUserInfoFlow
import com.dev.maskdating.utils.toast
import com.dev.maskdating.widgets.LoadingDialogFragment

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ZhiyeAuthActivity : AppCompatActivity() {
    private lateinit var binding: ActivityZhiyeAuthBinding
    /**
     * Built with the property, so it exists before onCreate and before any forwarded activity
     * result.
     */
    private val adapter = UploadImgAdapter(3)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZhiyeAuthBinding.inflate(layoutInflater).apply {
            simpleToolbar.backIv.setOnClickListener { finish() }
            simpleToolbar.titleTv.text = "职业认证"
        }
        setContentView(binding.root)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.addItemDecoration(AlbumDecoration())
        // Collects for as long as the lifecycle scope lives; each emitted user info overwrites the
        // occupation field, including text the user has typed.
        lifecycleScope.launch {
            getUserInfoFlow(this@ZhiyeAuthActivity).collect {
                runOnUiThread {
                    binding.occupation.setText(it.occupation)
                }
            }
        }

        binding.submit.setOnClickListener {
            // Each selected image must already have a mediaLibraryId, or the !! throws here.
            val mediaPaths = adapter.imgs.map { it.mediaLibraryId!! }
            if (mediaPaths.isEmpty()) {
                toast("至少选择一张照片")
                return@setOnClickListener
            }
            // Shown only after the empty check has passed; both branches of the result below
            // dismiss it.
            LoadingDialogFragment.show(this)
            lifecycleScope.launch {
                val repo = getApi(this@ZhiyeAuthActivity).submitJobMaterial(mediaPaths)
                if (repo.isSuccess) {
                    // Refresh the cached login info so the new auth state is picked up
                    LoginUtil.fetchLoginInfo(this@ZhiyeAuthActivity)
                    LoadingDialogFragment.dismiss()
                    finish()
                } else {
                    // Api toasts a failed answer's message; the screen stays for another try.
                    LoadingDialogFragment.dismiss()
                }
            }
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ZhiyeAuthActivity::class.java))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed on, whatever its request code.
        adapter.onActivityResult(requestCode, resultCode, data)
    }
}
