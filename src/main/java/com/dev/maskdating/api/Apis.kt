/*
 * Gives three ways to reach the shared Api instance, all of them ignoring the context. It also has
 * a check that guesses whether a buffer holds text.
 */
package com.dev.maskdating.api

import android.content.Context
import okio.Buffer
import java.io.EOFException

// All call forms give the one Retrofit instance.
val Context.api: Api get() = Api.instance
@JvmName("apiOf")
fun getApi(ctx: Context) = Api.instance
@JvmName("apiOfThis")
fun Context.getApi() = Api.instance

/**
 * Reads up to 16 code points from the first 64 bytes: any control character other than white
 * space, or a cut sequence, means the body is not text.
 */
fun Buffer.isProbablyUtf8(): Boolean {
    try {
        val prefix = Buffer()
        // Copying leaves the source buffer unread; a 10-byte buffer copies only 10 bytes.
        copyTo(prefix, 0, minOf(size, 64))
        repeat(16) {
            if (prefix.exhausted()) return true
            val codePoint = prefix.readUtf8CodePoint()
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) return false
        }
        return true
    } catch (e: EOFException) {
        return false
    }
}
