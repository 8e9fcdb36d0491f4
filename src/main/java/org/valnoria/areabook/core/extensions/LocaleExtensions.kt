/*
 * Converts between the app's numeric language IDs and locale language tags, and rewrites a few
 * specific language codes. getLanguageTagForLanguageId turns an ID into a tag, and
 * getLanguageIdFromLocalLanguageTag maps a tag back to an ID by prefix. Each tag the first
 * function returns matches its own language's branch in the second. correctedLanguage and
 * getChurchWebsiteIso3Code stand apart and only rewrite single codes.
 */
package org.valnoria.areabook.core.extensions

import java.util.Locale
import org.valnoria.areabook.core.CAMBODIAN_LANGUAGE_ID
import org.valnoria.areabook.core.CEBUANO_LANGUAGE_ID
import org.valnoria.areabook.core.CHINESE_SIMPLIFIED_LANGUAGE_ID
import org.valnoria.areabook.core.CHINESE_TRADITIONAL_LANGUAGE_ID
import org.valnoria.areabook.core.DUTCH_LANGUAGE_ID
import org.valnoria.areabook.core.ENGLISH_LANGUAGE_ID
import org.valnoria.areabook.core.FIJIAN_LANGUAGE_ID
import org.valnoria.areabook.core.FRENCH_LANGUAGE_ID
import org.valnoria.areabook.core.GERMAN_LANGUAGE_ID
import org.valnoria.areabook.core.HAITIAN_LANGUAGE_ID
import org.valnoria.areabook.core.HILIGAYNON_LANGUAGE_ID
import org.valnoria.areabook.core.INDONESIAN_LANGUAGE_ID
import org.valnoria.areabook.core.ITALIAN_LANGUAGE_ID
import org.valnoria.areabook.core.JAPANESE_LANGUAGE_ID
import org.valnoria.areabook.core.KOREAN_LANGUAGE_ID
import org.valnoria.areabook.core.MALAGASY_LANGUAGE_ID
import org.valnoria.areabook.core.MALAY_LANGUAGE_ID
import org.valnoria.areabook.core.PORTUGUESE_LANGUAGE_ID
import org.valnoria.areabook.core.RUSSIAN_LANGUAGE_ID
import org.valnoria.areabook.core.SAMOAN_LANGUAGE_ID
import org.valnoria.areabook.core.SPANISH_LANGUAGE_ID
import org.valnoria.areabook.core.SWAHILI_LANGUAGE_ID
import org.valnoria.areabook.core.SWEDISH_LANGUAGE_ID
import org.valnoria.areabook.core.TAGALOG_LANGUAGE_ID
import org.valnoria.areabook.core.THAI_LANGUAGE_ID
import org.valnoria.areabook.core.TONGAN_LANGUAGE_ID
import org.valnoria.areabook.core.UKRAINIAN_LANGUAGE_ID
import org.valnoria.areabook.core.VIETNAMESE_LANGUAGE_ID

/**
 * The comparison ignores case, so "SQI" also becomes "alb". Any other input is returned exactly as
 * given, including its original case.
 */
fun getChurchWebsiteIso3Code(iso3Code: String): String =
    when (iso3Code.lowercase()) {
        "sqi" -> "alb"
        else -> iso3Code
    }

/**
 * Only language "fil" yields the three-letter "tgl". Every other locale yields its full language
 * tag, such as "en-US", with region and script included.
 */
val Locale.correctedLanguage: String
    get() = if (language == "fil")
            "tgl"
    else
            toLanguageTag()

/**
 * Returns null for a null or unlisted ID. Indonesian uses the legacy code "in" and Tagalog uses
 * "fil". The Chinese entries carry both script and region so the reverse lookup can tell them
 * apart.
 */
fun getLanguageTagForLanguageId(languageId: Long?): String? = when (languageId) {
    ENGLISH_LANGUAGE_ID -> "en"
    SPANISH_LANGUAGE_ID -> "es"
    PORTUGUESE_LANGUAGE_ID -> "pt"
    DUTCH_LANGUAGE_ID -> "nl"
    FRENCH_LANGUAGE_ID -> "fr"
    GERMAN_LANGUAGE_ID -> "de"
    ITALIAN_LANGUAGE_ID -> "it"
    RUSSIAN_LANGUAGE_ID -> "ru"
    SWEDISH_LANGUAGE_ID -> "sv"
    UKRAINIAN_LANGUAGE_ID -> "uk"
    CAMBODIAN_LANGUAGE_ID -> "km"
    CHINESE_TRADITIONAL_LANGUAGE_ID -> "zh-Hant-TW"
    CHINESE_SIMPLIFIED_LANGUAGE_ID -> "zh-Hans-CN"
    INDONESIAN_LANGUAGE_ID -> "in"
    JAPANESE_LANGUAGE_ID -> "ja"
    KOREAN_LANGUAGE_ID -> "ko"
    THAI_LANGUAGE_ID -> "th"
    VIETNAMESE_LANGUAGE_ID -> "vi"
    MALAGASY_LANGUAGE_ID -> "mg"
    CEBUANO_LANGUAGE_ID -> "ceb"
    TAGALOG_LANGUAGE_ID -> "fil"
    HAITIAN_LANGUAGE_ID -> "ht"
    SAMOAN_LANGUAGE_ID -> "sm"
    TONGAN_LANGUAGE_ID -> "to"
    FIJIAN_LANGUAGE_ID -> "fj"
    HILIGAYNON_LANGUAGE_ID -> "hil"
    MALAY_LANGUAGE_ID -> "ms"
    SWAHILI_LANGUAGE_ID -> "sw"
    else -> null
}

