/*
 * Wraps data for screens in a paged list envelope and a single-result envelope with code, success
 * flag and message.
 */
package com.dev.maskdating.data.vm

/**
 * @Description 直接给界面用的MODEL
 */
class VM {

    data class VMPage<T>(
        var pageNo: Int, var pageSize: Int, var total: Int,
        var list: List<T>
    )

    data class VMObject<T>(var ctn: T?, var code: Int, var success: Boolean, var msg: String)


    companion object {
        /**
         * Null input gives null. Otherwise the new VMObject shares the same ctn reference.
         */
        fun <T> copyVMObject(obj: VMObject<T>?): VMObject<T>? {
            return obj?.let { VMObject<T>(obj.ctn, obj.code, obj.success, obj.msg) }
        }
    }
}
