/*
 * Formats people's titles and names into display text: one person, a pair joined by "and", a trio,
 * or a longer comma list. The languageId overloads pick a per-language format resource from when
 * tables. The list, Pair and Triple versions format each person with the same single-person
 * overload before filling the joining format. The localizedString getters follow the same size
 * rules but always use the base resources. A separate helper builds a two-line title and name
 * text, giving each part its own text size.
 */
package org.valnoria.areabook.core.ui.extensions

import android.content.Context
import android.text.SpannableString
import android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
import android.text.style.AbsoluteSizeSpan
import androidx.annotation.DimenRes

import org.valnoria.areabook.core.CAMBODIAN_LANGUAGE_ID
import org.valnoria.areabook.core.CEBUANO_LANGUAGE_ID
import org.valnoria.areabook.core.CHINESE_SIMPLIFIED_LANGUAGE_ID
import org.valnoria.areabook.core.CHINESE_TRADITIONAL_LANGUAGE_ID
import org.valnoria.areabook.core.DUTCH_LANGUAGE_ID
import org.valnoria.areabook.core.FIJIAN_LANGUAGE_ID
import org.valnoria.areabook.core.FRENCH_LANGUAGE_ID
import org.valnoria.areabook.core.GERMAN_LANGUAGE_ID
import org.valnoria.areabook.core.HAITIAN_LANGUAGE_ID
import org.valnoria.areabook.core.HILIGAYNON_LANGUAGE_ID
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
import org.valnoria.areabook.core.data.dto.people.NameAndTitle
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.R.string as RString

/**
 * Uses the base title_and_name format with no language switch, unlike
 * toLocalizedString(languageId).
 */
val NameAndTitle.localizedString: String
    get() {
        return RString.title_and_name.toResourceString(title, name)
    }

/**
 * Chooses by list size. One person is formatted alone, two and three use the language's joining
 * formats, and any other size, including zero, falls back to a plain comma join. An empty list
 * therefore yields an empty string rather than reaching first(). Four or more people get no
 * localized "and" between the last two.
 */
fun List<NameAndTitle>.toLocalizedString(languageId: Long): String {
    return when (size) {
        1 -> first().toLocalizedString(languageId)
        2 -> Pair(get(0), get(1)).toLocalizedString(languageId)
        3 -> Triple(get(0), get(1), get(2)).toLocalizedString(languageId)
        else -> this.joinToString(", ") { it.toLocalizedString(languageId) }
    }
}

/**
 * Follows the same size rules as toLocalizedString but with the base name_and_name formats. For
 * example, three people fill name_and_name_and_name with each one's title_and_name text.
 */
val List<NameAndTitle>.localizedString: String
    get() {
        return when (size) {
            1 -> first().localizedString
            2 -> RString.name_and_name.toResourceString(get(0).localizedString, get(1).localizedString)
            3 -> RString.name_and_name_and_name.toResourceString(get(0).localizedString, get(1).localizedString, get(2).localizedString)
            else -> this.joinToString(", ") { it.localizedString }
        }
    }

/**
 * Japanese and both Chinese ids get their own title and name format. Every other id, including
 * unknown ones, uses the base format.
 */
fun NameAndTitle.toLocalizedString(languageId: Long): String {
    val resStringId = when (languageId) {
        JAPANESE_LANGUAGE_ID -> RString.title_and_name__ja
        CHINESE_SIMPLIFIED_LANGUAGE_ID, CHINESE_TRADITIONAL_LANGUAGE_ID -> RString.title_and_name__zh
        else -> RString.title_and_name
    }

    return resStringId.toResourceString(title, name)
}

fun Pair<NameAndTitle, NameAndTitle>.toLocalizedString(languageId: Long): String {
    // Picks the language-specific "A and B" format for the given language id
    val resStringId = when (languageId) {
        SPANISH_LANGUAGE_ID -> RString.name_and_name__es
        PORTUGUESE_LANGUAGE_ID -> RString.name_and_name__pt
        FRENCH_LANGUAGE_ID -> RString.name_and_name__fr
        GERMAN_LANGUAGE_ID -> RString.name_and_name__de
        ITALIAN_LANGUAGE_ID -> RString.name_and_name__it
        RUSSIAN_LANGUAGE_ID -> RString.name_and_name__ru
        JAPANESE_LANGUAGE_ID -> RString.name_and_name__ja
        KOREAN_LANGUAGE_ID -> RString.name_and_name__ko
        MALAGASY_LANGUAGE_ID -> RString.name_and_name__mg
        CEBUANO_LANGUAGE_ID -> RString.name_and_name__ceb
        TAGALOG_LANGUAGE_ID -> RString.name_and_name__tl
        CHINESE_SIMPLIFIED_LANGUAGE_ID, CHINESE_TRADITIONAL_LANGUAGE_ID -> RString.name_and_name__zh
        DUTCH_LANGUAGE_ID -> RString.name_and_name__nl
        SWEDISH_LANGUAGE_ID -> RString.name_and_name__sv
        UKRAINIAN_LANGUAGE_ID -> RString.name_and_name__uk
        CAMBODIAN_LANGUAGE_ID -> RString.name_and_name__km
        THAI_LANGUAGE_ID -> RString.name_and_name__th
        VIETNAMESE_LANGUAGE_ID -> RString.name_and_name__vi
        HAITIAN_LANGUAGE_ID -> RString.name_and_name__ht
        SAMOAN_LANGUAGE_ID -> RString.name_and_name__sm
        TONGAN_LANGUAGE_ID -> RString.name_and_name__to
        FIJIAN_LANGUAGE_ID -> RString.name_and_name__fj
        HILIGAYNON_LANGUAGE_ID -> RString.name_and_name__hil
        MALAY_LANGUAGE_ID -> RString.name_and_name__ms
        SWAHILI_LANGUAGE_ID -> RString.name_and_name__sw
        else -> RString.name_and_name
    }

    // Each person is formatted with the same languageId first, so a Japanese pair uses both the
    // Japanese title order and the Japanese joining format.
    return resStringId.toResourceString(first.toLocalizedString(languageId), second.toLocalizedString(languageId))
}

