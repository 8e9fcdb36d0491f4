/*
 * Builds the filter rows for the social profile section: one no-profile entry first, then one
 * entry for each active social media from SocialMediaService, all tagged SocialProfile.
 */
package org.valnoria.areabook.core.filter.loaders

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterItem
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.domain.SocialMediaService
import org.valnoria.areabook.core.filter.R
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.database.repositories.person.filter.section.SocialProfileFilterTypeService

class SocialProfileFilterItemLoader(
    private val socialProfileFilterTypeService: SocialProfileFilterTypeService,
    private val socialMediaService: SocialMediaService,
) : PersonFilterItemLoader {

    override suspend fun loadItems(): List<PersonFilterItem> {
        // The no-profile row comes from a localized label and not from the social media list, so
        // it is always present and always first, even when no social media is active.
        val noSocialProfileItem = listOf(
            PersonFilterItem(
                PersonFilterSectionType.SocialProfile,
                socialProfileFilterTypeService.getNoSocialProfile(R.string.no_social_profile_added.toResourceString()))
            )

        // The rows keep the order that the service returns, because map does not re-sort them.
        val socialProfileItems = socialMediaService.getAllActiveSortedSocialMedias().map {
            PersonFilterItem(PersonFilterSectionType.SocialProfile, it)
        }

        // Example: with three active social medias, the section returns four items.
        return noSocialProfileItem + socialProfileItems
    }
}
