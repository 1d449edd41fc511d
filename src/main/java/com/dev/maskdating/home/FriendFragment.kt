/*
 * Hosts the home screen's friend-matching tabs: a ViewPager of three list pages with a
 * MagicIndicator title bar on top. The tab titles and the page fragment type depend on the stored
 * user's gender, which is read once when the view is created. Filter choices come back through
 * onActivityResult and are pushed into the ViewModel. The location permission state is re-synced
 * with the ViewModel on every resume, after each permission result, and whenever the first tab is
 * selected. EventBus is registered in onCreateView and unregistered in onDestroyView, so the
 * auth-result subscriber only runs while the view exists.
 */
package com.dev.maskdating.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.graphics.Color
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import com.dev.maskdating.R
import com.dev.maskdating.UserInfo
import com.dev.maskdating.api.Api
import com.dev.maskdating.api.getApi
import com.dev.maskdating.data.LocationChangeEvent
import com.dev.maskdating.data.RealAuthEvent
import com.dev.maskdating.data.Sex
import com.dev.maskdating.data.local.Filter
import com.dev.maskdating.databinding.FragmentHome1Binding
import com.dev.maskdating.home.mkfriends.FilterActivity
import com.dev.maskdating.home.mkfriends.GoddessFragment
import com.dev.maskdating.home.mkfriends.HandsomeFragment
import com.dev.maskdating.home.realauth.RealAuthActivity
import com.dev.maskdating.serializers.getUserInfoFlow
import com.dev.maskdating.utils.onUMEvent
import com.dev.maskdating.widgets.MyAlertDialogFragment

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator2
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import pub.devrel.easypermissions.EasyPermissions

class FriendFragment : Fragment(), EasyPermissions.PermissionCallbacks {
    lateinit var binding: FragmentHome1Binding
    /**
     * Tab titles; both the pager adapter and the indicator adapter take their page count from this
     * list, so the two always show the same number of tabs.
     */
    lateinit var mDataList: List<String>
    lateinit var mViewPager: ViewPager

    /**
     * Created in onCreateView and scoped to this fragment, so it outlives view recreation within
     * the fragment's lifetime.
     */
    private lateinit var viewModel: FriendFragmentViewModel
    private lateinit var userInfo: UserInfo

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        viewModel = ViewModelProvider(this)[FriendFragmentViewModel::class.java]

        // Blocks the main thread until the first stored user info is emitted, because the tab
        // titles and page types below need the gender before any view is built.
        userInfo = runBlocking {
            requireActivity().getUserInfoFlow().first()
        }

        // Women see a members tab and men see a verified-goddess tab; the first and last tabs are
        // the same for both.
        mDataList = if (userInfo.gender == Sex.Woman.value) {
            listOf("距离最近", "会员", "最新加入")
        } else {
            listOf("距离最近", "认证女神", "最新加入")
        }

        binding = FragmentHome1Binding.inflate(inflater, container, false)
        // Must stay paired with the unregister in onDestroyView; registering again without it
        // would make EventBus reject the duplicate subscriber.
        EventBus.getDefault().register(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pager must exist before the indicator, because initMagicIndicator binds to
        // mViewPager and moves it to page 1.
        initViewPager()
        initMagicIndicator()
        view.findViewById<View>(R.id.filter_iv).setOnClickListener {
            // The filter value must already be set when the icon is tapped, otherwise the !!
            // throws.
            FilterActivity.startForResult(this, viewModel.filter.value!!)
        }

        // The real-name auth banner is only requested for women, and it is shown only when the
        // call succeeds and the server sets isShow.
        if (userInfo.gender == Sex.Woman.value) {
            lifecycleScope.launch {
                getApi(requireActivity()).showAuthTips().apply {
                    if (isSuccess && data!!.isShow) {
                        requireActivity().runOnUiThread {
                            val authTips = data as Api.AuthTips
                            binding.notiContainer.visibility = View.VISIBLE
                            binding.notiText.text = authTips.tips
                            binding.btnAuth.setOnClickListener {
                                RealAuthActivity.start(requireContext())
                            }
                            binding.btnClose.setOnClickListener {
                                binding.notiContainer.visibility = View.GONE
                                onCloseNoti()
                            }

                        }
                    }
                }
            }
        }

    }

