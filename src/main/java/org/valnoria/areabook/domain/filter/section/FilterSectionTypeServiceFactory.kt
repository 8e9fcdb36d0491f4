/*
 * Maps each filter section type to the service that builds its part of the people filter, so
 * callers can work with any section through the shared FilterSectionTypeService contract without
 * knowing the concrete class. The constructor injects all fifteen services once, and the lookup
 * returns the matching instance.
 */
package org.valnoria.areabook.domain.filter.section

import javax.inject.Inject
import javax.inject.Singleton

import org.valnoria.areabook.data.dto.filter.FilterSectionType

/**
 * This is a singleton holding injected singleton services, so every call for the same type returns
 * the same service object, and any state a service keeps is shared by all callers.
 */
@Singleton
class FilterSectionTypeServiceFactory @Inject constructor(
    private val displayedFieldsFilterTypeService: DisplayedFieldsFilterTypeService,
    private val groupsFilterTypeService: GroupsFilterTypeService,
    private val investigatorStatusFilterTypeService: InvestigatorStatusFilterTypeService,
    private val formerInvestigatorStatusFilterTypeService: FormerInvestigatorStatusFilterTypeService,
    private val memberStatusFilterTypeService: MemberStatusFilterTypeService,
    private val ageFilterTypeService: AgeFilterTypeService,
    private val genderFilterTypeService: GenderFilterTypeService,
    private val socialProfileFilterTypeService: SocialProfileFilterTypeService,
    private val preferredLanguageFilterTypeService: PreferredLanguageFilterTypeService,
    private val availabilityFilterTypeService: AvailabilityFilterTypeService,
    private val assignmentFilterTypeService: AssignmentFilterTypeService,
    private val stewardshipFilterTypeService: StewardshipFilterTypeService,
    private val sacramentAttendanceFilterTypeService: SacramentAttendanceFilterTypeService,
    private val lessonsTaughtFilterTypeService: LessonsTaughtFilterTypeService,
    private val callingFilterTypeService: CallingFilterTypeService,
) {

    /**
     * The when is an expression with no else branch, so it must cover every FilterSectionType
     * value, and a new type will not compile until it gets a branch here. The star projection
     * hides each service's value type, so callers that pass typed values must know that type
     * themselves.
     */
    fun getFilterSectionTypeService(type: FilterSectionType) : FilterSectionTypeService<*> =
        when(type) {
            FilterSectionType.DISPLAYED_FIELDS -> displayedFieldsFilterTypeService
            FilterSectionType.GROUP -> groupsFilterTypeService
            FilterSectionType.INVESTIGATOR_STATUS -> investigatorStatusFilterTypeService
            FilterSectionType.FORMER_INVESTIGATOR_STATUS -> formerInvestigatorStatusFilterTypeService
            FilterSectionType.MEMBER_STATUS -> memberStatusFilterTypeService
            FilterSectionType.AGE -> ageFilterTypeService
            FilterSectionType.GENDER -> genderFilterTypeService
            FilterSectionType.SOCIAL_PROFILE -> socialProfileFilterTypeService
            FilterSectionType.PREFERRED_LANGUAGE -> preferredLanguageFilterTypeService
            FilterSectionType.AVAILABILITY -> availabilityFilterTypeService
            FilterSectionType.ASSIGNMENT -> assignmentFilterTypeService
            FilterSectionType.STEWARDSHIP -> stewardshipFilterTypeService
            FilterSectionType.SACRAMENT_ATTENDANCE -> sacramentAttendanceFilterTypeService
            FilterSectionType.LESSONS_TAUGHT -> lessonsTaughtFilterTypeService
            FilterSectionType.CALLING -> callingFilterTypeService
        }

}
