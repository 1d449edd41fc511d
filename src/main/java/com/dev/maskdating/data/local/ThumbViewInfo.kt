/*
 * Describes one image or video for the preview library through IThumbViewInfo, and carries an id
 * and an authentication flag beside it. Parcel support lets the whole item be rebuilt field by
 * field on the receiving side.
 */
package com.dev.maskdating.data.local

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import com.previewlibrary.enitity.IThumbViewInfo

data class ThumbViewInfo(

    private val url: String?,  //图片地址
    private val bounds: Rect?,  //当前图片显示在屏幕上的位置，可在点击查看大图时获得
    private val videoUrl: String?,   //视频地址调用图片预览时，播放指定位置的视频
    val id:Int = -1,
    val realAuthenticationFlag:Int = -1
) : IThumbViewInfo {



    /**
     * Reads in the exact order writeToParcel writes: url, bounds, videoUrl, id, flag; reordering
     * either side shifts values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readParcelable(Rect::class.java.classLoader),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun getUrl(): String? {
        return url
    }

    override fun getVideoUrl(): String? {
        return videoUrl
    }

    override fun getBounds(): Rect? {
        return bounds
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeParcelable(bounds, flags)
        parcel.writeString(videoUrl)
        // id and realAuthenticationFlag are written even when they keep their -1 defaults.
        parcel.writeInt(id)
        parcel.writeInt(realAuthenticationFlag)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the platform finds it when rebuilding instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ThumbViewInfo> {
        override fun createFromParcel(parcel: Parcel): ThumbViewInfo {
            return ThumbViewInfo(parcel)
        }

        override fun newArray(size: Int): Array<ThumbViewInfo?> {
            return arrayOfNulls(size)
        }
    }
}
