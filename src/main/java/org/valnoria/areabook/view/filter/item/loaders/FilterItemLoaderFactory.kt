/*
 * Maps each filter section type to the loader that builds that section's checkbox items. Every
 * loader arrives through constructor injection, so the factory holds one instance of each and only
 * chooses among them. Callers pick a loader here by section type, then call its suspending
 * loadItems with the current FilterSettings to get that section's items. Repeated calls on one
 * factory return the same loader object, never a new one.
 */
package org.valnoria.areabook.view.filter.item.loaders

import javax.inject.Inject

import org.valnoria.areabook.data.dto.filter.FilterSectionType

class FilterItemLoaderFactory @Inject constructor(
    private val displayedFieldsFilterItemLoader: DisplayedFieldsFilterItemLoader,
    private val groupsFilterItemLoader: GroupsFilterItemLoader,
    private val investigatorStatusFilterItemLoader: InvestigatorStatusFilterItemLoader,
    private val formerInvestigatorStatusFilterItemLoader: FormerInvestigatorStatusFilterItemLoader,
    private val memberStatusFilterItemLoader: MemberStatusFilterItemLoader,
    private val ageFilterItemLoader: AgeFilterItemLoader,
    private val genderFilterItemLoader: GenderFilterItemLoader,
    private val socialProfileFilterItemLoader: SocialProfileFilterItemLoader,
    private val preferredLanguageFilterItemLoader: PreferredLanguageFilterItemLoader,
    private val availabilityFilterItemLoader: AvailabilityFilterItemLoader,
    private val assignmentFilterItemLoader: AssignmentFilterItemLoader,
    private val stewardshipFilterItemLoader: StewardshipFilterItemLoader,
    private val sacramentAttendanceFilterItemLoader: SacramentAttendanceFilterItemLoader,
    private val lessonsTaughtFilterItemLoader: LessonsTaughtFilterItemLoader,
    private val callingFilterItemLoader: CallingFilterItemLoader,
) {
    /**
     * The when is an expression with no else branch, so the compiler demands a branch for every
     * FilterSectionType constant. Adding a constant breaks the build until a matching loader is
     * injected above and returned here.
     */
    fun getFilterItemLoader(type: FilterSectionType): FilterItemLoader {
        return when (type) {
            FilterSectionType.DISPLAYED_FIELDS -> displayedFieldsFilterItemLoader
            FilterSectionType.GROUP -> groupsFilterItemLoader
            FilterSectionType.INVESTIGATOR_STATUS -> investigatorStatusFilterItemLoader
            FilterSectionType.FORMER_INVESTIGATOR_STATUS -> formerInvestigatorStatusFilterItemLoader
            FilterSectionType.MEMBER_STATUS -> memberStatusFilterItemLoader
            FilterSectionType.AGE -> ageFilterItemLoader
            FilterSectionType.GENDER -> genderFilterItemLoader
            FilterSectionType.SOCIAL_PROFILE -> socialProfileFilterItemLoader
            FilterSectionType.PREFERRED_LANGUAGE -> preferredLanguageFilterItemLoader
            FilterSectionType.AVAILABILITY -> availabilityFilterItemLoader
            FilterSectionType.ASSIGNMENT -> assignmentFilterItemLoader
            FilterSectionType.STEWARDSHIP -> stewardshipFilterItemLoader
            FilterSectionType.SACRAMENT_ATTENDANCE -> sacramentAttendanceFilterItemLoader
            FilterSectionType.LESSONS_TAUGHT -> lessonsTaughtFilterItemLoader
            // No branch returns null or throws, so every section type always yields a loader.
            // Since a loader object is shared across calls, anything it keeps between calls is
            // seen by every later caller.
            FilterSectionType.CALLING -> callingFilterItemLoader
        }
    }
}
