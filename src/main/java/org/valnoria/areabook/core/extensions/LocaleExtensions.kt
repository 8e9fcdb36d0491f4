package org.valnoria.areabook.core.extensions

import java.util.Locale

/**
 * Matching ignores case, but unmapped codes are returned in their original case.
 */
fun getChurchWebsiteIso3Code(iso3Code: String): String =
    when (iso3Code.lowercase()) {
        "sqi" -> "alb"
        else -> iso3Code
    }

/**
 * Only Filipino gets the three-letter "tgl"; every other locale returns its full tag, such as
 * "en-US".
 */
val Locale.correctedLanguage: String
    get() = if (language == "fil")
            "tgl"
    else
            toLanguageTag()

/**
 * Unknown or null ids give null.
 */
fun getLanguageTagForLanguageId(languageId: Long?): String? = when (languageId) {
    0L -> "en"
    2L -> "es"
    59L -> "pt"
    120L -> "nl"
    140L -> "fr"
    150L -> "de"
    160L -> "it"
    173L -> "ru"
    180L -> "sv"
    192L -> "uk"
    258L -> "km"
    265L -> "zh-Hant-TW"
    266L -> "zh-Hans-CN"
    299L -> "in"
    300L -> "ja"
    320L -> "ko"
    425L -> "th"
    435L -> "vi"
    654L -> "mg"
    853L -> "ceb"
    893L -> "fil"
    36L -> "ht"
    890L -> "sm"
    900L -> "to"
    858L -> "fj"
    861L -> "hil"
    348L -> "ms"
    743L -> "sw"
    else -> null
}

/**
 * Tags are matched by prefix in this order, so region and script are ignored, e.g. "pt-BR" gives
 * 59. Chinese needs a script or region; plain "zh" gives null.
 */
fun getLanguageIdFromLocalLanguageTag(tag: String?): Long? {
    return when {
        tag == null -> null

        tag.startsWith("en") -> 0L // English
        tag.startsWith("es") -> 2L // Spanish
        tag.startsWith("pt") -> 59L // Portuguese
        tag.startsWith("nl") -> 120L // Dutch
        tag.startsWith("fr") -> 140L // French
        tag.startsWith("de") -> 150L // German
        tag.startsWith("it") -> 160L // Italian
        tag.startsWith("ru") -> 173L // Russian
        tag.startsWith("sv") -> 180L // Swedish
        tag.startsWith("uk") -> 192L // Ukrainian
        tag.startsWith("km") -> 258L // Cambodian(Khmer)
        // Traditional is checked before Simplified, so a tag with both markers, like "zh-Hant-CN",
        // gives 265.
        tag.startsWith("zh") && (tag.contains("TW") || tag.contains("Hant")) -> 265L // Chinese(Taiwan)
        tag.startsWith("zh") && (tag.contains("CN") || tag.contains("Hans")) -> 266L // Chinese(PRC)
        tag.startsWith("in") || tag.startsWith("id") -> 299L // Indonesian
        tag.startsWith("ja") -> 300L // Japanese
        tag.startsWith("ko") -> 320L // Korean
        tag.startsWith("vi") -> 435L // Vietnamese
        tag.startsWith("mg") -> 654L // Malagasy
        tag.startsWith("ceb") -> 853L // Cebuano
        tag.startsWith("tl") || tag.startsWith("fil") -> 893L // Filipino
        tag.startsWith("th") -> 425L // Thai
        tag.startsWith("ht") -> 36L // Haitian Creole
        tag.startsWith("sm") -> 890L // Samoan
        tag.startsWith("to") -> 900L // Tongan
        tag.startsWith("fj") -> 858L // Fijian
        tag.startsWith("hil") -> 861L // Hiligaynon
        tag.startsWith("ms") -> 348L // Malay
        tag.startsWith("sw") -> 743L // Swahili
        else -> null
    }
}
