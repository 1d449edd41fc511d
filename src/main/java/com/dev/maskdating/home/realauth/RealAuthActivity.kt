/*
 * Hosts the authentication flow under a toolbar and keeps the outcome in a view model. The back
 * icon finishes the activity directly once authentication succeeded and otherwise uses normal back
 * handling. When the activity is destroyed, it posts the final result on the default EventBus.
 */
package com.dev.maskdating.home.realauth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.dev.maskdating.data.RealAuthEvent
import com.dev.maskdating.databinding.ActivityRealAuthBinding

import org.greenrobot.eventbus.EventBus

class RealAuthActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRealAuthBinding
    private lateinit var viewModel: RealAuthViewModel

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, RealAuthActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created first in onCreate, because both the back handler and onDestroy read authResult
        // from it.
        viewModel = ViewModelProvider(this).get(RealAuthViewModel::class.java)
        binding = ActivityRealAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.simpleToolbar.titleTv.text = "真人认证"
        binding.simpleToolbar.backIv.setOnClickListener {
            if (viewModel.authResult) {
                finish()
            } else {
                onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        // Posted on every destroy, whatever caused it, so subscribers also receive a false result.
        EventBus.getDefault().post(RealAuthEvent(viewModel.authResult))
        super.onDestroy()
    }
}
