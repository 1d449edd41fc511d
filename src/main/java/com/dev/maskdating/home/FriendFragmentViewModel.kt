/*
 * Holds friend-list screen state: whether location permission is granted, and the current search
 * filter, which starts at ages 18–41 with every only-flag off.
 */
package com.dev.maskdating.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dev.maskdating.data.local.Filter

class FriendFragmentViewModel : ViewModel() {
    private val _locationPermission = MutableLiveData(false)
    val locationPermission:MutableLiveData<Boolean> = _locationPermission

    private val _filter = MutableLiveData<Filter>(Filter(
        minAge = 18,
        maxAge = 41,
        onlyGoddess = false,
        onlyRealPerson = false,
        onlyVip = false,
        onlyRecentlyActive = false,
        province = "全部城市",
        city = "全部城市"
    ))
    val filter:MutableLiveData<Filter> = _filter

    fun setLocationPermission(hasPer: Boolean){
        // Skips posting when the value is unchanged. postValue is applied later, so two quick
        // calls can both see the old value.
        if (_locationPermission.value!=hasPer){
            _locationPermission.postValue(hasPer)}
    }
}
