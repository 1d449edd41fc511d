/*
 * Shows one tab of a paged friend list as cards, gets pages from its own GoddessViewModel and
 * reads the filter and location permission from the parent fragment's FriendFragmentViewModel.
 * Every fetch result comes back through goddessList, which replaces the adapter data and sets the
 * load-more state. Pull to refresh, filter changes and granted permission all go through
 * refresh(). EventBus events from other pages and screens (likes, location, new likes) start
 * refetches or row updates while the view exists. Subclasses change only the card layout by
 * overriding createAdapter.
 */
package com.dev.maskdating.home.mkfriends

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dev.maskdating.R
import com.dev.maskdating.data.ILikeChangeEvent
import com.dev.maskdating.data.LikeChangeEvent
import com.dev.maskdating.data.LocationChangeEvent
import com.dev.maskdating.data.OnNewLikeMeEvent
import com.dev.maskdating.data.remote.RemoteFriend
import com.dev.maskdating.data.remote.cityName
import com.dev.maskdating.data.remote.howFarFromMeText
import com.dev.maskdating.data.remote.occupationName
import com.dev.maskdating.databinding.FragmentGoddessBinding
import com.dev.maskdating.databinding.ItemFriendWomanBinding
import com.dev.maskdating.databinding.ViewMkfriendEmptyBinding
import com.dev.maskdating.databinding.ViewNoILikeBinding
import com.dev.maskdating.databinding.ViewNoLikeMeBinding
import com.dev.maskdating.databinding.ViewNoLookMeBinding
import com.dev.maskdating.details.UserDetailActivity
import com.dev.maskdating.home.FriendFragmentViewModel
import com.dev.maskdating.home.user.VipDialogFragment
import com.dev.maskdating.utils.CommonUtils
import com.dev.maskdating.utils.startLocation
import com.dev.maskdating.widgets.MyAlertDialogFragment
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * One page of a friend list, for male viewers (women's cards). listType says which list, pageIndex
 * which of its tabs. HandsomeFragment is the same page with men's cards.
 */
open class GoddessFragment : Fragment() {

    companion object {
        /**
         * onCreateView reads both keys back. listType goes in as a Serializable, so ListType must
         * stay Serializable.
         */
        fun newInstance(position: Int, listType: ListType = ListType.MakeFriend): GoddessFragment =
            GoddessFragment().apply {
                arguments = bundleOf("position" to position, "listType" to listType)
            }
    }

    lateinit var binding: FragmentGoddessBinding
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var adapter: BaseQuickAdapter<RemoteFriend, BaseViewHolder>
    lateinit var goddessViewModel: GoddessViewModel
    /**
     * The parent's view model, whose filter the MakeFriend list sends.
     */
    lateinit var viewModel: FriendFragmentViewModel
    lateinit var listType: ListType
    /**
     * Tab position from the arguments. With listType, it picks the empty view, the location
     * handling and the likes-me behavior.
     */
    var pageIndex = 0
    /**
     * The first page. Later pages come from goddessViewModel.nextPageNum.
     */
    val pageNo = 1
    /**
     * The list asked of the server: the tab position counted from 1.
     */
    var type = 1
    var city: String? = null
    /**
     * Set to true only by openLocationService, when the location-service dialog is shown.
     */
    var shownOpenLocationDialog = false

    /**
     * Called once from onCreateView, before onViewCreated wires the load-more and click listeners
     * onto the adapter it returns.
     */
    protected open fun createAdapter(): BaseQuickAdapter<RemoteFriend, BaseViewHolder> =
        GoddessAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        pageIndex = requireArguments().getInt("position")
        listType = requireArguments().getSerializable("listType") as ListType
        // The server counts tabs from 1, so tab position 2 asks for list 3.
        type = pageIndex + 1
        // Scoped to the parent fragment, so every tab of that parent shares one filter and one
        // permission value.
        viewModel = ViewModelProvider(requireParentFragment())[FriendFragmentViewModel::class.java]
        // Scoped to this fragment, so each tab keeps its own list and paging state.
        goddessViewModel = ViewModelProvider(this)[GoddessViewModel::class.java]
        binding = FragmentGoddessBinding.inflate(inflater, container, false)
        swipeRefreshLayout = binding.swipeRefreshLayout
        adapter = createAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Unregistered in onDestroyView.
        EventBus.getDefault().register(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeRefreshLayout.setOnRefreshListener { refresh() }
        // Asks for the next page with the same list, type and filter. The result arrives through
        // the goddessList observer below.
        adapter.loadMoreModule.setOnLoadMoreListener {
            goddessViewModel.fetch(goddessViewModel.nextPageNum, listType, type, viewModel.filter.value!!)
        }
        adapter.setOnItemClickListener { _, _, position ->
            UserDetailActivity.start(requireContext(), adapter.data[position].memberId)
        }
        // Each emission replaces the whole list and stops the refresh spinner, whether the fetch
        // worked or not.
        goddessViewModel.goddessList.observe(viewLifecycleOwner) {
            swipeRefreshLayout.isRefreshing = false
            adapter.setNewInstance(it.toMutableList())
            // Failure is checked first, so a failed load shows the retry state even if loadMoreEnd
            // is also set.
            if (goddessViewModel.loadMoreFailed) {
                adapter.loadMoreModule.loadMoreFail()
            } else if (goddessViewModel.loadMoreEnd) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
        }
        if (listType == ListType.MakeFriend) {
            // A new filter refetches, once the list has loaded for the first time.
            viewModel.filter.observe(viewLifecycleOwner) {
                // On observe, LiveData also hands over the filter it already holds. The totalCount
                // check decides whether that delivery refetches.
                if (goddessViewModel.totalCount >= 0) refresh()
            }
            // The nearest list locates as soon as the permission is there.
            if (pageIndex == 0) {
                viewModel.locationPermission.observe(viewLifecycleOwner) {
                    // A false value is ignored, so refusing permission never fetches from here.
                    if (it) refresh()
                }
            }
        }
        // The first user info fills the empty view and fetches the first page.
        viewLifecycleOwner.lifecycleScope.launch { VipFlagCollector(this@GoddessFragment).collect() }
        if (isLikeMePage()) {
            // Runs in the fragment's scope, not the view's, so it can finish after the view is
            // destroyed.
            lifecycleScope.launch { LikeMeNumLoader(this@GoddessFragment).load() }
        }
    }

    /**
     * Tab 1 of the Like list is the likes-me page.
     */
    private fun isLikeMePage() = listType == ListType.Like && pageIndex == 1

    fun refresh() {
        // The spinner stays on until goddessList emits.
        swipeRefreshLayout.isRefreshing = true
        // The nearest list updates the position first; LocationChangeListener fetches after it.
        if (listType == ListType.MakeFriend && pageIndex == 0 && viewModel.locationPermission.value == true) {
            startLocation(LocationChangeListener(this))
        } else {
            // Always asks for the first page, so a refresh starts paging over.
            goddessViewModel.fetch(pageNo, listType, type, viewModel.filter.value!!)
        }
    }

    /**
     * The view shown while the list is empty. The Like lists show a members-only hint with an
     * open-membership button to non-members.
     */
    fun initEmpty(isVip: Boolean) {
        // MakeFriend is checked first, so its tabs always get the filter view. For the other lists
        // the tab picks the view, and any position past 1 gets the last one.
        val empty = when {
            listType == ListType.MakeFriend -> ViewMkfriendEmptyBinding.inflate(layoutInflater).apply {
                openFilter.setOnClickListener {
                    // The result goes to FriendFragment, which holds the filter.
                    FilterActivity.startForResult(requireParentFragment(), viewModel.filter.value!!)
                }
            }.root
            pageIndex == 0 -> ViewNoLookMeBinding.inflate(layoutInflater).apply {
                noLookMe.isVisible = isVip
                noLookMeVip.isVisible = !isVip
                openVip.setOnClickListener { openVip() }
            }.root
            pageIndex == 1 -> ViewNoLikeMeBinding.inflate(layoutInflater).apply {
                noLikeMe.isVisible = isVip
                noLikeMeVip.isVisible = !isVip
                openVip.setOnClickListener { openVip() }
            }.root
            else -> ViewNoILikeBinding.inflate(layoutInflater).apply {
                noILike.isVisible = isVip
                noILikeVip.isVisible = !isVip
                openVip.setOnClickListener { openVip() }
            }.root
        }
        adapter.setEmptyView(empty)
    }

    private fun openVip() {
        // Shown with the child fragment manager, so the dialog belongs to this page.
        VipDialogFragment().show(childFragmentManager, "VipDialogFragment")
    }

    fun openLocationService() {
        shownOpenLocationDialog = true
        MyAlertDialogFragment.show(
            childFragmentManager,
            "定位服务未开启，是否前往开启定位服务？",
            object : MyAlertDialogFragment.MyDialogListener {
                override fun onConfirm() {
                    // Confirm opens the system location settings. Cancel only closes the dialog.
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }

                override fun onCancel() {}
            })
    }

    /**
     * Location was refused, so the nearest list is fetched without a new position.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationChange(ev: LocationChangeEvent) {
        // Every registered tab gets this event, but only the MakeFriend tab 0 fetches.
        if (listType == ListType.MakeFriend && pageIndex == 0) {
            goddessViewModel.fetch(pageNo, listType, type, viewModel.filter.value!!)
        }
    }

    /**
     * A like changed on another page; this page refetches so its hearts and lists match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onILikeChange(ev: ILikeChangeEvent) {
        // Only the page that sent the event is skipped. An event from (Like, 2) refetches
        // (MakeFriend, 0) and (Like, 0) but not (Like, 2).
        if (ev.listType != listType || ev.pageIndex != pageIndex) {
            goddessViewModel.fetch(pageNo, listType, type, viewModel.filter.value!!)
        }
    }

    /**
     * A like changed on the detail screen; that person's heart here follows it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeChange(ev: LikeChangeEvent) {
        // The item is changed in place and only its row is redrawn. Every row with that memberId
        // is updated.
        adapter.data.forEachIndexed { index, friend ->
            if (friend.memberId == ev.memberId) {
                friend.isLike = ev.isLike
                adapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Someone new likes the user: the likes-me page reloads, and the badges get the new count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewLikeMe(ev: OnNewLikeMeEvent) {
        if (isLikeMePage()) {
            // refresh reloads the list, and the loader fetches the likes-me count again.
            refresh()
            lifecycleScope.launch { LikeMeNumLoader(this@GoddessFragment).load() }
        }
    }

    override fun onDestroyView() {
        // Paired with register in onCreateView. A page whose view is recreated registers again
        // there.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Binds a women's card. Each bind sets every view on both its shown and hidden branch, because
     * recycled holders still show the last item's state.
     */
    class GoddessAdapter(val fragment: GoddessFragment) :
        BaseQuickAdapter<RemoteFriend, BaseViewHolder>(R.layout.item_friend_woman), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: RemoteFriend) {
            // The binding is rebuilt from itemView on each bind instead of being kept in the
            // holder.
            val binding = ItemFriendWomanBinding.bind(holder.itemView)
            CommonUtils.displayImg2(item.pictureUrl, binding.coverIv)
            binding.nameTv.text = item.nickName
            // Year members get the svip icon, other members the vip icon.
            if (item.vipFlag == 1) {
                binding.svipIv.visibility = View.VISIBLE
                binding.svipIv.setImageResource(if (item.isYearVip) R.mipmap.ic_svip else R.mipmap.ic_vip)
            } else {
                binding.svipIv.visibility = View.GONE
            }
            binding.goddess.visibility = if (item.godCertification == 1) View.VISIBLE else View.GONE
            binding.realMan.visibility = if (item.realAuthStatus == 2) View.VISIBLE else View.GONE
            if (!TextUtils.isEmpty(item.occupationName) && item.jobAuthStatus == 2) {
                binding.occupation.visibility = View.VISIBLE
                binding.occupation.text = item.occupationName
            } else {
                binding.occupation.visibility = View.GONE
            }
            // A line of age, city and distance, built from the RemoteFriend extension properties.
            binding.descTv.text = "${item.age}岁 · ${item.cityName} · ${item.howFarFromMeText}"
            binding.wechatLl.visibility = if (item.hasWechatId) View.VISIBLE else View.GONE
            binding.imgCount.text = item.photoCount.toString()
            // The count is set even when the album row is hidden at zero photos.
            binding.albumLl.visibility = if (item.photoCount > 0) View.VISIBLE else View.GONE
            binding.heartIv.setImageResource(if (item.isLike == 1) R.mipmap.ic_heart_checked else R.mipmap.ic_heart_uncheck)
            // New listeners are made on each bind, so they hold the current item and holder and
            // not a recycled one.
            binding.heartIv.setOnClickListener(LikeClickListener(this, item, holder, binding))
            binding.chatIv.setOnClickListener(ChatClickListener(this, item))
        }
    }
}