fun Triple<NameAndTitle, NameAndTitle, NameAndTitle>.toLocalizedString(languageId: Long): String {
    // Picks the language-specific "A, B and C" format for the given language id
    val resStringId = when (languageId) {
        SPANISH_LANGUAGE_ID -> RString.name_and_name_and_name__es
        PORTUGUESE_LANGUAGE_ID -> RString.name_and_name_and_name__pt
        FRENCH_LANGUAGE_ID -> RString.name_and_name_and_name__fr
        GERMAN_LANGUAGE_ID -> RString.name_and_name_and_name__de
        ITALIAN_LANGUAGE_ID -> RString.name_and_name_and_name__it
        RUSSIAN_LANGUAGE_ID -> RString.name_and_name_and_name__ru
        JAPANESE_LANGUAGE_ID -> RString.name_and_name_and_name__ja
        KOREAN_LANGUAGE_ID -> RString.name_and_name_and_name__ko
        MALAGASY_LANGUAGE_ID -> RString.name_and_name_and_name__mg
        CEBUANO_LANGUAGE_ID -> RString.name_and_name_and_name__ceb
        TAGALOG_LANGUAGE_ID -> RString.name_and_name_and_name__tl
        CHINESE_SIMPLIFIED_LANGUAGE_ID, CHINESE_TRADITIONAL_LANGUAGE_ID -> RString.name_and_name_and_name__zh
        DUTCH_LANGUAGE_ID -> RString.name_and_name_and_name__nl
        SWEDISH_LANGUAGE_ID -> RString.name_and_name_and_name__sv
        UKRAINIAN_LANGUAGE_ID -> RString.name_and_name_and_name__uk
        CAMBODIAN_LANGUAGE_ID -> RString.name_and_name_and_name__km
        THAI_LANGUAGE_ID -> RString.name_and_name_and_name__th
        VIETNAMESE_LANGUAGE_ID -> RString.name_and_name_and_name__vi
        HAITIAN_LANGUAGE_ID -> RString.name_and_name_and_name__ht
        SAMOAN_LANGUAGE_ID -> RString.name_and_name_and_name__sm
        TONGAN_LANGUAGE_ID -> RString.name_and_name_and_name__to
        FIJIAN_LANGUAGE_ID -> RString.name_and_name_and_name__fj
        HILIGAYNON_LANGUAGE_ID -> RString.name_and_name_and_name__hil
        MALAY_LANGUAGE_ID -> RString.name_and_name_and_name__ms
        SWAHILI_LANGUAGE_ID -> RString.name_and_name_and_name__sw
        else -> RString.name_and_name_and_name
    }

    // Mirrors the Pair version with three slots. Both tables list the same languages, so a
    // language added to only one of them falls back to the base format in the other.
    return resStringId.toResourceString(first.toLocalizedString(languageId), second.toLocalizedString(languageId), third.toLocalizedString(languageId))
}

/**
 * Returns the title and name on separate lines, with each text run sized by an absolute span taken
 * from the given dimension resources.
 */
fun NameAndTitle.getSpannedFullNameWithTitleOnSeparateLines(
    context: Context,
    @DimenRes nameSize: Int,
    @DimenRes titleSize: Int,
): SpannableString {
    // Dimensions are resolved to whole pixels because AbsoluteSizeSpan's single-argument
    // constructor takes its size in pixels.
    val titleSpanSize = context.resources.getDimensionPixelSize(titleSize)
    val nameSpanSize = context.resources.getDimensionPixelSize(nameSize)
    val formattedString = RString.title_and_name_different_lines.toResourceString(title, name)
    val spannable = SpannableString(formattedString)

    val titleSpan = AbsoluteSizeSpan(titleSpanSize)
    // The span starts at the first occurrence of title in the formatted string and runs for its
    // length. The inclusive flags make text later inserted at either edge take the same size.
    spannable.setSpan(
        /* what = */ titleSpan,
        /* start = */ formattedString.indexOf(title, startIndex = 0),
        /* end = */ formattedString.indexOf(title, startIndex = 0) + title.length,
        /* flags = */ SPAN_INCLUSIVE_INCLUSIVE,
    )

    // titleName holds the name's span. Like the title span, it is placed at the first match, so
    // when the name text also occurs earlier in the formatted string, for example within the
    // title, the span lands on that earlier copy.
    val titleName = AbsoluteSizeSpan(nameSpanSize)
    spannable.setSpan(
        /* what = */ titleName,
        /* start = */ formattedString.indexOf(name, startIndex = 0),
        /* end = */ formattedString.indexOf(name, startIndex = 0) + name.length,
        /* flags = */ SPAN_INCLUSIVE_INCLUSIVE,
    )

    return spannable
}