/**
 * Each branch tests a prefix of the whole tag, in order, and the tests are case-sensitive, so
 * "EN-us" gives null. Region and script subtags are ignored except for Chinese, so "pt-BR" and
 * "pt-PT" both give Portuguese.
 */
fun getLanguageIdFromLocalLanguageTag(tag: String?): Long? {
    return when {
        // A null tag yields null rather than a default language.
        tag == null -> null

        tag.startsWith("en") -> ENGLISH_LANGUAGE_ID // English
        tag.startsWith("es") -> SPANISH_LANGUAGE_ID // Spanish
        tag.startsWith("pt") -> PORTUGUESE_LANGUAGE_ID // Portuguese
        tag.startsWith("nl") -> DUTCH_LANGUAGE_ID // Dutch
        tag.startsWith("fr") -> FRENCH_LANGUAGE_ID // French
        tag.startsWith("de") -> GERMAN_LANGUAGE_ID // German
        tag.startsWith("it") -> ITALIAN_LANGUAGE_ID // Italian
        tag.startsWith("ru") -> RUSSIAN_LANGUAGE_ID // Russian
        tag.startsWith("sv") -> SWEDISH_LANGUAGE_ID // Swedish
        tag.startsWith("uk") -> UKRAINIAN_LANGUAGE_ID // Ukrainian
        tag.startsWith("km") -> CAMBODIAN_LANGUAGE_ID // Cambodian(Khmer)
        // Chinese needs a script or region marker. "zh-TW" and "zh-Hant-HK" give Traditional, and
        // "zh-CN" and "zh-Hans" give Simplified. Plain "zh" or "zh-HK" matches neither branch and
        // falls through to null.
        tag.startsWith("zh") && (tag.contains("TW") || tag.contains("Hant")) -> CHINESE_TRADITIONAL_LANGUAGE_ID // Chinese(Taiwan)
        tag.startsWith("zh") && (tag.contains("CN") || tag.contains("Hans")) -> CHINESE_SIMPLIFIED_LANGUAGE_ID // Chinese(PRC)
        // Accepts both "in", which getLanguageTagForLanguageId emits, and "id".
        tag.startsWith("in") || tag.startsWith("id") -> INDONESIAN_LANGUAGE_ID // Indonesian
        tag.startsWith("ja") -> JAPANESE_LANGUAGE_ID // Japanese
        tag.startsWith("ko") -> KOREAN_LANGUAGE_ID // Korean
        tag.startsWith("vi") -> VIETNAMESE_LANGUAGE_ID // Vietnamese
        tag.startsWith("mg") -> MALAGASY_LANGUAGE_ID // Malagasy
        tag.startsWith("ceb") -> CEBUANO_LANGUAGE_ID // Cebuano
        // Accepts both "tl" and "fil", so the "fil" tag emitted for Tagalog maps back to the same
        // ID.
        tag.startsWith("tl") || tag.startsWith("fil") -> TAGALOG_LANGUAGE_ID // Filipino
        tag.startsWith("th") -> THAI_LANGUAGE_ID // Thai
        tag.startsWith("ht") -> HAITIAN_LANGUAGE_ID // Haitian Creole
        tag.startsWith("sm") -> SAMOAN_LANGUAGE_ID // Samoan
        tag.startsWith("to") -> TONGAN_LANGUAGE_ID // Tongan
        tag.startsWith("fj") -> FIJIAN_LANGUAGE_ID // Fijian
        tag.startsWith("hil") -> HILIGAYNON_LANGUAGE_ID // Hiligaynon
        tag.startsWith("ms") -> MALAY_LANGUAGE_ID // Malay
        tag.startsWith("sw") -> SWAHILI_LANGUAGE_ID // Swahili
        else -> null
    }
}
