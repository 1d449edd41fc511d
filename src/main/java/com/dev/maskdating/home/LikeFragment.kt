package com.dev.maskdating.home

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import com.dev.maskdating.HomeActivity
import com.dev.maskdating.R
import com.dev.maskdating.UserInfo
import com.dev.maskdating.data.Sex
import com.dev.maskdating.databinding.FragmentHome2Binding
import com.dev.maskdating.databinding.ViewBadgeBinding
import com.dev.maskdating.home.mkfriends.GoddessFragment
import com.dev.maskdating.home.mkfriends.HandsomeFragment
import com.dev.maskdating.home.mkfriends.ListType
import com.dev.maskdating.serializers.getUserInfoFlow
import com.dev.maskdating.utils.CommonUtils
import com.dev.maskdating.utils.onUMEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator2
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule

class LikeFragment : Fragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHome2Binding

    /**
     * Null until the navigator builds title 1; setLikeMeBadge does nothing while it is null.
     */
    var likeMeBadgePagerTitleView: BadgePagerTitleView? = null
    private lateinit var userInfo: UserInfo

    /**
     * Titles only label the tabs. Pages pick their list from the position number, so reordering
     * these strings does not reorder the pages.
     */
    private val mDataList = listOf("查看过我", "喜欢我的", "我喜欢的")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The stored user info decides which list pages are shown
        runBlocking {
            // Blocks until the first stored user info arrives, so userInfo is set before the pager
            // adapter below reads it in getItem.
            userInfo = requireActivity().getUserInfoFlow().first()
        }
        // attachToParent is false because the fragment manager adds the returned view to container
        // itself.
        binding = FragmentHome2Binding.inflate(inflater, container, false)
        initViewPager()
        initMagicIndicator()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Launched on each resume, so the event is logged every time the tab comes back, not only
        // the first time.
        lifecycleScope.launch {
            onUMEvent("like_show")
        }
    }

    private fun initViewPager() {
        // The child fragment manager ties the pages to this fragment's lifecycle. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, pages that are not shown are held at STARTED.
        binding.viewPager.adapter = object : FragmentPagerAdapter(
            childFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            // Both counts come from mDataList, so pages and titles always line up.
            override fun getCount(): Int {
                return mDataList.size
            }

            // The position, 0 to 2, tells the page which list to show, in the same order as the
            // titles in mDataList.
            override fun getItem(position: Int): Fragment {
                // Gender picks the fragment class for every page; the user info is read once, so a
                // later gender change needs a new view.
                return if (userInfo.getGender() ==
                    Sex.Woman.value
                ) {
                    // A user whose gender equals Sex.Woman.value gets HandsomeFragment for
                    // positions 0, 1 and 2; everyone else gets GoddessFragment.
                    HandsomeFragment.newInstance(position, ListType.Like)
                } else {
                    GoddessFragment.newInstance(position, ListType.Like)
                }
            }
        }
        // With three pages, a limit of 2 keeps every page alive from any position; the adapter
        // behaviour still resumes only the visible one.
        binding.viewPager.offscreenPageLimit = 2
    }

    /**
     * Builds the title bar on a white background. Each entry of mDataList gets a badge-wrapped
     * scaling title, under a rounded line indicator, and the bar is then tied to the pager.
     */
    private fun initMagicIndicator() {
        val magicIndicator = binding.magicIndicator
        magicIndicator.setBackgroundColor(Color.WHITE)
        val commonNavigator = CommonNavigator(context)

        // The 4f operand makes this float division, giving 0.25 rather than integer 0.
        commonNavigator.scrollPivotX = 1/4f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val innerView = ScaleTransitionPagerTitleView(context).apply {
                    text = mDataList[index]
                    normalColor = this@LikeFragment.resources.getColor(R.color.text_color_gray)
                    selectedColor = this@LikeFragment.resources.getColor(R.color.text_color_main)
                    textSize = 16f
                    // Unselected titles scale to 0.875 of 16sp, so they show at 14sp while the
                    // selected one stays at 16sp.
                    minScale = 0.875f
                    // A title click only moves the pager; the indicator follows through the
                    // ViewPagerHelper link set up below.
                    setOnClickListener { binding.viewPager.currentItem = index }
                }

                val badgePagerTitleView = BadgePagerTitleView(context)
                // Lets the library drop this title's badge when the title is selected.
                badgePagerTitleView.isAutoCancelBadge = true
                badgePagerTitleView.innerPagerTitleView = innerView
                // Puts the badge 25dp to the right of the title's horizontal centre.
                val d = CommonUtils.dp2Px(requireContext(), 25f)
                badgePagerTitleView.setXBadgeRule(
                    BadgeRule(
                        BadgeAnchor.CENTER_X,
                        d
                    )
                )
                // The badge's top edge sits on the top of the title's content, with no vertical
                // offset.
                badgePagerTitleView.setYBadgeRule(BadgeRule(BadgeAnchor.CONTENT_TOP, 0))

                // Index 1 is the second title; its badge view is kept so setLikeMeBadge can attach
                // a count later.
                if (index == 1) {
                    likeMeBadgePagerTitleView = badgePagerTitleView
                }

                return badgePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator2(context).apply {
                    // MODE_EXACTLY draws the line at a fixed width instead of the title's width.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    // The line sits 3dp above the indicator's bottom, and its ends are rounded
                    // with a 2dp radius.
                    yOffset = UIUtil.dip2px(context, 3.0).toFloat()
                    setColors(Color.parseColor("#ffffff"))
                    roundRadius = UIUtil.dip2px(context, 2.0).toFloat();
                }
            }
        }
        // From here the navigator builds its titles through the adapter above, which is what sets
        // likeMeBadgePagerTitleView.
        magicIndicator.navigator = commonNavigator
        // Links the indicator to the pager, so swipes and title clicks stay in step.
        ViewPagerHelper.bind(magicIndicator, binding.viewPager)
    }

    /**
     * The count also goes to HomeActivity.setNewLikeMe, so the host activity must be a
     * HomeActivity or the cast throws.
     */
    @SuppressLint("SetTextI18n")
    fun setLikeMeBadge(count: Int) {
        // A count of zero or less, or a call before the titles are built, changes nothing, and any
        // earlier badge stays.
        if (count > 0 && likeMeBadgePagerTitleView != null) {
            // Each call inflates a fresh badge view that replaces the previous one.
            val binding = ViewBadgeBinding.inflate(layoutInflater)
            // The number is shown as given, e.g. 120 appears as 120 with no cap.
            binding.badge.text = count.toString()
            Log.d("Badge", "set badge " + count)
            likeMeBadgePagerTitleView!!.setBadgeView(binding.root)
            (requireActivity() as HomeActivity).setNewLikeMe(count)
        }
    }
}
