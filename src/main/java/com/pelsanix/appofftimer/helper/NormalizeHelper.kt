/*
 * Normalizes text for comparison by trimming, NFKC-folding, lowercasing with the given locale and
 * mapping katakana to hiragana.
 */
package com.pelsanix.appofftimer.helper

import java.text.Normalizer
import java.util.Locale
import javax.inject.Inject

/**
 * Helper for normalizing
 */
class NormalizeHelper @Inject constructor() {
    /**
     * Converts katakana characters to hiragana
     */
    private fun toH(str: String) : String {
        val builder = StringBuilder()
        for (ch in str) {
            var code = ch.code
            // Katakana U+30A1 to U+30F3 sit 0x60 above their hiragana, so ア U+30A2 becomes あ
            // U+3042.
            if (0x30A1 <= code && code < 0x30F4) {
                code -= 0x60
            }
            builder.append(code.toChar())
        }
        return builder.toString()
    }

    fun normalize(str: String, locale: Locale): String {
        return toH(Normalizer.normalize(str.trim(), Normalizer.Form.NFKC).lowercase(locale))
    }
}
