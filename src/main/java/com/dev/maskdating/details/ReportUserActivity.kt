/*
 * Lets the user report another member, sending a type, text and picked images to the server. The
 * start helper passes the member id as an intent extra, and onCreate sets up the toolbar, the
 * image grid and the type rows. The chosen type lives in the type field: row clicks in
 * initTypeList set it, and the submit handler reads it. Image picks come back through
 * onActivityResult to the adapter. Submit then calls reportMember inside lifecycleScope.
 */
package com.dev.maskdating.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.dev.maskdating.api.getApi
import com.dev.maskdating.data.remote.RemoteUploadImg
import com.dev.maskdating.databinding.ActivityReportUserBinding
import com.dev.maskdating.home.adapters.UploadImgAdapter
import com.dev.maskdating.utils.toast
import com.dev.maskdating.widgets.LoadingDialogFragment
import kotlinx.coroutines.launch

class ReportUserActivity : AppCompatActivity() {
    companion object {
        /**
         * Use this to open the screen so the memberId extra is set; if the extra is missing,
         * onCreate uses an empty string.
         */
        fun start(context: Context, memberId: String) {
            val intent = Intent(context, ReportUserActivity::class.java)
            intent.putExtra("memberId", memberId)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityReportUserBinding
    private lateinit var memberId: String
    /**
     * 0 means no type is chosen yet. A row click sets it to a value from 1 to 5.
     */
    private var type: Int = 0
    private lateinit var typeList: Array<RadioButton>

    private var adapter = UploadImgAdapter(3)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        memberId = intent.getStringExtra("memberId") ?: ""
        binding = ActivityReportUserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.simpleToolbar.backIv.setOnClickListener { finish() }
        binding.simpleToolbar.titleTv.text = "匿名举报"

        binding.recyclerView.adapter = adapter
        adapter.setListenerSelected(object : UploadImgAdapter.OnSelectedItemChangeListener {
            override fun onChange(selected: List<RemoteUploadImg>) {
                // Submit is enabled only while the selection holds at least one image.
                binding.submit.isEnabled = selected.isNotEmpty()
            }
        })

        binding.recyclerView.layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        binding.recyclerView.addItemDecoration(AlbumDecoration())

        initTypeList()

        binding.submit.setOnClickListener {
            // A report goes out only with one of the five types picked.
            if (type == 0) {
                toast("请选择举报类型")
                return@setOnClickListener
            }
            // The text is trimmed, so input that is only whitespace is sent as an empty string.
            val content = binding.content.text.toString().trim()
            LoadingDialogFragment.show(this)
            lifecycleScope.launch {
                val repo = getApi(this@ReportUserActivity).reportMember(
                    memberId,
                    type,
                    content,
                    adapter.imgs.map { it.pictureUrl!! }
                )
                // The dialog is dismissed after the call returns, whether or not it succeeded.
                LoadingDialogFragment.dismiss()
                // Only a successful result shows the toast and closes the screen. Otherwise the
                // user stays here.
                if (repo.isSuccess) {
                    runOnUiThread {
                        toast("提交成功！")
                    }
                    finish()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results go to the adapter after the super call so that its image selection can update.
        adapter.onActivityResult(requestCode, resultCode, data)
    }

    private fun initTypeList() {
        // The order of this array sets each type's number: the header button is 1 and the harass
        // button is 5.
        typeList = arrayOf(
            binding.radioReportTypeHeader,
            binding.radioReportTypeAd,
            binding.radioReportTypeFraud,
            binding.radioReportTypeSex,
            binding.radioReportTypeHarass,
        )
        // Report types are 1-based; only one option can be checked at a time
        typeList.forEachIndexed { index, button ->
            (button.parent as ViewGroup).setOnClickListener {
                type = index + 1
                typeList.forEach { it.isChecked = false }
                button.isChecked = true
            }
        }
    }
}
