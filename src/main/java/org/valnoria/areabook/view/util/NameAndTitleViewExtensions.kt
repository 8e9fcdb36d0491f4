/*
 * Builds display text for NameAndTitle values: a two-line spannable with separate pixel sizes for
 * title and name, one localized title-and-name string, and a string for a whole list. The list
 * form reuses the single-entry string for each entry. It uses its own template for two or three
 * entries and a comma join for any other count.
 */
package org.valnoria.areabook.view.util

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

import androidx.annotation.DimenRes

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.NameAndTitle

fun NameAndTitle.getSpannedFullNameWithTitleOnSeparateLines(context: Context, @DimenRes nameSize: Int, @DimenRes titleSize: Int): SpannableString {
    val titleSizePx = context.resources.getDimensionPixelSize(titleSize)
    val nameSizePx = context.resources.getDimensionPixelSize(nameSize)

    val fullStr = R.string.title_and_name_different_lines.toResourceString(title, name)
    val spannableStr = SpannableString(fullStr)
    // Each span starts at the first place its text occurs in the formatted string, and covers as
    // many characters as that text has.
    fullStr.indexOf(title).let { start ->
        spannableStr.setSpan(AbsoluteSizeSpan(titleSizePx), start, start + title.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    }
    fullStr.indexOf(name).let { start ->
        spannableStr.setSpan(AbsoluteSizeSpan(nameSizePx), start, start + name.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    }
    return spannableStr
}

val NameAndTitle.localizedString: String
    get() = R.string.title_and_name.toResourceString(title, name)

val List<NameAndTitle>.localizedString: String
    get() {
        // An empty list falls to the else branch, and joinToString then gives an empty string;
        // four entries give "A, B, C, D".
        return when (size) {
            1 -> first().localizedString
            2 -> R.string.name_and_name.toResourceString(get(0).localizedString, get(1).localizedString)
            3 -> R.string.name_and_name_and_name.toResourceString(get(0).localizedString, get(1).localizedString, get(2).localizedString)
            else -> joinToString(", ") { nameAndTitle -> nameAndTitle.localizedString }
        }
    }
