/*
 * Shows the captcha page inside a transparent dialog and passes its result to the password-login
 * screen. onCreateView inflates the binding, and onViewCreated then sets up a WebView that loads
 * captcha.html from the app assets and registers JsBridge under the name "jsBridge". When the page
 * calls getData with JSON, the JSON is parsed into CaptchaResult and handed to
 * LoginByPwdActivity.onCaptchaResult, after which the dialog closes itself.
 */
package com.dev.maskdating.login

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dev.maskdating.databinding.FragmentCaptchaDialogBinding
import com.google.gson.Gson

class CaptchaDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreateView, so initWebView can only run from onViewCreated or later.
     */
    private lateinit var binding: FragmentCaptchaDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCaptchaDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWebView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var dialog = super.onCreateDialog(savedInstanceState)
        // The transparent window background and the WebView background cleared in initWebView
        // leave only the page content visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    // Called from captcha.html with the captcha result as JSON
    inner class JsBridge {

        @JavascriptInterface
        fun getData(data: String) {
            // If the host is not LoginByPwdActivity, the parsed result is dropped but the dialog
            // still dismisses. Malformed JSON makes fromJson throw before dismiss is reached.
            Log.d("Orion",data)
            val r = Gson().fromJson(data, CaptchaResult::class.java)
            if(requireActivity() is LoginByPwdActivity) {
                val p = requireActivity() as LoginByPwdActivity
                p.onCaptchaResult(r)
            }
            dismiss()
        }
    }

    private fun initWebView() {
        binding.webView.also {
            with(it.settings) {
                useWideViewPort = true
                loadWithOverviewMode = true
                it.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                it.settings.javaScriptEnabled = true
            }

            it.webViewClient = object : WebViewClient() {

                // Every navigation is loaded in this same WebView. Returning true tells the
                // WebView that the load was handled here.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String
                ): Boolean {
                    view?.loadUrl(url);
                    return true;
                }
            }
            it.addJavascriptInterface(JsBridge(), "jsBridge")
            it.setBackgroundColor(0x00000000)
            it.loadUrl("file:///android_asset/captcha.html")
        }
    }
    /**
     * The property names must match the JSON keys that Gson reads in getData.
     */
    data class CaptchaResult(val randstr: String, val ticket: String)

    companion object {
        fun show(fm: FragmentManager) {
            CaptchaDialogFragment().show(fm, "CaptchaDialogFragment")
        }
    }
}
