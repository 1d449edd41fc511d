/*
 * Converts server user data into the stored UserInfo, routes a user to the next screen, and drives
 * one-tap phone-number login through JVerificationInterface. login applies the customUIStyle page
 * config first. It then checks availability on a background coroutine and either opens the auth
 * page or falls back to LoginByPwdActivity. customUIStyle adds two custom views, and after the
 * auth page lays out, findCbAndLogin searches its view tree for the privacy checkbox and the login
 * button so the checkbox can drive an invisible overlay. fetchLoginInfo writes the converted user
 * into the user store, and fetchThresholdFlagSwitch sets the global
 * MyApplication.thresholdFlagSwitch that goAfterLogin reads.
 */
package com.dev.maskdating.login

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.VerifyListener

import com.dev.maskdating.AlbumItem
import com.dev.maskdating.HomeActivity
import com.dev.maskdating.MyApplication
import com.dev.maskdating.R
import com.dev.maskdating.UserInfo
import com.dev.maskdating.api.getApi
import com.dev.maskdating.data.Sex
import com.dev.maskdating.data.remote.RemoteUserInfo
import com.dev.maskdating.data.remote.cityName
import com.dev.maskdating.data.remote.occupationFormat
import com.dev.maskdating.serializers.getUserInfoFlow
import com.dev.maskdating.serializers.getUserInfoStore
import com.dev.maskdating.settings.InputUserInfoActivity
import com.dev.maskdating.settings.MenkanAuthActivity
import com.dev.maskdating.settings.SelectSexActivity
import com.dev.maskdating.utils.CommonUtils
import com.dev.maskdating.utils.channel
import com.dev.maskdating.utils.getToDateString
import com.dev.maskdating.utils.onUMEvent
import com.dev.maskdating.utils.toast
import com.dev.maskdating.widgets.LoadingDialogFragment
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

import java.util.Date

/**
 * Fills nullable remote fields with "" or 0 and copies the rest as they are. Any exception during
 * mapping is printed and yields UserInfo.getDefaultInstance(), so callers never see an exception
 * from here.
 */
fun remoteUserInfo2LocalUserInfo(data: RemoteUserInfo): UserInfo {
    try {
        val albumList = data.photoAlbum.map {
            AlbumItem.newBuilder().apply {
                mediaLibraryId = it.mediaLibraryId ?: ""
                mediaType = it.mediaType ?: 0
                pictureAuditType = it.pictureAuditType ?: 0
                pictureUrl = it.pictureUrl ?: ""
                videoAuditType = it.videoAuditType ?: 0
                videoUrl = it.videoUrl ?: ""
                realAuthenticationFlag = it.realAuthenticationFlag ?: 0
                id = it.id
            }.build()
        }
        return UserInfo.newBuilder().apply {
            avatarId = data.avatar_id
            // A timestamp of 0 or less becomes an empty birthday, which goAfterLogin treats as
            // missing and routes to InputUserInfoActivity.
            birthday = if ((data.birthday) > 0) (Date(data.birthday!!).getToDateString()) else ""
            age = data.age
            nickName = data.nickName ?: ""
            forbiddenLoginFlag = data.forbiddenLoginFlag
            forbiddenTalkExpirationTime = data.forbiddenTalkExpirationTime
            forbiddenTalkFlag = data.forbiddenTalkFlag
            gender = data.gender
            jobAuthLogId = data.jobAuthLogId ?: ""
            jobAuthStatus = data.jobAuthStatus
            loginFirstTime = data.loginFirstTime
            memberTime = data.memberTime
            occupationId = data.occupation_id
            occupation = data.occupationFormat
            realAuthStatus = data.realAuthStatus
            registrationTime = data.registrationTime
            selfIntroduction = data.selfIntroduction
            stature = data.stature
            vipExpirationTime = data.vipExpirationTime
            vipFlag = data.vipFlag
            vipTime = data.vipTime
            vipYearTime = data.vipYearTime
            vipYearFlag = data.vipYearFlag ?: 0
            wechatId = data.wechatId ?: ""
            weight = data.weight
            thresholdFlag = data.thresholdFlag
            // Clearing before adding makes the album exactly albumList.
            clearPhotoAlbum()
            addAllPhotoAlbum(albumList)
            albumVipFlag = data.albumVipFlag ?: 0
            cityName = data.cityName
            memberId = data.memberId
            godCertification = data.godCertification ?: 0
            maxWechatTimes = data.maxWechatTimes
            remainingTimes = data.remainingTimes
            phone=data.phone
        }.build()
    } catch (e: Exception) {
        e.printStackTrace()
        return UserInfo.getDefaultInstance()
    }
}

