/*
 * Keeps an uploaded image and a result flag in a ViewModel, so both survive configuration changes
 * of the screen that uses them.
 */
package com.dev.maskdating.home.realauth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dev.maskdating.data.remote.RemoteUploadImg

class RealAuthViewModel : ViewModel() {
    private val _img = MutableLiveData<RemoteUploadImg>()
    /**
     * Exposed as the same mutable object, so callers can set the image as well as observe it.
     */
    val img: MutableLiveData<RemoteUploadImg> = _img
    /**
     * Stays false until set; read when the activity closes.
     */
    var authResult = false

}