    //关闭认证提示后通知服务器
    private fun onCloseNoti() {
        // Runs on the fragment's lifecycle scope, so the report is dropped if the fragment is
        // destroyed first.
        lifecycleScope.launch {
            getApi(requireActivity()).updateCloseAuthTipsRecord()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAuthResult(ev: RealAuthEvent) {
        // A successful verification hides the banner; a failed one leaves it as it is.
        if (ev.success) {
            binding.notiContainer.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed result from FilterActivity counts; a cancel or another request code
        // leaves the current filter unchanged.
        if (requestCode == FilterActivity.GET_FILTER && resultCode == Activity.RESULT_OK) {
            //处理筛选返回值
            if (data != null) {
                // FilterActivity has to put a Filter under the "filter" key, or this cast fails.
                val filter = data.getSerializableExtra("filter") as Filter
                Log.d("Seven", "filter: $filter")
                // postValue hands the new filter to the ViewModel's observers asynchronously on
                // the main thread.
                viewModel.filter.postValue(filter)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        lifecycleScope.launch {
            onUMEvent("match_show")
        }

        // Checked again on every resume, so a permission granted or revoked in system settings
        // while away is reflected here.
        if (EasyPermissions.hasPermissions(requireContext(), *PER_LOCATION)) {
            viewModel.setLocationPermission(true)
        } else {
            viewModel.setLocationPermission(false)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied below with RC_LOCATION.
        EasyPermissions.onRequestPermissionsResult(
            requestCode, permissions, grantResults, this@FriendFragment
        )
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        Log.d("Seven", "onPermissionsGranted： $perms")
        // The granted list can be partial, so this checks that every location permission is held
        // before enabling location; otherwise it broadcasts an empty location.
        if (EasyPermissions.hasPermissions(requireContext(), *PER_LOCATION)) {
            viewModel.setLocationPermission(true)
        } else {
            EventBus.getDefault().post(LocationChangeEvent(""))
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        Log.d("Seven", "onPermissionsDenied: ${perms.toTypedArray()[0]}")
        // Subscribers receive an empty location whenever the request is refused.
        EventBus.getDefault().post(LocationChangeEvent(""))
        // Once the user has permanently denied the permission, the system no longer shows its
        // dialog, so the only way forward is the app's details page in Settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            Log.d("Seven", "onPermissionsDenied1")
            MyAlertDialogFragment.show(
                childFragmentManager,
                "当前定位权限未开启，是否前往开启定位权限？",
                object : MyAlertDialogFragment.MyDialogListener {
                    override fun onConfirm() {
                        val i = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", requireContext().packageName, null)
                        )
                        // Starts the settings screen as a new task.
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(i)
                    }

                    override fun onCancel() {}
                })
        }
    }

    /**
     * Despite its name, this requests RC_LOCATION with a rationale when the permission is missing;
     * results return through onRequestPermissionsResult.
     */
    fun onLocationPermissionGranted() {
        if (EasyPermissions.hasPermissions(requireContext(), *PER_LOCATION)) {
            viewModel.setLocationPermission(true)
        } else {
            //申请定位权限
            EasyPermissions.requestPermissions(this, "使用该功能需要开启定位权限",
                RC_LOCATION, *PER_LOCATION)
        }
    }

    //初始化ViewPager
    private fun initViewPager() {
        mViewPager = requireView().findViewById(R.id.view_pager)
        // With this behavior, only the visible page reaches the resumed state; the other retained
        // pages stay started.
        mViewPager.adapter = object :
            FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                return if (userInfo.gender == Sex.Woman.value) {
                    // Each page gets its tab index, so one fragment class serves all three tabs.
                    HandsomeFragment.newInstance(position)
                } else {
                    GoddessFragment.newInstance(position)
                }
            }

            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getItemId(position: Int): Long {
                // Mixing in the gender keeps item ids apart per gender, so a cached page of the
                // other type is not reused; for gender 2, tab 1 gets id 21.
                return position + userInfo.gender * 10L
            }
        }

        // With three tabs, a limit of 2 keeps every page alive whichever tab is current.
        mViewPager.offscreenPageLimit = 2
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The first tab lists nearby users, so selecting it checks or requests location
                // permission.
                if (position == 0) {
                    onLocationPermissionGranted()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    //初始化MagicIndicator
    private fun initMagicIndicator() {
        val magicIndicator = requireView().findViewById<MagicIndicator>(R.id.magic_indicator)
        magicIndicator.setBackgroundColor(Color.WHITE)
        val commonNavigator = CommonNavigator(context)
        // Keeps the selected title about a quarter of the way across when the title bar scrolls.
        commonNavigator.scrollPivotX = 0.25f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: ScaleTransitionPagerTitleView =
                    ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = mDataList[index]
                simplePagerTitleView.setNormalColor(resources.getColor(R.color.text_color_gray))
                simplePagerTitleView.setSelectedColor(resources.getColor(R.color.text_color_main))
                simplePagerTitleView.textSize = 16f
                // Unselected titles are drawn at 87.5% size and grow to full size as they become
                // selected.
                simplePagerTitleView.minScale = 0.875f
                simplePagerTitleView.setOnClickListener {
                    // Tapping a title switches the page; the indicator then follows through the
                    // ViewPagerHelper binding.
                    mViewPager.currentItem = index
                }
                // Wraps the title so a badge can be attached to it later.
                val badgePagerTitleView = BadgePagerTitleView(context)
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView)
                return badgePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator: LinePagerIndicator2 = LinePagerIndicator2(context)
                // In exact mode, the line keeps its own fixed width rather than matching the
                // title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.yOffset = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.setColors(Color.parseColor("#ffffff"))
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                return indicator
            }
        }
        magicIndicator.navigator = commonNavigator
        // Forwards the pager's scroll and selection events to the indicator so the line and title
        // scaling track swipes.
        ViewPagerHelper.bind(magicIndicator, mViewPager)
        // Opens on the middle tab after binding, so the indicator starts in sync and the first
        // tab's permission request is not triggered at launch.
        mViewPager.currentItem = 1
    }

    override fun onDestroyView() {
        // Unregisters before the view is torn down, so onAuthResult never touches a destroyed
        // binding.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    companion object {
        /**
         * Request code tagging the location request, passed back in the permission callbacks.
         */
        const val RC_LOCATION = 0x01
        /**
         * Fine location is the only permission requested and checked here.
         */
        val PER_LOCATION = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
        )

    }
}
