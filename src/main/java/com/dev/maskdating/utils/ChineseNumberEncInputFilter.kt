/*
 * Input filter that accepts an inserted chunk only if all of its characters come from one allowed
 * set. Returning "" drops the whole chunk. Returning null keeps it unchanged.
 */
package com.dev.maskdating.utils

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class ChineseNumberEncInputFilter(private val includePunctuation: Boolean = false ) : InputFilter {
    private val alnumChinesePattern: Pattern =
        Pattern.compile("^[0-9a-zA-Z|\\u4e00-\\u9fa5]+$")
    /**
     * Covers printable ASCII except lowercase letters.
     */
    private var punctuationEn: Pattern = Pattern.compile("^[\\u0020-\\u0060|\\u007b-\\u007e]+$")
    private val punctuationCn: Pattern = Pattern.compile("^[\\u3002\\uFF1F\\uFF01\\u3010\\u3011\\uFF0C\\u3001\\uFF1B\\uFF1A\\u300C\\u300D\\u300E\\u300F\\u2019\\u2018\\uFF08\\uFF09\\u3014\\u3015\\u2026\\u2013\\uFF0E\\u2014\\u300A\\u300B\\u3008\\u3009]+$");
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        if (source == null) return null

        val matcher1 = alnumChinesePattern.matcher(source)
        // The whole source is tested. With punctuation on, "好!" fails all three patterns: the
        // ASCII '!' is not in the Chinese set, and '好' is in neither punctuation set. The chunk is
        // dropped.
        if (!matcher1.matches()) {
            if (!includePunctuation) return ""
            val matcherEn = punctuationEn.matcher(source)
            val matchCn = punctuationCn.matcher(source)
            if (!matcherEn.matches() && !matchCn.matches()) {
                return ""
            }
        }
        return null
    }
}
