/*
 * Lets a newly logged-in user pick a gender, sends it to the server, then writes it into the
 * stored user info. It then fetches the login switch and hands the updated info to LoginUtil for
 * the next step. The activity finishes only when the server call succeeds.
 */
package com.dev.maskdating.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dev.maskdating.api.getApi
import com.dev.maskdating.data.Sex
import com.dev.maskdating.databinding.ActivitySelectSexBinding
import com.dev.maskdating.login.LoginUtil
import com.dev.maskdating.serializers.getUserInfoStore
import com.dev.maskdating.widgets.LoadingDialogFragment
import kotlinx.coroutines.launch

/**
 * First step after login for a user whose gender is still unknown. The chosen gender is sent to
 * the server and stored, then login goes on to the next step.
 */
class SelectSexActivity : AppCompatActivity() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SelectSexActivity::class.java))
        }
    }

    private lateinit var binding: ActivitySelectSexBinding
    /**
     * Starts at Unknown. The confirm button is disabled until select() runs, so the button never
     * sends Unknown.
     */
    private var sex = Sex.Unknown

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectSexBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.sexManIv.setOnClickListener { select(Sex.Man) }
        binding.sexWomanIv.setOnClickListener { select(Sex.Woman) }
        // Confirm stays off until a gender is picked.
        binding.confirmTv.isEnabled = false
        binding.confirmTv.setOnClickListener {
            LoadingDialogFragment.show(this)
            lifecycleScope.launch {
                val repo = getApi(this@SelectSexActivity).updateGender(sex.value)
                // Dismissed before the result is checked, so the loading dialog closes on success
                // and on failure.
                LoadingDialogFragment.dismiss()
                // On failure the user stays here and can confirm again.
                if (repo.isSuccess) {
                    // updateData returns the stored new value, so goAfterLogin gets user info that
                    // already has the gender.
                    val ui = getUserInfoStore(this@SelectSexActivity).updateData {
                        it.toBuilder().setGender(sex.value).build()
                    }
                    // The switch is fetched only for a known gender, so it is fetched now.
                    LoginUtil.fetchThresholdFlagSwitch(this@SelectSexActivity)
                    LoginUtil.goAfterLogin(this@SelectSexActivity, ui)
                    // Finished after navigation starts, so Back does not return to gender
                    // selection.
                    finish()
                }
            }
        }
    }

    /**
     * Can be called again to switch the choice. The chosen image is fully opaque and the other is
     * dimmed to 0.4.
     */
    private fun select(sex: Sex) {
        this.sex = sex
        binding.sexManIv.isSelected = sex == Sex.Man
        binding.sexWomanIv.isSelected = sex == Sex.Woman
        binding.sexManIv.alpha = if (sex == Sex.Man) 1f else 0.4f
        binding.sexWomanIv.alpha = if (sex == Sex.Woman) 1f else 0.4f
        binding.confirmTv.isEnabled = true
    }
}
