/*
 * Builds the social-profile section of the filter screen: a fixed "no social profile" entry comes
 * first, then one entry per active social media in the order the social media service sorts them.
 * Each item is tagged SOCIAL_PROFILE and is checked according to the filter type service for the
 * current settings.
 */
package org.valnoria.areabook.view.filter.item.loaders

import javax.inject.Inject
import org.valnoria.areabook.data.dto.filter.FilterSectionType
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.domain.SocialMediaService
import org.valnoria.areabook.domain.filter.section.SocialProfileFilterTypeService
import org.valnoria.areabook.view.filter.item.FilterItem

class SocialProfileFilterItemLoader @Inject constructor(
    private val socialProfileFilterTypeService: SocialProfileFilterTypeService,
    private val socialMediaService: SocialMediaService
) : FilterItemLoader {

    override suspend fun loadItems(filterSettings: FilterSettings): List<FilterItem> {
        // This option is built apart from the fetched list, so it stays present even when the
        // service returns no active social media.
        val noSocialProfileItem = run {
            val filterItemValue = socialProfileFilterTypeService.noSocialProfile
            FilterItem(
                type = FilterSectionType.SOCIAL_PROFILE,
                value = filterItemValue,
                isChecked = socialProfileFilterTypeService.isChecked(filterSettings, filterItemValue)
            )
        }

        val socialMedias = socialMediaService.getAllActiveSortedSocialMedias()
            .map { filterItemValue ->
                FilterItem(
                    type = FilterSectionType.SOCIAL_PROFILE,
                    value = filterItemValue,
                    isChecked = socialProfileFilterTypeService.isChecked(filterSettings, filterItemValue)
                )
            }

        // Concatenation puts the no-profile item ahead of every social media item.
        return listOf(noSocialProfileItem) + socialMedias
    }
}
