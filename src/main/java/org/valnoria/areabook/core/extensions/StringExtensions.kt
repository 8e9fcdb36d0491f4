package org.valnoria.areabook.core.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.telephony.PhoneNumberUtils
import androidx.core.content.ContextCompat
import java.text.BreakIterator
import java.text.Normalizer
import java.util.Locale
import java.util.regex.Pattern

/**
 * A null receiver is copied as empty plain text with an empty label, and nothing happens if the
 * clipboard service cannot be obtained.
 */
fun String?.copyToClipboard(context: Context) {
    val clipboard = ContextCompat.getSystemService(context, ClipboardManager::class.java)
    val clip = ClipData.newPlainText("", this ?: "")
    clipboard?.setPrimaryClip(clip)
}

/**
 * Finds the stretch of this string whose digits equal search, keeping separators between them, so
 * a digits-only query can be highlighted inside formatted text. Example: "(555) 123-4567" with
 * "1234" has digits "5551234567" and the match at digit index 3, so the result is "123-4".
 */
fun String.findMatchingText(search: String?): String? {
    if (search == null) return search
    if (this.contains(search)) return search

    val firstIndex = this.removeNonNumericCharacters().indexOf(search)

    if (firstIndex == -1) return null

    return buildString {
        var digitIndex = 0
        for (char in this@findMatchingText) {
            // The digit count is checked before appending, so the loop stops on the character
            // after the last matched digit. If the match ends the string, the loop simply runs
            // out.
            if (toString().removeNonNumericCharacters().length == search.length) {
                break
            }

            if (digitIndex >= firstIndex) {
                // Nothing is appended until the first matched digit, so leading separators such as
                // ")" or a space are dropped.
                if (isNotEmpty() || char.isDigit()) {
                    append(char)
                }
            }

            if (char.isDigit()) {
                digitIndex++
            }
        }
    }
}

/**
 * Counts grapheme clusters rather than chars.
 */
fun String.getGraphemeLength(): Int {
    val boundary = BreakIterator.getCharacterInstance()
    boundary.setText(this)
    var count = 0
    while (boundary.next() != BreakIterator.DONE) {
        count++
    }
    return count
}

/**
 * Whitespace runs are collapsed first. A blank address falls back to the pin label only when both
 * coordinates are present; otherwise the result is null.
 */
fun String?.getOneLineAddressOrDroppedPin(lat: Double?, lng: Double?, droppedPinString: String): String? {
    val oneLineAddress = toOneLineAddress()

    if (!oneLineAddress.isNullOrBlank()) {
        return oneLineAddress
    }

    if (lat != null && lng != null) {
        return droppedPinString
    }

    return null
}

/**
 * Returns the byte count of a String when converted to UTF-8.
 */
fun CharSequence.getUtf8ByteCount(): Int {
    var count = 0
    var i = 0
    val len = this.length
    while (i < len) {
        val ch = this[i]
        when {
            // One byte for ASCII and two for code units up to 0x7FF, so "é" (0xE9) counts 2.
            ch.code <= 0x7F -> count++
            ch.code <= 0x7FF -> count += 2
            Character.isHighSurrogate(ch) -> {
                // A high surrogate stands for a supplementary character that takes 4 bytes, and
                // its low surrogate is skipped by the extra increment. A lone low surrogate falls
                // to the 3-byte branch.
                count += 4
                ++i
            }
            else -> count += 3
        }
        i++
    }
    return count
}

fun String?.hasNumber(): Boolean {
    if (this == null) return false

    // The pattern must match the whole string, so the result is true when any digit appears
    // anywhere.
    val pattern = Pattern.compile(".*\\d+.*")
    val matcher = pattern.matcher(this)
    return matcher.matches()
}

fun String.hasOnlyCJKValues(compareString: String = this): Boolean {
    // Whitespace is removed before checking, so an empty or all-whitespace string returns true.
    val string = Pattern.compile("\\s")
        .matcher(compareString)
        .replaceAll("")

    val ranges = listOf(
        Pair(12352, 12447),
        Pair(12448, 12543),
        Pair(19968, 40959),
        Pair(13312, 19903),
        Pair(131072, 173791),
        Pair(173824, 177983),
        Pair(177984, 178207),
        Pair(178208, 183983),
        Pair(63744, 64255),
        Pair(194560, 195103),
        Pair(12288, 12351),
        Pair(44032, 55215),
        Pair(4352, 4607),
        Pair(12592, 12687),
        Pair(43360, 43391),
        Pair(55216, 55295),
    )

    var index = 0
    while (index < string.length) {
        val codePoint = Character.codePointAt(string, index)
        var found = false
        for (range in ranges) {
            // Ranges are inclusive code point bounds. One code point outside every range fails the
            // whole string.
            if (codePoint in range.first..range.second) {
                found = true
                break
            }
        }
        if (!found) {
            return false
        }
        // Skip both chars of a surrogate pair
        index += Character.charCount(codePoint)
    }

    return true
}

