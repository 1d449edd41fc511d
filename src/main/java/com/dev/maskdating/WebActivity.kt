/*
 * Shows a web page in a WebView under a toolbar title. The companion start() method puts the page
 * address and title into the intent, and onCreate reads them back.
 */
package com.dev.maskdating

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dev.maskdating.databinding.ActivityWebBinding

class WebActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Lets the loaded page run JavaScript.
        binding.webView.settings.javaScriptEnabled = true

        binding.simpleToolbar.titleTv.text = intent.getStringExtra("title")

        // The back icon closes the screen without any web history navigation.
        binding.simpleToolbar.backIv.setOnClickListener {
            finish()
        }

        // A missing "url" extra still calls loadUrl, with an empty address.
        binding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    companion object{
        /**
         * The extra keys must match the ones onCreate reads.
         */
        fun start(context: Context, title: String, url: String){
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }
}
