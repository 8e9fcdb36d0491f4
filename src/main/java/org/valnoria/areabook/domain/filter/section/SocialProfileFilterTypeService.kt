/*
 * Builds query conditions for the social-profile filter section, where each active social media
 * and a "no social profile" entry can be checked or unchecked. Every entry starts checked, so the
 * section is at its default while nothing is unchecked, and then it adds no condition. Otherwise
 * addPeopleConditions loads the active social medias, splits them into checked and unchecked, and
 * adds one WHERE clause to the QueryBuilder through the person alias. Households are never
 * filtered by this section.
 */
package org.valnoria.areabook.domain.filter.section

import javax.inject.Inject
import javax.inject.Singleton

import org.valnoria.areabook.R
import org.valnoria.areabook.data.db.QueryBuilder
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.entities.SocialMedia
import org.valnoria.areabook.domain.SocialMediaService
import org.valnoria.areabook.view.util.toResourceString

@Singleton
class SocialProfileFilterTypeService @Inject constructor(
    private val socialMediaService: SocialMediaService
) : FilterSectionTypeService<SocialMedia>() {

    override val filterSectionKey = "social_profile"

    /**
     * Stands for people with no social media rows, so it can be checked in the same settings as a
     * real entry; getFilterValueKey gives it the key "-1".
     */
    val noSocialProfile = SocialMedia()
        .apply {
            id = -1
            name = R.string.no_social_profile_added.toResourceString()
        }


    override fun getFilterValueKey(value: SocialMedia) = value.id.toString()

    /**
     * Because every value defaults to checked, the section's default state is simply "nothing
     * unchecked", which is what isFilterDefault tests.
     */
    override fun isCheckedByDefault(value: SocialMedia) = true

    override fun isFilterDefault(filterSettings: FilterSettings) = !sectionHasUncheckedItems(filterSettings)

    override suspend fun addPeopleConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        alias: String
    ) {
        // Leaves the query unchanged when no entry is unchecked.
        if (isFilterDefault(filterSettings)) return
        val noSocialProfileIsUnchecked = !isChecked(filterSettings, noSocialProfile)

        val allSocialMedias = socialMediaService.getAllActiveSortedSocialMedias()
        val checkedSocialMedias = allSocialMedias.filter { isChecked(filterSettings, it) }
        val noCheckedSocialMedias = allSocialMedias.filter { !isChecked(filterSettings, it) }

        // A clause is needed only when a real medium or the "no social profile" entry is
        // unchecked.
        if (noCheckedSocialMedias.isNotEmpty() || noSocialProfileIsUnchecked) {

            val personSocialMediaSubQueryString = "SELECT psm.id " +
                    "FROM PersonSocialMedia psm WHERE psm.personId = $alias.id"
            // Example: ids 3 and 5 with only 3 checked give "'3'", and with "no social profile"
            // still checked the clause is "(EXISTS(... IN ('3')) OR NOT EXISTS(...))".
            val includedSocialMediasString = checkedSocialMedias.joinToString(", ") { "'${it.id}'" }

            val hasCheckedSocialMedia = "EXISTS (" +
                    "$personSocialMediaSubQueryString AND psm.socialMediaId IN ($includedSocialMediasString)" +
                    ")"
            val hasNoPersonSocialMedia = "NOT EXISTS ($personSocialMediaSubQueryString)"

            // People without any social profile are only kept while "no social profile" is checked
            if (noSocialProfileIsUnchecked) {
                queryBuilder.where(hasCheckedSocialMedia)
            } else if (checkedSocialMedias.isNotEmpty()) {
                queryBuilder.where("($hasCheckedSocialMedia OR $hasNoPersonSocialMedia)")
            } else {
                queryBuilder.where(hasNoPersonSocialMedia)
            }
        }
    }

    /**
     * Empty, so household queries get no condition from this section.
     */
    override suspend fun addHouseholdConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        alias: String
    ) {

    }
}
