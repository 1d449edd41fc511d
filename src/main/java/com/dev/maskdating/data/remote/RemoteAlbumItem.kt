/*
 * Describes one photo or video in a member's album, with a separate audit state for each media
 * kind.
 */
package com.dev.maskdating.data.remote

import java.io.Serializable

data class RemoteAlbumItem(
    val id: Int,
    val mediaLibraryId: String?,
    val mediaType: Int?,
    val pictureUrl: String?,
    val pictureAuditType: Int?,
    val videoUrl: String?,
    val videoAuditType: Int?,
    val realAuthenticationFlag: Int?
) : Serializable {

    /**
     * Compare mediaType with the first two constants and realAuthenticationFlag with the third;
     * both fields are nullable, so null matches none of them.
     */
    companion object {
        const val MediaTypeImage = 0
        const val MediaTypeVideo = 1

        const val RealAuthenticationFlagTrue = 1
    }

}
