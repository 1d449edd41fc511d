/*
 * Splash screen that decides where the app goes after launch. It keeps any chat from the launch
 * intent and shows the layout. In the background it holds the screen for at least 2 seconds while
 * refreshing the user profile. It then sends the user to the login guide if no token is stored, or
 * asks for privacy consent first if needed. Finally afterAgree picks the next onboarding state and
 * hands off to LoginUtil.goAfterLogin.
 */
package com.dev.maskdating

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.dev.maskdating.api.getApi
import com.dev.maskdating.data.Sex
import com.dev.maskdating.login.BootLoginActivity
import com.dev.maskdating.login.LoginUtil
import com.dev.maskdating.serializers.getTokenFlow
import com.dev.maskdating.serializers.getTokenStore
import com.dev.maskdating.serializers.getUserInfoFlow
import com.dev.maskdating.thirdpush.OfflineMessageDispatcher
import com.dev.maskdating.utils.CommonUtils
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class LaunchActivity : AppCompatActivity() {

    private var chatInfo: ChatInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Parsed up front and kept in a field so afterAgree can forward it to
        // LoginUtil.goAfterLogin.
        chatInfo = OfflineMessageDispatcher.parseChatInfo(intent)
        setContentView(R.layout.activity_launch)
        GlobalScope.launch {
            getApi(this@LaunchActivity).lanuchApp()

            Log.d("Seven", "thread LaunchActivity: ${Thread.currentThread().name}")
            // Both async blocks run concurrently, so the wait lasts as long as the slower one: a
            // 500 ms fetch still gives 2 s, and a 3 s fetch gives 3 s.
            val timer = async {
                delay(2000)
            }

            val userInfoAsync = async {
                fetchUserInfo()
            }
            timer.await()
            userInfoAsync.await()

            // GlobalScope is not tied to this activity, so navigation is skipped if the activity
            // was destroyed during the wait.
            if(isDestroyed) {
                return@launch
            }

            // The token is read only after fetchUserInfo has finished, so a failed fetch that
            // cleared it leads to the login guide.
            val tokenDataStore = getTokenFlow(this@LaunchActivity).firstOrNull() ?: return@launch
            // 先判断有没有登录过
            if (TextUtils.isEmpty(tokenDataStore.token)) {
                CommonUtils.state = "login_guide"
                BootLoginActivity.start(this@LaunchActivity)
                finish()
                return@launch
            }

            val token = getTokenFlow(this@LaunchActivity).first()
            if (!token.agreementPrivacy19) {
                // GlobalScope runs on a background dispatcher, so the dialog is posted to the UI
                // thread. Consent is saved before init and navigation.
                runOnUiThread {
                    BootLoginActivity.showPrivacyDialog(this@LaunchActivity) {
                        lifecycleScope.launch {
                            getTokenStore(this@LaunchActivity).updateData {
                                it.toBuilder().setAgreementPrivacy19(true).build()
                            }
                            MyApplication.context.init()
                            afterAgree()
                        }
                    }
                }
            } else {
                afterAgree()
            }
        }
    }

    fun afterAgree() {
        lifecycleScope.launch {
            val userInfo = getUserInfoFlow(this@LaunchActivity).first()
            // The first missing step wins: with gender set and birthday empty, the state becomes
            // "personaldata". If every check passes, the state is left unchanged.
            if (userInfo.gender == Sex.Unknown.value) {
                CommonUtils.state = "sexchoice"
            } else if (TextUtils.isEmpty(userInfo.birthday)) {
                CommonUtils.state = "personaldata"
            } else if (userInfo.thresholdFlag !=1) {
                CommonUtils.state = "authentication"
            }
            LoginUtil.goAfterLogin(this@LaunchActivity, userInfo, chatInfo)
            finish()
        }
    }

    suspend fun fetchUserInfo() {
        // Without a stored token this returns before making any network request.
        val tokenDataStore = getTokenFlow(this).firstOrNull() ?: return
        // 如果没登录过，就不请求数据
        if (TextUtils.isEmpty(tokenDataStore.token)) {
            return
        }
        val userInfo = LoginUtil.fetchLoginInfo(this)

        // 如果请求失败，就得退出登录
        if (userInfo == null) {
            // Clearing the token and IM credentials logs the user out, so onCreate then routes to
            // the login guide.
            getTokenStore(this).updateData {
                it.toBuilder()
                    .setToken("")
                    .setMemberId("")
                    .setTencentIMSDKAppId("")
                    .setTencentIMUserSig("")
                    .build()
            }
        } else{
            LoginUtil.fetchThresholdFlagSwitch(this)
        }
    }

    private fun requireContext(): Context {
        return this
    }
}
