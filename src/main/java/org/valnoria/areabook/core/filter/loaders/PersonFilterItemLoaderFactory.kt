/*
 * Chooses the loader that supplies items for a given person filter section. Every loader arrives
 * through constructor injection, one field per section type. getFilterItemLoader maps a section
 * type to its loader, and the caller then calls loadItems on it. The loaders are held in fields
 * rather than created on each call, so repeated requests for the same section return the same
 * instance.
 */
package org.valnoria.areabook.core.filter.loaders

import javax.inject.Inject
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType

/**
 * Each loader is injected when the factory is constructed, even if only one section is ever
 * requested. Adding a section type means adding a constructor parameter here and a branch in
 * getFilterItemLoader.
 */
class PersonFilterItemLoaderFactory @Inject constructor(
    private val displayedFieldsFilterItemLoader: DisplayedFieldsFilterItemLoader,
    private val groupsFilterItemLoader: GroupsFilterItemLoader,
    private val investigatorStatusFilterItemLoader: InvestigatorStatusFilterItemLoader,
    private val formerInvestigatorStatusFilterItemLoader: FormerInvestigatorStatusFilterItemLoader,
    private val memberStatusFilterItemLoader: MemberStatusFilterItemLoader,
    private val ageFilterItemLoader: AgeFilterItemLoader,
    private val genderFilterItemLoader: GenderFilterItemLoader,
    private val phoneFilterItemLoader: PhoneFilterItemLoader,
    private val emailFilterItemLoader: EmailFilterItemLoader,
    private val addressFilterItemLoader: AddressFilterItemLoader,
    private val socialProfileFilterItemLoader: SocialProfileFilterItemLoader,
    private val preferredLanguageFilterItemLoader: PreferredLanguageFilterItemLoader,
    private val findingSourceFilterItemLoader: FindingSourceFilterItemLoader,
    private val availabilityFilterItemLoader: AvailabilityFilterItemLoader,
    private val assignmentFilterItemLoader: AssignmentFilterItemLoader,
    private val stewardshipFilterItemLoader: StewardshipFilterItemLoader,
    private val sacramentAttendanceFilterItemLoader: SacramentAttendanceFilterItemLoader,
    private val lessonsTaughtFilterItemLoader: LessonsTaughtFilterItemLoader,
    private val callingFilterItemLoader: CallingFilterItemLoader,
    ) {
    
    /**
     * The when has no else branch, so as an expression it must cover every section type. A new
     * section type without a branch here stops the build rather than failing at runtime.
     */
    fun getFilterItemLoader(type: PersonFilterSectionType): PersonFilterItemLoader =
        when (type) {
            PersonFilterSectionType.DisplayFields -> displayedFieldsFilterItemLoader
            PersonFilterSectionType.Group -> groupsFilterItemLoader
            PersonFilterSectionType.InvestigatorStatus -> investigatorStatusFilterItemLoader
            PersonFilterSectionType.FormerInvestigatorStatus -> formerInvestigatorStatusFilterItemLoader
            PersonFilterSectionType.MemberStatus -> memberStatusFilterItemLoader
            PersonFilterSectionType.Age -> ageFilterItemLoader
            PersonFilterSectionType.Gender -> genderFilterItemLoader
            PersonFilterSectionType.Phone -> phoneFilterItemLoader
            PersonFilterSectionType.Email -> emailFilterItemLoader
            PersonFilterSectionType.Address -> addressFilterItemLoader
            PersonFilterSectionType.SocialProfile -> socialProfileFilterItemLoader
            PersonFilterSectionType.PreferredLanguage -> preferredLanguageFilterItemLoader
            PersonFilterSectionType.FindingSource -> findingSourceFilterItemLoader
            PersonFilterSectionType.Availability -> availabilityFilterItemLoader
            PersonFilterSectionType.Assignment -> assignmentFilterItemLoader
            PersonFilterSectionType.Stewardship -> stewardshipFilterItemLoader
            PersonFilterSectionType.SacramentAttendance -> sacramentAttendanceFilterItemLoader
            // Each branch returns the stored instance, so any state a loader keeps is shared by
            // every caller of the factory.
            PersonFilterSectionType.LessonsTaught -> lessonsTaughtFilterItemLoader
            PersonFilterSectionType.Calling -> callingFilterItemLoader
        }
    
}
