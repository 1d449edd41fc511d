package com.dev.maskdating

import android.app.Activity
import android.webkit.WebView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class WebActivityTest : AppTest() {

    @Test
    fun showsTitleLoadsUrlAndBackCloses() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        WebActivity.start(host, "用户协议", "https://www.example-app.example/user-agreement-android")

        val web = Robolectric.buildActivity(WebActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals("用户协议", web.findViewById<TextView>(R.id.title_tv).text.toString())
        assertEquals("https://www.example-app.example/user-agreement-android",
            shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        web.findViewById<android.view.View>(R.id.back_iv).performClick()
        assertTrue(web.isFinishing)
    }
}
