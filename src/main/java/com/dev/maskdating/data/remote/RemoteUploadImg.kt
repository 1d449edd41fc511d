/*
 * Holds one uploaded image or video entry: remote URLs, media library id, the audit state of each,
 * and an optional local picker item. The class is declared Serializable.
 */
package com.dev.maskdating.data.remote

import com.luck.picture.lib.entity.LocalMedia
import java.io.Serializable

data class RemoteUploadImg(
    val pictureUrl: String?,//图片地址
    val mediaLibraryId: String? = "",
    val pictureAuditType: Int? = 0,//图片审核结果(0:审核中/未审核,1:通过,2:审核失败)
    val videoAuditType: Int? = 0,//视频审核结果(0:审核中/未审核,1:通过,2:审核失败)
    val videoUrl: String? = "",//视频地址
    var mLocalMedia: LocalMedia? = null
):Serializable {
    /**
     * The picture and video audit constants use the same three values, so either set can be
     * compared against either field.
     */
    companion object {
        const val VideoAuditType_NO_AUDIT = 0
        const val VideoAuditType_PASS_AUDIT = 1
        const val VideoAuditType_REJECT_AUDIT = 2

        const val PictureAuditType_NO_AUDIT = 0
        const val PictureAuditType_PASS_AUDIT = 1
        const val PictureAuditType_REJECT_AUDIT = 2
    }
}
