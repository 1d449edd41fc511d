/*
 * Describes one occupation entry read from JSON, with each field bound to its key by an explicit
 * serialized name.
 */
package com.dev.maskdating.data.remote

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Occupation() can be built with no arguments and any missing
 * field falls back to 0 or empty text.
 */
data class Occupation (
    @SerializedName("updateDate") val updateDate: Long = 0,
    @SerializedName("defaultFlag") val defaultFlag: Int = 0,
    @SerializedName("gender") val gender: Int = 0,
    @SerializedName("occupationId") val occupationId: Int = 0,
    @SerializedName("sortIndex") val sortIndex: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("createDate") val createDate: Long = 0
)
