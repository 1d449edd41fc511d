/*
 * Handles a location fix for GoddessFragment. First it stops location, and then it branches on the
 * result. On a successful fix, a GlobalScope IO coroutine resolves a city, sends the coordinates
 * and city to the server, stores the city in the user-info store and refetches the current page.
 * On a failed fix, it fetches the list without sending coordinates and may prompt the user to turn
 * on the location service.
 */
package com.dev.maskdating.home.mkfriends

import android.text.TextUtils
import android.util.Log
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.dev.maskdating.api.getApi
import com.dev.maskdating.serializers.getUserInfoStore
import com.dev.maskdating.utils.isLocServiceEnable
import com.dev.maskdating.utils.stopLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LocationChangeListener(private val fragment: GoddessFragment) : AMapLocationListener {
    override fun onLocationChanged(location: AMapLocation) {
        // Called before either branch, so location is stopped on success and on failure alike.
        stopLocation()
        fragment.apply {
            // errorCode 0 marks a successful fix, and any other value goes to the fallback branch.
            if (0 == location.errorCode) {
                // Pull-to-refresh is enabled only in this branch.
                swipeRefreshLayout.isEnabled = true
                Log.d("Nova", "更新定位: $pageIndex, $listType,city:${location.city}")
                // Taken while attached: the requests below may end after the fragment left.
                val activity = requireActivity()
                GlobalScope.launch(Dispatchers.IO) {
                    // city is what the request below sends and the store keeps: the fix's own, or
                    // the reverse geocode's when the fix has none.
                    city = location.city
                    if (TextUtils.isEmpty(location.city)) {
                        //逆地址编码
                        val search = GeocodeSearch(activity)
                        // getFromLocation returns its result directly, which is why it runs here
                        // on the IO dispatcher.
                        val result = search.getFromLocation(RegeocodeQuery(LatLonPoint(location.latitude,
                            location.longitude),
                            200f,
                            GeocodeSearch.AMAP))
                        Log.d("Nova", "查询到定位: city：${result.city},${result.formatAddress}")
                        city = result.city
                    }
                    // city may still be null here, and orEmpty is applied both for the request and
                    // for the store.
                    val basicResponse = getApi(activity).updateDistance(location.longitude,
                        location.latitude,
                        city.orEmpty())
                    // On failure the spinner is stopped, and neither the store nor the list is
                    // updated.
                    if (!basicResponse.isSuccess) {
                        activity.runOnUiThread {
                            swipeRefreshLayout.isRefreshing = false
                        }
                        return@launch
                    }
                    Log.d("Nova", "更新定位OK!")
                    getUserInfoStore(activity).updateData {
                        it.toBuilder().setCityName(city.orEmpty()).build()
                    }
                    // Runs only after the server accepted the location, and filter.value!! throws
                    // if the filter is unset.
                    goddessViewModel.fetch(pageNo,
                        listType,
                        type,
                        viewModel.filter.value!!)
                }
            } else {
                Log.d("Nova", "定位失败!")
                // A failed fix still loads the list, but without updating the location.
                goddessViewModel.fetch(pageNo,
                    listType,
                    type,
                    viewModel.filter.value!!)
                if (isResumed && !isLocServiceEnable() && !shownOpenLocationDialog) {
                    openLocationService() //当第一次进入，且未打开定位时，主动到设置中打开定位
                }
            }
        }
    }
}
