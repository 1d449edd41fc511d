/*
 * Shows the settings screen, with account closing, logout, cache size and clearing, a version
 * label, and links to the user agreement and privacy policy. onCreate wires every action as a
 * click listener, and the account and cache actions first ask through MyAlertDialogFragment.
 * Closing the account and logging out both call the API from getApi, blank the token, member id
 * and Tencent IM fields in the token store, and hand off to HomeActivity.startForLogout. Cache
 * size is measured off the main thread with FileUtil and posted back to the cacheSize view.
 */
package com.dev.maskdating.home.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dev.maskdating.HomeActivity
import com.dev.maskdating.WebActivity
import com.dev.maskdating.api.getApi
import com.dev.maskdating.databinding.ActivitySettingBinding
import com.dev.maskdating.serializers.getTokenStore
import com.dev.maskdating.utils.clearDir
import com.dev.maskdating.utils.toast
import com.dev.maskdating.widgets.LoadingDialogFragment
import com.dev.maskdating.widgets.MyAlertDialogFragment
import com.tencent.qcloud.tim.uikit.utils.FileUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SettingActivity : AppCompatActivity() {
    /**
     * Set in onCreate before any listener is registered, so every callback below can read it.
     */
    private lateinit var binding: ActivitySettingBinding

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        // The title means "Settings"; the toolbar is filled in before the root is attached with
        // setContentView.
        binding.simpleToolbar.titleTv.text = "设置"
        binding.simpleToolbar.backIv.setOnClickListener { finish() }

        setContentView(binding.root)

        binding.userUnregister.setOnClickListener {
            MyAlertDialogFragment.show(
                supportFragmentManager,
                "注销后将无法登录APP，确定要注销吗？",
                object : MyAlertDialogFragment.MyDialogListener {
                    override fun onConfirm() {
                    }

                    // In this listener the close-account request runs from onCancel, while
                    // onConfirm does nothing.
                    override fun onCancel() {
                        LoadingDialogFragment.show(this@SettingActivity)
                        // lifecycleScope cancels the request if the activity is destroyed before
                        // it finishes.
                        lifecycleScope.launch {
                            val api = getApi(this@SettingActivity)
                            val response = api.closeAccount()
                            LoadingDialogFragment.dismiss()
                            // Only a successful response clears the stored credentials and leaves
                            // the screen; on failure the loading dialog is already gone and the
                            // user stays here.
                            if (response.isSuccess) {
                                toast("注销成功")
                                // toBuilder keeps every other stored field and blanks just these
                                // four with empty strings.
                                getTokenStore(this@SettingActivity).updateData {
                                    it.toBuilder().setToken("")
                                        .setMemberId("")
                                        .setTencentIMSDKAppId("")
                                        .setTencentIMUserSig("")
                                        .build()
                                }
                                HomeActivity.startForLogout(this@SettingActivity)
                            }
                        }
                    }

                },
                "不注销了",
                "确定注销"
            )
        }

        binding.logout.setOnClickListener {
            MyAlertDialogFragment.show(
                supportFragmentManager,
                "确定退出登录吗?",
                object : MyAlertDialogFragment.MyDialogListener {
                    override fun onConfirm() {

                        // GlobalScope is not tied to this activity, so the request and the
                        // credential clearing keep running after startForLogout below moves away.
                        GlobalScope.launch(Dispatchers.IO) {
                            val api = getApi(this@SettingActivity)
                            val response = api.logout()
                            if (response.isSuccess) {

                            }
                            // Runs whatever the logout response was, so local credentials are
                            // cleared even when the server call reports failure.
                            getTokenStore(this@SettingActivity).updateData {
                                it.toBuilder().setToken("")
                                    .setMemberId("")
                                    .setTencentIMSDKAppId("")
                                    .setTencentIMUserSig("")
                                    .build()
                            }

                        }
                        // Called right after launching the coroutine, without waiting, so
                        // navigation can happen before the token store is updated.
                        HomeActivity.startForLogout(this@SettingActivity)
                    }

                    override fun onCancel() {
                    }
                })
        }

        // The version label comes from this fixed string, not from the installed package info.
        val versionName = "1.9"
        binding.version.text = "当前版本 $versionName"

        // Tied to the activity lifecycle, so the size lookup is dropped if the screen is destroyed
        // first. The files are walked off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val mCacheSize: String =
                FileUtil.getAutoFileOrFilesSize(cacheDir.absolutePath)
            // The size is computed on the IO dispatcher, but views may only be changed on the main
            // thread.
            runOnUiThread { // 缓存大小
                binding.cacheSize.text = mCacheSize
            }
        }

        binding.clearCache.setOnClickListener {
            MyAlertDialogFragment.show(
                supportFragmentManager,
                "确定清除缓存吗?",
                object : MyAlertDialogFragment.MyDialogListener {
                    override fun onConfirm() {
                        // The directory is cleared first and then measured again, so the label
                        // shows what is left rather than the old size.
                        lifecycleScope.launch(Dispatchers.IO) {
                            clearDir(cacheDir)
                            val mCacheSize: String =
                                FileUtil.getAutoFileOrFilesSize(cacheDir.absolutePath)
                            runOnUiThread {
                                // 缓存大小
                                binding.cacheSize.text = mCacheSize
                            }

                        }
                    }

                    override fun onCancel() {
                    }
                })

        }

        // Both links open the in-app WebActivity with a page title and a fixed URL.
        binding.userAgreement.setOnClickListener {
            WebActivity.start(
                this@SettingActivity,
                "用户协议",
                "https://www.sample-app.example/user-agreement-android"
            )
        }
        binding.privacy.setOnClickListener {
            WebActivity.start(
                this@SettingActivity,
                "隐私政策",
                "https://www.sample-app.example/privacy-android"
            )
        }
    }
}
