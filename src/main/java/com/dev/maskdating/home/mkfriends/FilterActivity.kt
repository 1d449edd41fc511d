/*
 * Lets the user edit a match filter handed in by a fragment and returns it as the activity result.
 * The Filter read from the intent is changed in place by the city picker, the age range bar and
 * four switches, so the object sent back on save carries every edit. Provinces load from an asset
 * on an IO thread, and user info arrives from a flow. The click handlers that need either one do
 * nothing until it has been set. Saving returns the filter only when vipFlag is 1; otherwise it
 * opens the VIP dialog.
 */
package com.dev.maskdating.home.mkfriends

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.taobao.windvane.config.GlobalConfig
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dev.maskdating.UserInfo
import com.dev.maskdating.data.local.Filter
import com.dev.maskdating.data.local.Province
import com.dev.maskdating.databinding.ActivityFilterBinding
import com.dev.maskdating.home.user.VipDialogFragment
import com.dev.maskdating.serializers.getUserInfoFlow
import com.dev.maskdating.utils.CommonUtils
import com.dev.maskdating.utils.onUMEvent
import com.dev.maskdating.widgets.pickerProvinceCity
import com.github.iielse.switchbutton.SwitchView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaygoo.widget.RangeSeekBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class FilterActivity : AppCompatActivity() {
    companion object {
        const val GET_FILTER = 1
        /**
         * The caller gets request code GET_FILTER, and on RESULT_OK the edited Filter comes back
         * under the same "filter" key.
         */
        fun startForResult(context: Fragment, filter: Filter) {
            val intent = Intent(context.context, FilterActivity::class.java)
            intent.putExtra("filter", filter)
            context.startActivityForResult(intent, GET_FILTER)
        }
    }

    private lateinit var filter: Filter
    private lateinit var binding: ActivityFilterBinding
    // Written by the background asset load and read on the main thread.
    @Volatile
    private lateinit var provinces: List<Province>

    private lateinit var ui: UserInfo
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            onUMEvent("screen_click")
        }
        // The extra is expected to be put by startForResult. Every handler below writes into this
        // one object rather than into a copy kept here.
        filter = intent.getSerializableExtra("filter") as Filter

        binding = ActivityFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.simpleToolbar.backIv.setOnClickListener { finish() }
        binding.simpleToolbar.titleTv.text = "筛选"

        // The asset is read off the main thread. Until loadProvinceJson assigns provinces, taps on
        // selectCity are ignored.
        GlobalScope.launch(Dispatchers.IO) {
            loadProvinceJson()
        }
        // When the province and city names are equal, the name is shown once. Otherwise the two
        // are joined with a full-width comma.
        binding.city.text =
            if (filter.province == filter.city) filter.city else (filter.province + "，" + filter.city)
        binding.selectCity.setOnClickListener {
            // Until the background load has the provinces there is nothing to pick from.
            if (!::provinces.isInitialized) return@setOnClickListener
            // p indexes provinces and c indexes that province's city list. The names read at those
            // indices replace the filter's values and refresh the label.
            pickerProvinceCity(it, provinces, filter.province, filter.city) { p, c ->
                filter.province = provinces[p].name
                filter.city = provinces[p].city[c].name
                binding.city.text =
                    if (filter.province == filter.city) filter.city else (filter.province + "，" + filter.city)
            }
        }

        // The bar is set from the incoming filter before any listener is attached. This initial
        // value is only written back to the filter if the user drags.
        binding.seekbar.setValue(filter.minAge.toFloat(), filter.maxAge.toFloat())

        showAgeRange()

        binding.seekbar.setOnRangeChangedListener(object : RangeSeekBar.OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean
            ) {
                // Only user drags write back, and toInt truncates the values, so 23.7 becomes 23.
                // showAgeRange then clamps them again.
                if (isFromUser) {
                    filter.minAge = leftValue.toInt()
                    filter.maxAge = rightValue.toInt()

                    showAgeRange()
                }
            }
        })

        // Each switch starts from its filter flag. Its listener stores the new flag and then flips
        // the view itself with toggleSwitch. The same pattern repeats for the real-person, goddess
        // and active switches.
        binding.swVip.isOpened = filter.onlyVip
        binding.swVip.onStateChangedListener = object :
            SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                filter.onlyVip = true
                view?.toggleSwitch(true)
            }

            override fun toggleToOff(view: SwitchView?) {
                filter.onlyVip = false
                view?.toggleSwitch(false)
            }

        }

        binding.swReal.isOpened = filter.onlyRealPerson
        binding.swReal.onStateChangedListener = object :
            SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                filter.onlyRealPerson = true
                view?.toggleSwitch(true)
            }

            override fun toggleToOff(view: SwitchView?) {
                filter.onlyRealPerson = false
                view?.toggleSwitch(false)
            }

        }

        binding.swGoddess.isOpened = filter.onlyGoddess
        binding.swGoddess.onStateChangedListener = object :
            SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                filter.onlyGoddess = true
                view?.toggleSwitch(true)
            }

            override fun toggleToOff(view: SwitchView?) {
                filter.onlyGoddess = false
                view?.toggleSwitch(false)
            }

        }

        binding.swActive.isOpened = filter.onlyRecentlyActive
        binding.swActive.onStateChangedListener = object :
            SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                filter.onlyRecentlyActive = true
                view?.toggleSwitch(true)
            }

            override fun toggleToOff(view: SwitchView?) {
                filter.onlyRecentlyActive = false
                view?.toggleSwitch(false)
            }

        }

        binding.save.setOnClickListener {
            // Before the stored user info has come, whether the user is VIP is not known yet.
            if (!::ui.isInitialized) return@setOnClickListener
            // Only vipFlag 1 returns the result. Any other value, including 0, sets typeForPay to
            // 1 and shows the VIP dialog, and the activity stays open.
            if (ui.vipFlag == 1) {
                val intent = Intent()
                intent.putExtra("filter", filter)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                CommonUtils.typeForPay = 1
                VipDialogFragment().show(
                    supportFragmentManager,
                    VipDialogFragment::class.java.simpleName
                )
            }
        }

        // Collection runs as long as the lifecycle scope lives. Each new UserInfo emission
        // replaces ui and refreshes the button label and the hint.
        lifecycleScope.launch {
            getUserInfoFlow(this@FilterActivity).collect {
                ui = it
                runOnUiThread {
                    binding.save.text = when (it.vipFlag) {
                        1 -> "保存筛选"
                        else -> "立即开通会员"
                    }
                    binding.vipHint.visibility =
                        if (it.vipFlag != 1) View.VISIBLE else View.GONE
                    // goddessCtn is hidden whatever the vipFlag value, so the goddess switch is
                    // never shown once user info arrives.
                    binding.goddessCtn.visibility = View.GONE
                }
            }
        }
    }

    // Ages above 40 are capped and shown as "40+"
    private fun showAgeRange() {
        // The clamping also writes into the filter, so a saved filter never holds an age above 40.
        // For example, minAge 45 and maxAge 50 are both stored as 40 and shown as "40-40+". A
        // maxAge of exactly 40 shows no "+".
        var tail = ""
        if (filter.minAge > 40) filter.minAge = 40
        if (filter.maxAge > 40) {
            filter.maxAge = 40
            tail = "+"
        }
        binding.ageRange.text = "${filter.minAge}-${filter.maxAge}$tail"
    }

    /**
     * This runs on the IO dispatcher from onCreate. It reads the whole province.json asset through
     * GlobalConfig.context and parses it with Gson into a List<Province>. The volatile write makes
     * the list visible to the selectCity handler on the main thread.
     */
    private fun loadProvinceJson() {
        val inputStream =
            GlobalConfig.context.assets.open("province.json")
        val data = inputStream.reader().use { it.readText() }
        provinces = Gson().fromJson(data, object : TypeToken<List<Province>>() {}.type)
    }
}