fun String?.isUrlLinkable(): Boolean {
    return when {
        this == null -> false
        isBlank() -> false
        else -> lowercase(Locale.getDefault()).matches("^https?://.*?".toRegex())
    }
}

fun String?.preferEmpty(): String {
    return this ?: ""
}

fun String?.preferNull(): String? {
    return this?.ifEmpty { null }
}

fun String.removeNonAlphaNumericCharacters(): String {
    val pattern = Pattern.compile("[^0-9A-Za-z]")
    val matcher = pattern.matcher(this)
    return matcher.replaceAll("")
}

fun String.removeNonNumericCharacters(): String {
    val pattern = Pattern.compile("[^0-9]")
    val matcher = pattern.matcher(this)
    return matcher.replaceAll("")
}

fun String?.removeXml(replace: String): String {
    if (this == null) return ""
    // Each tag is replaced by replace, so "a<b>c</b>" with " " gives "a c ".
    val cleanXmlTags = Pattern.compile("<[^>]+>")
    val m = cleanXmlTags.matcher(this)
    return m.replaceAll(replace)
}

fun String?.searchableStringContainsWord(word: String?): Boolean {
    if (this == null || word == null) return false
    return this.toSearchableString().contains(word.toSearchableString())
}

fun String?.toFormattedPhoneNumber(): String {
    if (this == null || this.isBlank())
        return ""

    for (char in this) {
        // Any letter means the value is returned unchanged rather than being reformatted.
        if (char.isLetter())
            return this
    }

    // Only the digits are formatted, using the default locale's country. A null or blank result
    // falls back to the input.
    val formattedNumber = PhoneNumberUtils.formatNumber(this.removeNonNumericCharacters(), Locale.getDefault().country)

    return if (formattedNumber.isNullOrBlank()) this
    else formattedNumber
}

fun String?.toOneLineAddress(): String? {
    return this?.replace("\\s+".toRegex(), " ")
}

fun String.toSearchFragments(): List<String> {
    val p = Pattern.compile("\\s+")
    var start = 0
    var m = p.matcher(this)
    return (if (!m.find()) {
        listOf(this)
    } else {
        buildList(10) {
            do {
                add(this@toSearchFragments.subSequence(start, m.start()).toString())
                start = m.end()
            } while (m.find())
            add(this@toSearchFragments.subSequence(start, this@toSearchFragments.length).toString())
        }
    }).filter { !it.isBlank() }
}

fun String.toSearchableString(): String {
    // Lower-cases and removes accents (so that we can fuzzy match)
    val trimmed = trim().lowercase(Locale.getDefault())
    // NFD splits "é" into "e" plus a combining mark, and the \p{M} pattern then removes that mark,
    // leaving "e".
    val normalized = Normalizer.normalize(trimmed, Normalizer.Form.NFD)
    val pattern = Pattern.compile("\\p{M}")
    return pattern.matcher(normalized).replaceAll("")
}

fun String?.trimToEmpty(): String {
    return this?.trim() ?: ""
}

fun String?.trimToMaxByteLength(maxByteLength: Int): String? {
    this ?: return null

    var trimmed: String = this

    if (trimmed.getUtf8ByteCount() > maxByteLength) {
        // Every char takes at least one byte, so cutting to maxByteLength chars loses nothing that
        // could fit. The loop then drops chars until the byte count fits.
        if (trimmed.length > maxByteLength) {
            trimmed = trimmed.substring(0, maxByteLength)
        }

        while (trimmed.getUtf8ByteCount() > maxByteLength) {
            trimmed = trimmed.dropLast(1)
        }
    }

    return trimmed
}

fun String?.trimToNull(): String? {
    // A whitespace-only string becomes empty after trimming and then null.
    return this?.trim().preferNull()
}

fun String?.trimWithEllipsis(maxByteLength: Int): String? {
    this ?: return null

    var trimmed = this.trim()

    if (trimmed.getUtf8ByteCount() > maxByteLength) {
        if (trimmed.length > maxByteLength) {
            trimmed = trimmed.substring(0, maxByteLength - 3)
        }

        // The ellipsis is one char but three UTF-8 bytes, so three bytes are reserved. The result
        // then fits in maxByteLength.
        while (trimmed.getUtf8ByteCount() > (maxByteLength - 3)) {
            trimmed = trimmed.dropLast(1)
        }

        trimmed += "…"
    }

    return trimmed
}
