package com.luck.picture.lib

import android.content.Intent
import com.luck.picture.lib.config.PictureSelectionConfig

/**
 * The app's own gallery screen; it is the library's selector screen as it is.
 */
class MyPictureSelectorActivity : PictureSelectorActivity()

/**
 * Like forResult(requestCode), but opens activityClass as the selector screen. The screen reads the
 * options from the library's shared config, and the result comes back to the fragment or activity
 * the selector was created with.
 */
fun PictureSelectionModel.forResult2(requestCode: Int, activityClass: Class<*>) {
    val selector = PictureSelectionModel::class.java.getDeclaredField("selector")
        .apply { isAccessible = true }.get(this) as PictureSelector
    val activity = selector.activity ?: return
    val intent = Intent(activity, activityClass)
    PictureSelectionConfig.getInstance().isCallbackMode = false
    val fragment = selector.fragment
    if (fragment != null) {
        fragment.startActivityForResult(intent, requestCode)
    } else {
        activity.startActivityForResult(intent, requestCode)
    }
}
