/*
 * Builds the PreferredLanguage section. It starts with a "not recorded" item from the
 * preferred-language filter type service, labelled with the not_recorded string resource, followed
 * by one item per language the language service reports as in use.
 */
package org.valnoria.areabook.core.filter.loaders

import javax.inject.Inject
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterItem
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.domain.LanguageService
import org.valnoria.areabook.core.filter.R
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.database.repositories.person.filter.section.PreferredLanguageFilterTypeService

class PreferredLanguageFilterItemLoader @Inject constructor(
    private val preferredLanguageFilterTypeService: PreferredLanguageFilterTypeService,
    private val languageService: LanguageService,
) : PersonFilterItemLoader {

    /**
     * The not-recorded item always comes first, so the section has at least one item even when no
     * languages are in use, matching how the groups loader leads with its no-group entry.
     */
    override suspend fun loadItems(): List<PersonFilterItem> =
        listOf(
            PersonFilterItem(
                PersonFilterSectionType.PreferredLanguage,
                preferredLanguageFilterTypeService.getNoPreferredLanguage(R.string.not_recorded.toResourceString()),
            )
        ) + languageService
            .getLanguagesBeingUsed().map { language ->
                PersonFilterItem(
                    PersonFilterSectionType.PreferredLanguage,
                    language
                )
            }
}
