package com.dev.maskdating

import android.os.Looper
import backend.Backend
import com.dev.maskdating.api.Api
import com.dev.maskdating.serializers.getTokenStore
import com.dev.maskdating.serializers.getUserInfoStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The backend stand-in, started once in-process on a free port; the app's Api is pointed at it. */
object TestBackend {
    val server: Backend by lazy {
        Backend.start(0).also { System.setProperty("api.baseUrl", "http://127.0.0.1:${it.port()}/") }
    }

    private var phones = 13800000000L

    /**
     * Signs a new member in through the app's own Api and stores the login as the app does, then starts the
     * SDKs as the app's start does for a member who accepted the privacy agreement (MyApplication.onCreate).
     */
    fun signIn(gender: Int? = null): String = onBackground {
        server
        val phone = (phones++).toString()
        Api.instance.sendLoginPhoneCode(phone)
        val info = Api.instance.login(1, server.lastSmsCode(phone), 0, phone).data!!
        MyApplication.context.getTokenStore().updateData {
            it.toBuilder().setToken(info.token).setMemberId(info.memberId).setTencentIMUserSig(info.tencentIMUserSig)
                .setTencentIMSDKAppId(info.tencentIMSDKAppId).setAgreementPrivacy19(true).build()
        }
        if (gender != null) Api.instance.updateGender(gender)
        info.memberId
    }.also { MyApplication.context.init() }

    /** Forgets the stored login and profile, which outlive a test in the app's stores. */
    fun signOut() = onBackground {
        MyApplication.context.getTokenStore().updateData { Token.getDefaultInstance() }
        MyApplication.context.getUserInfoStore().updateData { UserInfo.getDefaultInstance() }
    }
}

/**
 * Runs block off the main thread while the main looper keeps running: a store update waits for the
 * main-thread updates that the app queued before it.
 */
fun <T> onBackground(block: suspend () -> T): T {
    val result = GlobalScope.async(Dispatchers.IO) { block() }
    waitUntil { result.isCompleted }
    return runBlocking { result.await() }
}

/** Runs the main looper until the condition holds, letting background coroutines and HTTP calls finish. */
fun waitUntil(timeoutMs: Long = 10000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        if (System.currentTimeMillis() > end) fail("timed out")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/**
 * Base of the app's tests. After each test it runs the main looper a little longer: Robolectric drops the
 * main queue when a test ends, and an update of the app's stores (which outlive a test) that waits there
 * would block them for every later test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @get:Rule
    val drainMainLooper = object : ExternalResource() {
        override fun after() = repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
