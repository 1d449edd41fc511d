/*
 * Keeps one shared UserInfo LiveData per member and fills it from the locally stored chat info,
 * going to the network only when the member is not stored yet. getUserInfo creates and caches the
 * holder, then starts a coroutine that reads one snapshot of the store. On a miss it calls
 * fetchUserInfo, which posts the remote result into the same holder and saves it to the store.
 * When the request fails, the holder gets a UserInfo with its flag fields set to 0.
 */
package com.dev.maskdating.home

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dev.maskdating.MyApplication
import com.dev.maskdating.UserInfo
import com.dev.maskdating.api.api
import com.dev.maskdating.login.remoteUserInfo2LocalUserInfo
import com.dev.maskdating.serializers.chatInfoFlow
import com.dev.maskdating.serializers.chatInfoStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ChatInfoViewModel(): ViewModel() {
    /**
     * Keyed by memberId, so every caller asking for the same member observes the same LiveData.
     */
    private val _userInfos = HashMap<String, MutableLiveData<UserInfo>>()
    fun getUserInfo(memberId: String): MutableLiveData<UserInfo> {
        val context = MyApplication.context
        Log.d("Seven","load $memberId info")
        // A repeat request returns the existing holder without starting another load.
        _userInfos[memberId].takeIf { it != null }?.let {
            return it
        }
         val userInfo = MutableLiveData<UserInfo>()
        // The holder is stored before the coroutine starts, so fetchUserInfo can find it in the
        // map.
        _userInfos[memberId] = userInfo
        viewModelScope.launch {
            // first() takes a single snapshot of the stored chat info and does not keep collecting
            // later changes.
            context.chatInfoFlow.first().let {
                val index = it.userInfosList.indexOfFirst { info -> info.memberId==memberId }
                if (index>=0) {
                    userInfo.postValue(it.userInfosList[index])
                }else{
                    fetchUserInfo(memberId)
                }
            }
        }
        return userInfo
    }

    suspend fun fetchUserInfo(memberId: String){
        val context = MyApplication.context
        context.api.getUserInfoById(memberId).let {
            if (it.isSuccess){
                // This is null when fetchUserInfo runs for a member never requested through
                // getUserInfo; the store is still updated.
                val data = _userInfos[memberId]
                val localUserInfo = remoteUserInfo2LocalUserInfo(it.data!!)
                data?.postValue(localUserInfo)
                context.chatInfoFlow.first().let { chatInfo->
                    val index = chatInfo.userInfosList.indexOfFirst { info -> info.memberId==memberId }
                    // Replacing the entry at the found index, rather than appending, keeps a
                    // single stored entry per memberId.
                    if (index>=0) {
                        context.chatInfoStore.updateData {
                            it.toBuilder().setUserInfos(index,localUserInfo).build()
                        }
                    } else {
                        context.chatInfoStore.updateData {
                            it.toBuilder().addUserInfos(localUserInfo).build()
                        }
                    }
                }
            }else{
                // Observers still get a value on failure, so they are not left waiting.
                _userInfos[memberId]?.postValue(
                    UserInfo.newBuilder()
                        .setVipFlag(0)
                        .setGodCertification(0)
                        .setJobAuthStatus(0)
                        .setRealAuthStatus(0)
                        .build()
                )
            }
        }
    }
}
