/*
 * Lets the user fill in or edit their profile: avatar, nickname, WeChat id, birthday, height,
 * weight, occupation, city and self-introduction. The stored profile arrives as a flow and is
 * copied into a builder, userInfo, which the field handlers edit in place and showUserInfo draws
 * back into the views. The pickers are fed by the occupation list from InputUserInfoViewModel and
 * by the province and city-coordinate tables read from bundled JSON assets. saveInfo checks the
 * builder, sends it in one request, updates the IM nickname, refreshes login data and moves on to
 * the next screen, while the avatar is picked through PictureSelector and uploaded, and its
 * returned id is written into the builder.
 */
package com.dev.maskdating.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.taobao.windvane.config.GlobalConfig
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dev.maskdating.HomeActivity
import com.dev.maskdating.MyApplication
import com.dev.maskdating.R
import com.dev.maskdating.UserInfo
import com.dev.maskdating.api.Api
import com.dev.maskdating.api.getApi
import com.dev.maskdating.data.MenKanPassEvent
import com.dev.maskdating.data.Sex
import com.dev.maskdating.data.local.Province
import com.dev.maskdating.data.remote.Occupation
import com.dev.maskdating.databinding.ActivityInputUserInfoBinding
import com.dev.maskdating.login.LoginUtil
import com.dev.maskdating.serializers.getUserInfoFlow
import com.dev.maskdating.utils.ChineseNumberEncInputFilter
import com.dev.maskdating.utils.CommonUtils
import com.dev.maskdating.utils.getToDateString
import com.dev.maskdating.utils.GlideEngine
import com.dev.maskdating.utils.onUMEvent
import com.dev.maskdating.utils.toast
import com.dev.maskdating.widgets.LoadingDialogFragment
import com.dev.maskdating.widgets.pickerDate
import com.dev.maskdating.widgets.pickerHeight
import com.dev.maskdating.widgets.pickerProvinceCity
import com.dev.maskdating.widgets.pickerSomeThing
import com.dev.maskdating.widgets.pickerWeight
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.MyPictureSelectorActivity
import com.luck.picture.lib.forResult2
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMFriendshipManager
import java.io.InputStreamReader
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class InputUserInfoActivity : AppCompatActivity() {
    companion object {
        /**
         * Opens the screen. edit travels as the "edit" extra that onCreate reads back, and it
         * defaults to false both here and there.
         */
        fun start(context: Context, edit: Boolean = false) {
            val intent = Intent(context, InputUserInfoActivity::class.java)
            intent.putExtra("edit", edit)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityInputUserInfoBinding
    /**
     * Copied from the stored profile on each emission of the flow. Handlers write into it and
     * saveInfo reads from it. It stays uninitialized until the first emission, so the text
     * watchers and the occupation observer check isInitialized before touching it.
     */
    lateinit var userInfo: UserInfo.Builder
    lateinit var provinces: List<Province>
    /**
     * Maps a city name to a list of numeric strings read from city2coord.json. The city picker
     * parses items 0 and 1 as doubles for updateDistance.
     */
    lateinit var city2Coord: HashMap<String, ArrayList<String>>
    private lateinit var viewModel: InputUserInfoViewModel
    var occupations: List<Occupation> = listOf()
    /**
     * Current province and city. They are passed back into pickerProvinceCity as the preselection
     * and are replaced by each pick.
     */
    public var province = ""
    public var city = ""
    public var coord: ArrayList<String>? = null

    private var edit = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        edit = intent.getBooleanExtra("edit", false)
        lifecycleScope.launch {
            onUMEvent("personaldata_show")
        }
        // Dispatched, so it starts once onCreate has built the views it fills; it ends with the
        // screen.
        lifecycleScope.launch(Dispatchers.Main) {
            getUserInfoFlow(this@InputUserInfoActivity).collect { info ->
                userInfo = info.toBuilder()
                runOnUiThread {
                    showUserInfo(userInfo)
                    updateConfirmBtn()
                }
            }
        }

        viewModel = ViewModelProvider(this)[InputUserInfoViewModel::class.java]
        // The occupation name can only be shown once this list has arrived, so the form is redrawn
        // when it loads; before the stored profile has come there is nothing to redraw, and its
        // own arrival draws the form with this list.
        viewModel.occupations.observe(this) {
            occupations = it
            runOnUiThread {
                if (::userInfo.isInitialized) showUserInfo(userInfo)
            }
        }
        viewModel.fetchOccu()
        binding = ActivityInputUserInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        findViewById<TextView>(R.id.title_tv).setText("完善资料")
        findViewById<View>(R.id.back_iv).setOnClickListener {
            finish()
        }
        // In edit mode the toolbar save button is shown and the bottom confirm button is hidden;
        // otherwise it is the reverse. Both buttons run saveInfo.
        binding.simpleToolbar.rightBtnText.visibility = if (edit) View.VISIBLE else View.GONE
        binding.simpleToolbar.rightBtnText.text = "保存"
        binding.simpleToolbar.rightBtnText.setTextColor(resources.getColor(R.color.text_color_main))
        binding.simpleToolbar.rightBtnText.setOnClickListener {
            saveInfo()
        }
        binding.selectImgIv.setOnClickListener {
            SelectIconBottomDialogFragment.show(this)
        }
        // Filters run in array order, so ChineseNumberEncInputFilter sees the input before the
        // 8-character cap is applied.
        binding.nickName.filters = arrayOf(
            ChineseNumberEncInputFilter(),
            InputFilter.LengthFilter(8) // 限制最大输入长度为 8 个字符
        )
        binding.nickName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Anything typed before the profile has arrived is not stored, because there is no
                // builder yet to hold it.
                if (!::userInfo.isInitialized) return
                userInfo.nickName = binding.nickName.text.toString()
                updateConfirmBtn()
            }

        })
        binding.wechatEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                if (!::userInfo.isInitialized) return
                userInfo.wechatId = binding.wechatEt.text.toString()
                updateConfirmBtn()
            }

        })
        binding.birthdaySelect.setOnClickListener {
            pickDate()
        }
        binding.heightSelect.setOnClickListener {
            // The second argument is a gender default: 160 for women and 170 otherwise. The picked
            // value is stored times ten, so 170 becomes 1700, and showUserInfo divides by ten to
            // show 170CM again.
            pickerHeight(binding.heightTv,
                if (userInfo.gender == Sex.Woman.value) 160 else 170) { index: Int ->
                binding.heightTv.text = index.toString() + "CM"
                userInfo.stature = index * 10
                updateConfirmBtn()
            }
        }
        binding.weightSelect.setOnClickListener {
            // The default is 45 for women and 65 otherwise. The pick is stored times 1000, so 65
            // becomes 65000, which showUserInfo turns back into 65KG.
            pickerWeight(binding.weightTv,
                (if (userInfo.gender == Sex.Woman.value) 45 else 65)) { index ->
                binding.weightTv.text = index.toString() + "KG"
                userInfo.weight = index * 1000
                updateConfirmBtn()
            }
        }
        binding.occupationSelect.setOnClickListener {
            // Nothing opens until the occupation list has loaded. The preselection is the shown
            // name, or a gender default when the label is empty. The picked index goes back into
            // the same list to get both the name and the id.
            if (occupations.isEmpty()) return@setOnClickListener
            var value = binding.occupationTv.text.toString()
            if (TextUtils.isEmpty(value)) {
                value = if (userInfo.gender == Sex.Woman.value) "模特" else "精英白领"
            }

            pickerSomeThing(binding.occupationTv,
                occupations.map { it.name }, value) { index ->
                binding.occupationTv.text = occupations[index].name
                userInfo.occupationId = occupations[index].occupationId
                updateConfirmBtn()
            }
        }
        binding.citySelect.setOnClickListener {
            // The label shows only the city when province and city names match, and otherwise
            // shows both joined by a comma. If the picked city has no entry in city2Coord, city
            // and coord switch to 广州市 and its entry, while the label keeps the picked names. The
            // city and coordinates are sent at once through updateDistance, apart from saveInfo.
            pickerProvinceCity(it, provinces, this.province, this.city) { op1: Int, op2: Int ->
                province = provinces[op1].name
                city = provinces[op1].city[op2].name
                binding.cityTv.text = if (province == city) city else "$province，$city"
                coord = city2Coord[city]
                Log.d("Seven", "coord: ${coord?.toString()}")
                if (coord == null) {
                    city = "广州市"
                    coord = city2Coord[city]
                }

                lifecycleScope.launch {
                    getApi(this@InputUserInfoActivity).updateDistance(coord!![0].toDouble(), coord!![1].toDouble(), city)
                }
            }
        }
        binding.selfIntro.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (!::userInfo.isInitialized) return
                userInfo.selfIntroduction = binding.selfIntro.text.toString()
                updateConfirmBtn()
            }
        })
        // An 80-character cap follows ChineseNumberEncInputFilter(true). showUserInfo lifts both
        // filters briefly when it restores saved text.
        binding.selfIntro.filters = arrayOf(
            ChineseNumberEncInputFilter(true),
            InputFilter.LengthFilter(80)
        )
        binding.confirmTv.setOnClickListener {
            saveInfo()
        }
        binding.confirmTv.visibility = if (edit) View.GONE else View.VISIBLE
        // Both assets are parsed inside lifecycleScope on the main thread. provinces and
        // city2Coord stay unset until this finishes, and the city picker reads both.
        lifecycleScope.launch {
            loadProvinceJson()
            loadCityCoords()
        }
    }

    private fun loadProvinceJson() {
        // Reads the whole asset as UTF-8, and use closes the reader afterwards. The text is parsed
        // as a list of Province, each with its own city list, which the picker indexes by op1 and
        // then op2.
        val inputStream = GlobalConfig.context.assets.open("province-noall.json")
        val text = InputStreamReader(inputStream, Charsets.UTF_8).use { it.readText() }
        provinces = Gson().fromJson(text, object : TypeToken<List<Province>>() {}.type)
    }
    public fun updateConfirmBtn() {
    }

    private fun loadCityCoords() {
        // Read the same way as the province file, but parsed into a map keyed by city name.
        val inputStream = GlobalConfig.context.assets.open("city2coord.json")
        val text = InputStreamReader(inputStream, Charsets.UTF_8).use { it.readText() }
        city2Coord = Gson().fromJson(text, object : TypeToken<HashMap<String, ArrayList<String>>>() {}.type)
    }

    private fun saveInfo() {
        // The checks run in this order, and the first one that fails shows its message and
        // returns, so only one problem is reported per tap. Numeric fields count as unset at zero
        // or below.
        if (TextUtils.isEmpty(userInfo.avatarId)) {
            toast("请上传头像")
            return
        }
        if (TextUtils.isEmpty(userInfo.nickName)) {
            toast("昵称不能为空")
            return
        }
        if (TextUtils.isEmpty(userInfo.birthday)) {
            toast("请选择生日")
            return
        }
        if (userInfo.stature <= 0) {
            toast("请选择身高")
            return
        }
        if (userInfo.weight <= 0) {
            toast("请选择体重")
            return
        }
        if (userInfo.occupationId <= 0) {
            toast("请选择职业")
            return
        }
        // An empty WeChat id is accepted; only ids of 1 to 5 characters are rejected
        if (1 <= userInfo.wechatId.length && userInfo.wechatId.length <= 5) {
            toast("微信号至少6个字，请认真填写")
            return
        }

        // The loading dialog is dismissed only after the request, the IM update and the login
        // refresh have all run, whether or not the request succeeded.
        LoadingDialogFragment.show(this)
        GlobalScope.launch(Dispatchers.IO) {
            val repo = getApi(this@InputUserInfoActivity)
                .updatePersonalInformation(
                    Api.PersonalInformation(
                        avatar_id = userInfo.avatarId,
                        nickName = userInfo.nickName,
                        wechatId = userInfo.wechatId,
                        selfIntroduction = userInfo.selfIntroduction,
                        birthday = userInfo.birthday,
                        stature = userInfo.stature,
                        weight = userInfo.weight,
                        occupation_id = userInfo.occupationId
                    )
                )

            updateTimInfo(userInfo.nickName, userInfo.avatarId)
            LoginUtil.fetchLoginInfo(this@InputUserInfoActivity)
            LoadingDialogFragment.dismiss()

            // Only a successful request moves on. Otherwise the form stays open with its values.
            if (repo.isSuccess) {


                // With the switch on, the user goes home and a MenKanPassEvent is posted. With it
                // off, MenkanAuthActivity opens unless thresholdFlag is 1. The screen closes in
                // both cases.
                if (MyApplication.thresholdFlagSwitch) {
                    HomeActivity.start(this@InputUserInfoActivity)
                    EventBus.getDefault().post(MenKanPassEvent(""))
                } else {
                    if (userInfo.thresholdFlag != 1) MenkanAuthActivity.start(this@InputUserInfoActivity)
                }

                finish()

            }
        }
    }

    suspend fun updateTimInfo(nickName: String, avatar_id: String) {
        val profile = HashMap<String, Any>()
        // Only the nickname goes into the profile map. The outcome arrives through the callback,
        // which only logs it, so saveInfo neither waits for it nor reacts to it.
        profile["Tag_Profile_IM_Nick"] = nickName

        TIMFriendshipManager.getInstance().modifySelfProfile(
            profile,
            object : TIMCallBack {
                override fun onError(p0: Int, p1: String?) {
                    Log.e("Seven", "Tim 更新头像失败: $p0 $p1")
                }

                override fun onSuccess() {
                    Log.d("Seven", "Tim 更新头像成功！")
                }
            }
        )
    }

    fun select() {
        // Opens the gallery for a single image, cropped to a 1:1 ratio. The result comes back
        // under PictureConfig.CHOOSE_REQUEST to onActivityResult.
        PictureSelector.create(this@InputUserInfoActivity).openGallery(
            PictureMimeType.ofImage()
        )
            .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
            .maxSelectNum(1) // 最大图片选择数量
            .isEnableCrop(true)
            .withAspectRatio(1, 1)
            .forResult2(PictureConfig.CHOOSE_REQUEST, MyPictureSelectorActivity::class.java)
    }


    private fun pickDate() {
        pickerDate(binding.birthdayTv) { date: Date?, v: View? ->
            binding.birthdayTv.text = date!!.getToDateString()
            userInfo.birthday = date.getToDateString()
            updateConfirmBtn()
        }
    }

    fun showUserInfo(userInfo: UserInfo.Builder?) {
        if (userInfo != null) {
            // The avatar load starts on the IO dispatcher, whether or not an id is set. The hint
            // text below changes only when an id exists.
            GlobalScope.launch(Dispatchers.IO) {
                CommonUtils.displayImg(userInfo.avatarId, binding.selectImgIv)
            }

            if (!TextUtils.isEmpty(userInfo.avatarId)) {
                binding.iconHint.text = "点击更换头像"
            }
            // Each field is written only when its stored value is set, so an empty field keeps
            // whatever the view already shows.
            if (userInfo.weight > 0) {
                binding.weightTv.text = "${userInfo.weight / 1000}KG"
            }
            if (userInfo.stature > 0) {
                binding.heightTv.text = "${userInfo.stature / 10}CM"
            }
            if (!TextUtils.isEmpty(userInfo.wechatId)) {
                // setText fires the text watcher, which writes the same value back into the
                // builder.
                binding.wechatEt.setText(userInfo.wechatId)
            }
            if (!TextUtils.isEmpty(userInfo.birthday)) {
                binding.birthdayTv.text = userInfo.birthday
            }
            // The name comes from the loaded list. If no entry matches the id, the label is left
            // as it is. The occupations observer calls this method again once the list arrives.
            if (userInfo.occupationId > 0 && !occupations.isEmpty()) {
                occupations.firstOrNull{it.occupationId == userInfo.occupationId}?.let {
                    binding.occupationTv.text = it.name
                }

            }
            if (!TextUtils.isEmpty(userInfo.selfIntroduction)) {
                // The saved text goes back whole: the filters judge typed pieces, and a whole
                // introduction of words and punctuation would be dropped.
                val filters = binding.selfIntro.filters
                binding.selfIntro.filters = arrayOf()
                binding.selfIntro.setText(userInfo.selfIntroduction)
                binding.selfIntro.filters = filters
            }
            if (!TextUtils.isEmpty(userInfo.nickName)) {
                binding.nickName.setText(userInfo.nickName)
            }

            // A thresholdFlag of 1 hides the city row and its divider, and nothing here shows them
            // again.
            if (userInfo.thresholdFlag == 1) {
                binding.citySelect.visibility = View.GONE
                binding.citySelectDivider.visibility = View.GONE
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the gallery request is handled. Other request codes and cancelled results change
        // nothing.
        when (requestCode) {
            PictureConfig.CHOOSE_REQUEST -> {
                if (resultCode == RESULT_OK) {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    if (selectList != null && selectList.size > 0) {
                        // The chosen image is shown at once from the local media, before the
                        // upload finishes.
                        CommonUtils.loadByGlide(this, selectList[0])?.into(binding.selectImgIv)

                        GlobalScope.launch(Dispatchers.IO) {
                            val media = selectList[0]
                            CommonUtils.uploadImg(media)?.let {
                                // The avatar id is set, on the main thread that edits and saves
                                // the form, only after the upload returns a media record. If the
                                // upload gives null, avatarId keeps its old value, and saveInfo
                                // still asks for an avatar if none was set before.
                                runOnUiThread {
                                    userInfo.avatarId = it.mediaLibraryId
                                    updateConfirmBtn()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
