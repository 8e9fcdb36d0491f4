package org.valnoria.areabook.view.people.person.moreinfo

import org.valnoria.areabook.R
import org.valnoria.areabook.view.util.toResourceString

/**
 * Returns a localized "unknown" label followed by language names in sorted order, so each language
 * sits at its list index plus one.
 */
internal suspend fun PersonMoreInfoPresenter.loadLanguageNames(): List<String?> {
    val languages = listOf(R.string.unknown.toResourceString()) +
                languageService.getSortedSelectableLanguages()
                    .map { it.langName }

    return languages
}
