/*
 * Narrows the people query by which social media a person has linked, treating "no social profile"
 * as one more checkbox beside the active social media entries. addPeopleConditions reads the
 * checked state from the filter settings and loads the active entries through the DAO reached via
 * the database wrapper. It then turns the checked and unchecked split into one EXISTS or NOT
 * EXISTS condition on PersonSocialMedia. Households get no condition.
 */
package org.valnoria.areabook.database.repositories.person.filter.section

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.database.dao.QueryBuilder
import org.valnoria.areabook.database.dao.SocialMediaDao
import org.valnoria.areabook.database.entities.SocialMedia

class SocialProfileFilterTypeService(
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) : PersonFilterSectionTypeService<SocialMedia>() {

    /**
     * Read through the wrapper on each access rather than held in a field.
     */
    private val socialMediaDao: SocialMediaDao
        get() = areaBookDatabaseWrapper.database.socialMediaDao

    override val sectionType: PersonFilterSectionType = PersonFilterSectionType.SocialProfile

    override suspend fun addHouseholdConditions(
        filterSettings: PersonFilterSettings,
        queryBuilder: QueryBuilder,
        alias: String,
    ) {
        // no-op
    }

    override suspend fun addPeopleConditions(
        filterSettings: PersonFilterSettings,
        queryBuilder: QueryBuilder,
        alias: String,
    ) {
        if (!isFilterDefault(filterSettings)) {
            // The no-profile option is checked through an entry built by getNoSocialProfile, not
            // through a stored social media row.
            val socialProfileChecked = isChecked(filterSettings, getNoSocialProfile("No Social Profile Added"))
            val socialMedia = socialMediaDao.findAllActiveSorted()
            val socialMediaChecked = socialMedia.filter { isChecked(filterSettings, it) }
            val socialMediaUnchecked = socialMedia.filter { !isChecked(filterSettings, it) }

            // When every active entry and the no-profile option are all checked, no condition is
            // added.
            if (socialMediaUnchecked.isNotEmpty() || !socialProfileChecked) {
                // person_social_media subquery for where person_id = person.id
                val personSocialMedia = "SELECT psm.id FROM PersonSocialMedia psm WHERE psm.personId = $alias.id"

                val customCondition = "EXISTS ($personSocialMedia AND psm.socialMediaId IN (${socialMediaChecked.joinToString(", ") { "'${it.id}'" }}))"
                val nsmCondition = "NOT EXISTS ($personSocialMedia)"

                // Example: with active A and B, and only A plus no-profile checked, the
                // include_nsm branch keeps people linked to A or linked to nothing.
                if (!socialProfileChecked) {
                    // exclude_nsm
                    queryBuilder.where(customCondition)
                } else if (socialMediaChecked.isNotEmpty()){
                    // include_nsm
                    queryBuilder.where("($customCondition OR $nsmCondition)")
                } else {
                    // only_nsm
                    queryBuilder.where(nsmCondition)
                }
            }
        }
    }

    /**
     * Builds the entry for the no-profile option, with only its id and name set.
     */
    fun getNoSocialProfile(noProfileAddedString: String) = SocialMedia().apply {
        this.id = -1
        this.name = noProfileAddedString
    }
}
