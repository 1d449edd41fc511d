/*
 * Shows the user's invite records as a paged list that loads pageSize entries at a time over the
 * API as the user scrolls. onCreate sets up the adapter and its load-more listener, then fetches
 * the first page. Each later page is requested by the listener, which raises pageOffset before
 * calling getInviteRecord. Each response is appended to the adapter and then ends, completes or
 * fails the load-more footer. It also shows either the list area or the empty-state view,
 * depending on the total record count.
 */
package com.dev.maskdating.home.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dev.maskdating.api.getApi
import com.dev.maskdating.databinding.ActivityInviteRecordBinding
import com.dev.maskdating.home.adapters.InviteRecordAdapter
import kotlinx.coroutines.launch

class InviteRecordActivity : AppCompatActivity() {


    private lateinit var binding: ActivityInviteRecordBinding

    private val adapter = InviteRecordAdapter()


    /**
     * The 1-based page number of the latest request: it is raised before each load-more and
     * lowered again when that request fails.
     */
    private var pageOffset = 1
    private var pageSize = 20


    companion object {
        fun start(context: Context) {
            val intent = Intent(context, InviteRecordActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInviteRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.simpleToolbar.backIv.setOnClickListener {
            finish()
        }
        binding.simpleToolbar.titleTv.text="邀请记录"
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        adapter.loadMoreModule.setOnLoadMoreListener {
            pageOffset++
            getInviteRecord()
        }

        getInviteRecord()
    }

    private fun getInviteRecord(){
        lifecycleScope.launch {
            val remote = getApi(this@InviteRecordActivity).getInviteUserRecordList(pageOffset, pageSize)
            if (remote.isSuccess) {
                val remotePager = remote.data!!
                adapter.addData(remotePager.datas)
                // For example, with totalPage 3, the response for page 3 reports pageOffset 3, so
                // loading ends and the footer shows that no more pages exist, while pages 1 and 2
                // leave the footer ready for more.
                if (remotePager.pageOffset >= remotePager.totalPage) {
                    adapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }

                // Visibility follows the total across all pages, not the number of rows in this
                // page.
                binding.inviteData.visibility = if(remotePager.totalRecord > 0) View.VISIBLE else View.GONE
                binding.noInviteDate.visibility = if(remotePager.totalRecord > 0) View.GONE else View.VISIBLE
            } else {
                // The page that failed is asked for again when the user taps the failed footer.
                pageOffset--
                adapter.loadMoreModule.loadMoreFail()
            }
        }
    }
}
