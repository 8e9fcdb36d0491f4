/*
 * Provides null-tolerant String helpers for trimming, XML stripping, URL and digit checks,
 * clipboard copying and search splitting. It also includes a UTF-8 byte counter, which
 * trimWithEllipsis uses to cut text to a byte budget.
 */
package org.valnoria.areabook.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.ContextCompat
import java.io.File
import java.util.Locale

/**
 * Counts UTF-8 bytes per char: 1 up to 0x7F, 2 up to 0x7FF, and 3 otherwise; for example, "aé€"
 * counts 1+2+3 = 6.
 */
val CharSequence.utf8ByteCount: Int
    get() {
        val len = length
        var count = 0
        var i = 0
        while (i < len) {
            val ch = get(i)
            when {
                ch.code <= 0x7F -> count++
                ch.code <= 0x7FF -> count += 2
                // A high surrogate starts a pair encoded in 4 bytes, so its low surrogate is
                // skipped.
                ch.isHighSurrogate() -> {
                    count += 4
                    ++i
                }
                else -> count += 3
            }
            i++
        }
        return count
    }

fun String?.hasNumber() : Boolean {
    return this?.matches(".*\\d+.*".toRegex()) ?: false
}

fun String?.trimToEmpty() : String = this?.trim() ?: ""

fun String?.preferNull() = if (this.isNullOrEmpty()) null else this

fun String?.trimToNull() = this?.trim().preferNull()

fun String?.removeXml(replace : String) : String = this?.replace("<[^>]+>".toRegex(), replace) ?: ""

/**
 * Returns the trimmed text when it fits maxByteLength bytes. Otherwise it cuts to maxByteLength-3
 * chars, drops chars until the bytes fit maxByteLength-3, and appends the 3-byte ellipsis:
 * "abcdef" with 5 gives "ab…".
 */
fun String?.trimWithEllipsis(maxByteLength : Int) : String? {
    this?.trim()?.let {
        if (it.utf8ByteCount <= maxByteLength) return it
        var result = (if (it.length > maxByteLength) it.substring(0, maxByteLength - 3) else it)
        while (result.utf8ByteCount > maxByteLength - 3) {
            result = result.dropLast(1)
        }
        return "$result…"
    }
    return null
}

/**
 * True for null, or for a path whose file is absent or zero length, since File.length returns 0
 * for a missing file.
 */
fun String?.isPathFileMissingOrEmpty(): Boolean = this == null || File(this).length() <= 0

fun String?.isUrlLinkable(): Boolean = !this.isNullOrBlank() && this.lowercase(Locale.getDefault()).matches("^https?://.*?".toRegex())

fun String?.removeNonNumericCharacters(): String? = this?.replace("[^0-9]".toRegex(), "")

fun String?.copyToClipboard(context: Context) {
    val clipboardManager = ContextCompat.getSystemService(context, ClipboardManager::class.java)
    val clip = ClipData.newPlainText("", this ?: "")
    clipboardManager?.setPrimaryClip(clip)
}

/**
 * Splits on whitespace runs and drops blank pieces, so leading spaces yield no empty fragment.
 */
fun String.toSearchFragments(): List<String> = this.split("\\s+".toRegex()).filter { it.isNotBlank() }

fun String?.preferEmpty(): String = this ?: ""
