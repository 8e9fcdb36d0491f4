/*
 * Picks the one service that turns a given person-filter section's settings into query conditions.
 * Every service is injected through the constructor, one per section, and the factory holds no
 * other state, so each call returns the same instance for the same type. Callers get it as a
 * star-projected PersonFilterSectionTypeService, because the services are typed over different
 * option kinds such as PhoneType, Language and FilterOccurrenceOption. They then call its
 * addPeopleConditions or addHouseholdConditions.
 */
package org.valnoria.areabook.database.repositories.person.filter.section

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType

/**
 * Each parameter serves exactly one branch of getFilterSectionTypeService, so adding a section
 * means adding a parameter here and a branch below.
 */
class PersonFilterSectionTypeServiceFactory(
    private val displayedFieldsFilterTypeService: DisplayedFieldsFilterTypeService,
    private val groupsFilterTypeService: GroupsFilterTypeService,
    private val investigatorStatusFilterTypeService: InvestigatorStatusFilterTypeService,
    private val formerInvestigatorStatusFilterTypeService: FormerInvestigatorStatusFilterTypeService,
    private val memberStatusFilterTypeService: MemberStatusFilterTypeService,
    private val ageFilterTypeService: AgeFilterTypeService,
    private val genderFilterTypeService: GenderFilterTypeService,
    private val phoneFilterTypeService: PhoneFilterTypeService,
    private val emailFilterTypeService: EmailFilterTypeService,
    private val addressFilterTypeService: AddressFilterTypeService,
    private val socialProfileFilterTypeService: SocialProfileFilterTypeService,
    private val preferredLanguageFilterTypeService: PreferredLanguageFilterTypeService,
    private val findingSourceFilterTypeService: FindingSourceFilterTypeService,
    private val availabilityFilterTypeService: AvailabilityFilterTypeService,
    private val assignmentFilterTypeService: AssignmentFilterTypeService,
    private val stewardshipFilterTypeService: StewardshipFilterTypeService,
    private val sacramentAttendanceFilterTypeService: SacramentAttendanceFilterTypeService,
    private val lessonsTaughtFilterTypeService: LessonsTaughtFilterTypeService,
    private val callingFilterTypeService: CallingFilterTypeService
) {

    fun getFilterSectionTypeService(type: PersonFilterSectionType): PersonFilterSectionTypeService<*> {
        // The when is an expression with no else branch, so the compiler requires it to cover
        // every PersonFilterSectionType, and a new section type will not build until it is mapped
        // here. Nineteen types are mapped, each to a different service, so no two sections share a
        // handler.
        return when(type) {
            PersonFilterSectionType.DisplayFields -> displayedFieldsFilterTypeService
            PersonFilterSectionType.Group -> groupsFilterTypeService
            PersonFilterSectionType.InvestigatorStatus -> investigatorStatusFilterTypeService
            PersonFilterSectionType.FormerInvestigatorStatus -> formerInvestigatorStatusFilterTypeService
            PersonFilterSectionType.MemberStatus -> memberStatusFilterTypeService
            PersonFilterSectionType.Age -> ageFilterTypeService
            PersonFilterSectionType.Gender -> genderFilterTypeService
            PersonFilterSectionType.Phone -> phoneFilterTypeService
            PersonFilterSectionType.Email -> emailFilterTypeService
            PersonFilterSectionType.Address -> addressFilterTypeService
            PersonFilterSectionType.SocialProfile -> socialProfileFilterTypeService
            PersonFilterSectionType.PreferredLanguage -> preferredLanguageFilterTypeService
            PersonFilterSectionType.FindingSource -> findingSourceFilterTypeService
            PersonFilterSectionType.Availability -> availabilityFilterTypeService
            PersonFilterSectionType.Assignment -> assignmentFilterTypeService
            PersonFilterSectionType.Stewardship -> stewardshipFilterTypeService
            PersonFilterSectionType.SacramentAttendance -> sacramentAttendanceFilterTypeService
            PersonFilterSectionType.LessonsTaught -> lessonsTaughtFilterTypeService
            PersonFilterSectionType.Calling -> callingFilterTypeService
        }
    }

}
