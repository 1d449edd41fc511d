/*
 * Loads the occupation list from the remote API inside the view model's coroutine scope and
 * exposes it through read-only LiveData, which observers receive once fetchOccu succeeds.
 */
package com.dev.maskdating.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dev.maskdating.api.Api
import com.dev.maskdating.data.remote.Occupation

import kotlinx.coroutines.launch

class InputUserInfoViewModel: ViewModel() {
    private val api = Api.instance
    private val _occupations = MutableLiveData<List<Occupation>>()
    val occupations: LiveData<List<Occupation>> = _occupations
    fun fetchOccu(){
        viewModelScope.launch {
            val res = api.getOccupationList()
            // A failed response posts nothing, so observers keep the previous list, or none if no
            // fetch has succeeded.
            if(res.isSuccess){
                _occupations.postValue(res.data)
            }
        }
    }
}