class LoginUtil {
    companion object {
        /**
         * The checks run in order and the first match wins. For example, a set gender, a non-empty
         * birthday, thresholdFlag 0 and the switch off reach MenkanAuthActivity. An unknown gender
         * goes to SelectSexActivity even when the birthday is also empty.
         */
        fun goAfterLogin(context: FragmentActivity, ui: UserInfo, chatInfo: ChatInfo? = null) {
            Log.d("Seven", "thresholdFlagSwitch -> ${MyApplication.thresholdFlagSwitch}")
            when {
                ui.gender == Sex.Unknown.value -> {
                    SelectSexActivity.start(context)
                }
                TextUtils.isEmpty(ui.birthday) -> {
                    InputUserInfoActivity.start(context)
                }
                // Either the user's own flag or the global switch set by fetchThresholdFlagSwitch
                // lets the user into HomeActivity, with chatInfo passed on.
                ui.thresholdFlag == 1 || MyApplication.thresholdFlagSwitch -> {
                    HomeActivity.start(context, chatInfo)
                }
                else -> {
                    MenkanAuthActivity.start(context)
                }
            }
        }

        /**
         * The loading dialog shown here is dismissed either on the fallback path or when the
         * result listener fires. customUIStyle runs before loginAuth so the auth page opens with
         * the custom config.
         */
        fun login(context: AppCompatActivity, ls: VerifyListener) {
            LoadingDialogFragment.show(context)
            customUIStyle(context)
            // checkVerifyEnable runs off the main thread, and screen changes are posted back with
            // runOnUiThread.
            GlobalScope.launch {
                val enable = JVerificationInterface.checkVerifyEnable(context)
                if (!enable) {
                    LoadingDialogFragment.dismiss()
                    context.runOnUiThread {
                        LoginByPwdActivity.start(context)
                    }
                } else {
                    // Wraps ls so it is called on the UI thread. Any result code other than 6000
                    // or 6002 also opens password login after ls has run.
                    val listener = VerifyListener { code, content, operator ->
                        context.runOnUiThread {
                            Log.d("Seven", "[$code]message=$content, operator=$operator")
                            ls.onResult(code, content, operator)
                            LoadingDialogFragment.dismiss()
                            if (code != 6000 && code != 6002) {
                                LoginByPwdActivity.start(context)
                            }
                        }
                    }
                    // Closes any auth page still open before loginAuth opens a new one.
                    JVerificationInterface.dismissLoginAuthActivity()
                    JVerificationInterface.loginAuth(context, true, listener, object : AuthPageEventListener() {
                        override fun onEvent(cmd: Int, msg: String?) {
                            context.runOnUiThread {
                                Log.d("Seven", "[onEvent]. [$cmd]message=$msg")
                            }
                            // Only event cmd 2 records the "loginchoice_show" analytics event,
                            // launched in the activity's lifecycleScope.
                            if (cmd == 2) {
                                context.lifecycleScope.launch {
                                    onUMEvent("loginchoice_show")
                                }
                            }
                        }
                    })
                }
            }
        }

        /**
         * A mutable holder filled in by the recursive search. Either field stays null when no
         * match is found.
         */
        data class CbAndLogin(var cb: CheckBox?, var login: View?)

        // Walks the auth page views to find the privacy checkbox and the one-tap login button
        private fun _findCbAndLogin(viewGroup: ViewGroup, ret: CbAndLogin) {
            /**
             * Stops once both views are found. Until then it keeps scanning, so a later CheckBox
             * overwrites an earlier one.
             */
            if (ret.cb != null && ret.login != null) return
            val childCount = viewGroup.childCount
            for (j in 0 until childCount) {
                val childAt = viewGroup.getChildAt(j)
                if (childAt is CheckBox) {
                    ret.cb = childAt
                } else {
                    // The text matches the one given to setLogBtnText, and the TextView's parent
                    // is taken as the clickable login button.
                    if (childAt is TextView && childAt.text == "本机号码一键登录") {
                        ret.login = childAt.parent as View
                    } else if (childAt is ViewGroup) {
                        _findCbAndLogin(childAt, ret)
                    }
                }
            }
        }

        /**
         * Starts a depth-first search from the auth page's content view. The result may still have
         * null fields.
         */
        fun findCbAndLogin(contentView: ViewGroup):CbAndLogin {
            val cbAndLogin = CbAndLogin(null, null)
            _findCbAndLogin(contentView, cbAndLogin)
            Log.d("Seven", "login btn: ${cbAndLogin.login}")
            Log.d("Seven", "login id: ${cbAndLogin.login?.id}")
            return cbAndLogin
        }

        @SuppressLint("ResourceType")
        private fun customUIStyle(context: Context) {
            // check is true on every channel except "yyb" and "huawei". It sets both the initial
            // checkbox state and whether the overlay button is shown.
            val yyb = channel == "yyb"
            val hw = channel == "huawei"
            val check = !yyb && !hw

            var otherLoginBtn1Params =
                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            // otherLoginBtn1 sits at the same 292 offset given to setLogBtnOffsetY, fully
            // transparent and raised to z 1000. While visible, it takes taps over the login button
            // and shows the agreement toast. On channel "yyb", for example, check is false, so the
            // overlay is visible and the box starts unchecked.
            val otherLoginBtn1 = View.inflate(context, R.layout.view_login_by_other_phone, null)
            otherLoginBtn1Params.topMargin = CommonUtils.dp2Px(context, 292f)
            otherLoginBtn1Params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            otherLoginBtn1.layoutParams = otherLoginBtn1Params
            otherLoginBtn1.z = 1000f
            otherLoginBtn1.alpha = 0f
            otherLoginBtn1.visibility = if (check) View.GONE else View.VISIBLE

            var otherLoginBtnParams =
                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            // otherLoginBtn opens LoginByPwdActivity. Its first global layout is the hook used to
            // reach the auth page's view tree.
            val otherLoginBtn = View.inflate(context, R.layout.view_login_by_other_phone, null)
            otherLoginBtnParams.topMargin = CommonUtils.dp2Px(context, 354f)
            otherLoginBtnParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            otherLoginBtn.layoutParams = otherLoginBtnParams
            otherLoginBtn.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed on the first call, so the search and the listener setup run once per
                    // page layout.
                    otherLoginBtn.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    Log.d("Seven", "JiGuangLogin onGlobal Layout${otherLoginBtn.rootView}")
                    val contentView = otherLoginBtn.rootView.findViewById<ViewGroup>(android.R.id.content)
                    Log.d("Seven", "contentView$contentView")
                    val cbAndLogin = findCbAndLogin(contentView)
                    cbAndLogin.cb?.let {
                        // Checking the box hides the overlay and unchecking shows it again, which
                        // keeps the overlay in step with the checkbox.
                        it.setOnCheckedChangeListener { buttonView, isChecked ->
                            cbAndLogin.cb?.setBackgroundResource(if (isChecked) R.mipmap.ic_checked else R.mipmap.ic_uncheck)
                            otherLoginBtn1.visibility = if (isChecked) View.GONE else View.VISIBLE
                        }
                    }
                    // When no checkbox was found, every step below that touches it is skipped by
                    // the null-safe calls.
                    val params = cbAndLogin.cb?.layoutParams as ViewGroup.MarginLayoutParams?
                    params?.topMargin = 0
                    cbAndLogin.cb?.layoutParams = params
                    cbAndLogin.login?.isEnabled = true
                    // Set after the listener is attached, so if this changes the state, the
                    // listener also updates the overlay visibility.
                    cbAndLogin.cb?.isChecked = check
                    cbAndLogin.cb?.setBackgroundResource(if (check) R.mipmap.ic_checked else R.mipmap.ic_uncheck)
                }
            })
            // Passed to setPrivacyNavReturnBtn as the privacy page's back button. The negative
            // left margin and the wider right padding position it.
            var backArrow = ImageView(context)
            backArrow.setImageResource(R.drawable.ic_back_arrow_black)
            val pdR = CommonUtils.dp2Px(context, 9f)
            val backArrowParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            backArrowParams.leftMargin = -CommonUtils.dp2Px(context, 21f)
            backArrow.layoutParams = backArrowParams
            backArrow.setPadding(0, pdR, pdR * 2, pdR)
            // The layout listener above later sets the checkbox to check, whatever initial privacy
            // state is configured here.
            val builder = JVerifyUIConfig.Builder()
                .setNavColor(Color.WHITE).setNavText("登录").setNavHidden(false)
                .setNavTextColor(Color.parseColor("#D9000000"))
                .setNavReturnImgPath("ic_back_arrow_black")
                .setNavReturnBtnHeight(30)
                .setNavReturnBtnWidth(30)
                .setLogoHidden(true)
                .setStatusBarTransparent(true)
                .setStatusBarDarkMode(true)
                .setNumberColor(Color.BLACK)
                .setNumberSize(34)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnOffsetY(292)
                .setLogBtnHeight(48)
                .setLogBtnWidth(264)
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnImgPath("bg_btn_common")
                .setPrivacyTextSize(12)
                .setPrivacyText(
                    "我已阅读并同意",
                    "和",
                    "、",
                    "并使用本机号码登录"
                )
                .setPrivacyCheckboxSize(16)
                .setAppPrivacyOne("用户协议", "https://www.app.example/user-agreement-android")
                .setAppPrivacyTwo("隐私政策", "https://www.app.example/privacy-android")
                .setPrivacyNavTitleTextColor(Color.parseColor("#D9000000"))
                .setPrivacyStatusBarColorWithNav(true)
                .setPrivacyNavColor(Color.WHITE)
                .setPrivacyStatusBarDarkMode(true)
                .setPrivacyNavReturnBtn(backArrow)
                .setAppPrivacyColor(
                    Color.parseColor("#80000000"),
                    context.resources.getColor(R.color.text_color_agreement)
                )
                .setUncheckedImgPath("umcsdk_uncheck_image")
                .setCheckedImgPath("umcsdk_check_image")
                .setPrivacyCheckboxHidden(false)
                .setPrivacyTextCenterGravity(true)
                .setSloganTextColor(Color.parseColor("#FF999999"))
                .setSloganTextSize(12)
                .addCustomView(otherLoginBtn, true) { context, view ->
                    LoginByPwdActivity.start(context)
                }
                .addCustomView(otherLoginBtn1, false) { _, _ ->
                    toast("请先同意用户协议和隐私政策")
                }
                .setLogoOffsetY(50)
                .setLogoImgPath("logo_cm")
                .setNumFieldOffsetY(140)
                .setSloganOffsetY(200)
                .setPrivacyState(true)
                .setPrivacyWithBookTitleMark(false)
                .setNavTransparent(false)
                .setPrivacyOffsetY(30)
            val jVerifyUIConfig = builder.build()
            // Must be applied before loginAuth opens the page, which login ensures by calling this
            // method first.
            JVerificationInterface.setCustomUIWithConfig(jVerifyUIConfig)
        }

        /**
         * Returns null when the request fails. On success, the converted user is stored and the
         * same object is returned, so the store and the caller agree. A failed conversion stores
         * and returns the default instance.
         */
        suspend fun fetchLoginInfo(context: Context): UserInfo? {
            val repo = context.getApi().getUserInfo()
            if (!repo.isSuccess) return null
            val info = repo.data!!
            var ui: UserInfo? = null
            // updateData stores what the lambda returns, so ui is captured inside the lambda to be
            // returned afterwards.
            context.getUserInfoStore().updateData {
                ui = remoteUserInfo2LocalUserInfo(info)
                ui!!
            }
            return ui!!
        }

        suspend fun fetchThresholdFlagSwitch(context: Context) {
            // Reads the currently stored user. An unknown gender skips the request and leaves the
            // switch unchanged.
            val info = context.getUserInfoFlow().first()
            if (info.gender == Sex.Unknown.value) return
            val repo = context.getApi().getThresholdFlagSwitch()
            if (repo.isSuccess) {
                val t = repo.data!!
                // Only the string "1" turns the switch on and any other value turns it off. A
                // failed request keeps the previous value.
                MyApplication.thresholdFlagSwitch = t.thresholdFlagSwitch == "1"
            }
        }
    }

}
