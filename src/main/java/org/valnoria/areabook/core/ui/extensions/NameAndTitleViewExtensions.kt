package org.valnoria.areabook.core.ui.extensions

import android.content.Context
import android.text.SpannableString
import android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
import android.text.style.AbsoluteSizeSpan
import androidx.annotation.DimenRes

import org.valnoria.areabook.core.data.dto.people.NameAndTitle
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.R.string as RString

val NameAndTitle.localizedString: String
    get() {
        return RString.title_and_name.toResourceString(title, name)
    }

/**
 * Every name is formatted with the same languageId, so titles follow that language's order. An
 * empty list gives an empty string. Four or more names are joined with ", " and no "and".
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
 * Same shape as toLocalizedString, but this always uses the default formats and ignores any
 * language id.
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

fun NameAndTitle.toLocalizedString(languageId: Long): String {
    // Only id 300 and ids 265/266 have their own title order. Every other id uses the default
    // format.
    val resStringId = when (languageId) {
        300L -> RString.title_and_name__ja
        266L, 265L -> RString.title_and_name__zh
        else -> RString.title_and_name
    }

    return resStringId.toResourceString(title, name)
}

fun Pair<NameAndTitle, NameAndTitle>.toLocalizedString(languageId: Long): String {
    // Picks the language-specific "A and B" format for the given language id
    val resStringId = when (languageId) {
        2L -> RString.name_and_name__es
        59L -> RString.name_and_name__pt
        140L -> RString.name_and_name__fr
        150L -> RString.name_and_name__de
        160L -> RString.name_and_name__it
        173L -> RString.name_and_name__ru
        300L -> RString.name_and_name__ja
        320L -> RString.name_and_name__ko
        654L -> RString.name_and_name__mg
        853L -> RString.name_and_name__ceb
        893L -> RString.name_and_name__tl
        266L, 265L -> RString.name_and_name__zh
        120L -> RString.name_and_name__nl
        180L -> RString.name_and_name__sv
        192L -> RString.name_and_name__uk
        258L -> RString.name_and_name__km
        425L -> RString.name_and_name__th
        435L -> RString.name_and_name__vi
        36L -> RString.name_and_name__ht
        890L -> RString.name_and_name__sm
        900L -> RString.name_and_name__to
        858L -> RString.name_and_name__fj
        861L -> RString.name_and_name__hil
        348L -> RString.name_and_name__ms
        743L -> RString.name_and_name__sw
        else -> RString.name_and_name
    }

    return resStringId.toResourceString(first.toLocalizedString(languageId), second.toLocalizedString(languageId))
}

fun Triple<NameAndTitle, NameAndTitle, NameAndTitle>.toLocalizedString(languageId: Long): String {
    // Picks the language-specific "A, B and C" format for the given language id
    val resStringId = when (languageId) {
        2L -> RString.name_and_name_and_name__es
        59L -> RString.name_and_name_and_name__pt
        140L -> RString.name_and_name_and_name__fr
        150L -> RString.name_and_name_and_name__de
        160L -> RString.name_and_name_and_name__it
        173L -> RString.name_and_name_and_name__ru
        300L -> RString.name_and_name_and_name__ja
        320L -> RString.name_and_name_and_name__ko
        654L -> RString.name_and_name_and_name__mg
        853L -> RString.name_and_name_and_name__ceb
        893L -> RString.name_and_name_and_name__tl
        266L, 265L -> RString.name_and_name_and_name__zh
        120L -> RString.name_and_name_and_name__nl
        180L -> RString.name_and_name_and_name__sv
        192L -> RString.name_and_name_and_name__uk
        258L -> RString.name_and_name_and_name__km
        425L -> RString.name_and_name_and_name__th
        435L -> RString.name_and_name_and_name__vi
        36L -> RString.name_and_name_and_name__ht
        890L -> RString.name_and_name_and_name__sm
        900L -> RString.name_and_name_and_name__to
        858L -> RString.name_and_name_and_name__fj
        861L -> RString.name_and_name_and_name__hil
        348L -> RString.name_and_name_and_name__ms
        743L -> RString.name_and_name_and_name__sw
        else -> RString.name_and_name_and_name
    }

    return resStringId.toResourceString(first.toLocalizedString(languageId), second.toLocalizedString(languageId), third.toLocalizedString(languageId))
}

fun NameAndTitle.getSpannedFullNameWithTitleOnSeparateLines(
    context: Context,
    @DimenRes nameSize: Int,
    @DimenRes titleSize: Int,
): SpannableString {
    val titleSpanSize = context.resources.getDimensionPixelSize(titleSize)
    val nameSpanSize = context.resources.getDimensionPixelSize(nameSize)
    // Each span starts at the first occurrence of its text in the formatted string. For example,
    // if title "Elder" first appears at index 0, its span covers 0 to 5.
    val formattedString = RString.title_and_name_different_lines.toResourceString(title, name)
    val spannable = SpannableString(formattedString)

    val titleSpan = AbsoluteSizeSpan(titleSpanSize)
    spannable.setSpan(
        /* what = */ titleSpan,
        /* start = */ formattedString.indexOf(title, startIndex = 0),
        /* end = */ formattedString.indexOf(title, startIndex = 0) + title.length,
        /* flags = */ SPAN_INCLUSIVE_INCLUSIVE,
    )

    val titleName = AbsoluteSizeSpan(nameSpanSize)
    spannable.setSpan(
        /* what = */ titleName,
        /* start = */ formattedString.indexOf(name, startIndex = 0),
        /* end = */ formattedString.indexOf(name, startIndex = 0) + name.length,
        /* flags = */ SPAN_INCLUSIVE_INCLUSIVE,
    )

    return spannable
}
