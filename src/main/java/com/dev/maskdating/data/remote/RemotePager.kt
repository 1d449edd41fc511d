/*
 * Holds one page of results of any type, along with paging counts and a total record count.
 */
package com.dev.maskdating.data.remote

data class RemotePager<T>(
    val datas: List<T>,
    val pageOffset: Int,
    val pageSize: Int,
    val totalPage: Int,
    val totalRecord: Long
)
