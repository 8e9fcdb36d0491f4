/*
 * Builds and applies people-list filter settings from the filter section and toggle services.
 * getOrderedFilterTypes gives the display order of sections and toggles, and isFilterDefault asks
 * each section and toggle service whether the given settings match its default. saveFilterItem
 * updates one section in settings the caller owns. The two changeFiltersToShow methods build a new
 * FilterSettings, check or uncheck entries through the section services, and only then pass the
 * finished object to filterSettingsService.selectFilterSettings.
 */
package org.valnoria.areabook.domain.filter

import javax.inject.Inject
import org.valnoria.areabook.data.dto.feature.Feature
import org.valnoria.areabook.data.dto.filter.FilterDisplayField
import org.valnoria.areabook.data.dto.filter.FilterLocation
import org.valnoria.areabook.data.dto.filter.FilterSectionType
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.filter.FilterToggleType
import org.valnoria.areabook.data.dto.filter.toFilterLocation
import org.valnoria.areabook.data.dto.people.CallingInfo
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.data.dto.people.list.PeopleListSortType
import org.valnoria.areabook.data.repositories.ChurchUnitRepository
import org.valnoria.areabook.domain.analytics.filter.FilterSectionItemAnalyticEvent
import org.valnoria.areabook.domain.feature.isEnabled
import org.valnoria.areabook.domain.filter.section.AssignmentFilterTypeService
import org.valnoria.areabook.domain.filter.section.CallingFilterTypeService
import org.valnoria.areabook.domain.filter.section.DisplayedFieldsFilterTypeService
import org.valnoria.areabook.domain.filter.section.FilterSectionTypeServiceFactory
import org.valnoria.areabook.domain.filter.section.FormerInvestigatorStatusFilterTypeService
import org.valnoria.areabook.domain.filter.section.GroupsFilterTypeService
import org.valnoria.areabook.domain.filter.section.MemberStatusFilterTypeService
import org.valnoria.areabook.domain.filter.section.StewardshipFilterTypeService
import org.valnoria.areabook.domain.filter.toggle.FilterToggleTypeServiceFactory
import org.valnoria.areabook.domain.group.GroupService
import org.valnoria.areabook.domain.person.CallingService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.view.filter.item.FilterItem

class FilterService @Inject constructor(
    private val filterSettingsService: FilterSettingsService,
    private val groupService: GroupService,
    private val filterToggleTypeServiceFactory: FilterToggleTypeServiceFactory,
    private val filterSectionTypeServiceFactory: FilterSectionTypeServiceFactory,
    private val groupsFilterTypeService: GroupsFilterTypeService,
    private val formerInvestigatorStatusFilterTypeService: FormerInvestigatorStatusFilterTypeService,
    private val stewardshipFilterTypeService: StewardshipFilterTypeService,
    private val memberStatusFilterTypeService: MemberStatusFilterTypeService,
    private val assignmentFilterTypeService: AssignmentFilterTypeService,
    private val churchUnitRepository: ChurchUnitRepository,
    private val callingFilterTypeService: CallingFilterTypeService,
    private val callingService: CallingService,
    private val displayedFieldsFilterTypeService: DisplayedFieldsFilterTypeService,
) {

    /**
     * Returns a new mutable list on each call, mixing two enum types, which is why the element
     * type is Enum<*>. It holds 15 sections followed by 7 toggles, so 22 entries, or 23 when
     * RETURNING_MEMBERS is enabled.
     */
    fun getOrderedFilterTypes(): List<Enum<*>> {
        val filterTypes = mutableListOf<Enum<*>>(
            FilterSectionType.DISPLAYED_FIELDS,
            FilterSectionType.GROUP,
            FilterSectionType.ASSIGNMENT,
            FilterSectionType.FORMER_INVESTIGATOR_STATUS,
            FilterSectionType.AVAILABILITY,
            FilterSectionType.MEMBER_STATUS,
            FilterSectionType.CALLING,
            FilterSectionType.AGE,
            FilterSectionType.STEWARDSHIP,
            FilterSectionType.INVESTIGATOR_STATUS,
            FilterSectionType.SACRAMENT_ATTENDANCE,
            FilterSectionType.SOCIAL_PROFILE,
            FilterSectionType.PREFERRED_LANGUAGE,
            FilterSectionType.LESSONS_TAUGHT,
            FilterSectionType.GENDER,
            FilterToggleType.WITH_EVENTS_TODAY_ONLY,
            FilterToggleType.PHONE_NUMBERS_ONLY,
            FilterToggleType.ON_PROGRESS_RECORD_ONLY,
            FilterToggleType.STREET_ADDRESSES_ONLY,
            FilterToggleType.UNCONTACTED_REFERRALS_ONLY,
            FilterToggleType.PREVIOUSLY_SCHEDULED_FOR_BAPTISM_ONLY,
            FilterToggleType.HIDE_DO_NOT_CONTACT,
        )

        // The returning-members toggle is appended last, so it is never in the middle of the
        // order.
        if (Feature.RETURNING_MEMBERS.isEnabled()) {
            filterTypes.add(FilterToggleType.RETURNING_MEMBERS_ONLY)
        }

        return filterTypes
    }

    /**
     * Looks up one service per enum constant through the factories, so every FilterToggleType and
     * FilterSectionType value must have a service. Each all() stops at the first non-default
     * entry.
     */
    fun isFilterDefault(filterSettings: FilterSettings): Boolean {
        // Each group is evaluated before combining the results
        val allTogglesDefault = FilterToggleType.values().all { filterToggleType ->
            filterToggleTypeServiceFactory.getFilterToggleTypeService(filterToggleType).isFilterDefault(filterSettings)
        }
        val allSectionsDefault = FilterSectionType.values().all { filterSectionType ->
            filterSectionTypeServiceFactory.getFilterSectionTypeService(filterSectionType).isFilterDefault(filterSettings)
        }
        // Sort order counts toward the default too. Settings whose sections and toggles are all
        // default still return false when sorted by anything other than Status.
        val isSortDefault = filterSettings.peopleListSortType == PeopleListSortType.Status

        return allTogglesDefault && allSectionsDefault && isSortDefault
    }

    /**
     * Changes the given settings in place and does not call selectFilterSettings, so saving or
     * applying them is left to the caller.
     */
    fun saveFilterItem(filterSettings: FilterSettings, item: FilterItem) {
        // isChecked is read once, so the saved state and the analytics event always carry the same
        // value.
        val isChecked = item.isChecked
        filterSectionTypeServiceFactory.getFilterSectionTypeService(item.type).setChecked(filterSettings, item, isChecked)

        Analytics.postEvent(FilterSectionItemAnalyticEvent(item.type, item.value, isChecked))
    }

    suspend fun changeFiltersToShowSingleGroup(groupId: String) {
        // Starts from getFilterSettingsWithEverythingTurnedOn, given the former-investigator,
        // stewardship and member-status services, and then narrows only the group section.
        val filterSettings = getFilterSettingsWithEverythingTurnedOn(
            formerInvestigatorStatusFilterTypeService,
            stewardshipFilterTypeService,
            memberStatusFilterTypeService,
        )

        // The noneGroup entry is unchecked on its own because it is not among the groups from
        // getAllGroups.
        groupsFilterTypeService.setChecked(filterSettings, groupsFilterTypeService.noneGroup, false)

        // Each group is checked only when its id equals groupId. Example: groups "a", "b" and "c"
        // with groupId "b" leave only "b" checked. If no id matches, every group entry is
        // unchecked.
        groupService.getAllGroups().forEach {
            groupsFilterTypeService.setChecked(filterSettings, it, it.id==groupId)
        }

        filterSettingsService.selectFilterSettings(filterSettings)
    }

    /**
     * Starts from FilterSettings() built with its constructor defaults, not from the
     * everything-turned-on settings used by changeFiltersToShowSingleGroup.
     */
    suspend fun changeFiltersToShowChurchUnitOrganizationMembers(unitId: Long, callings: List<CallingInfo>) {
        val filterSettings = FilterSettings()

        memberStatusFilterTypeService.setChecked(filterSettings, PersonStatus.MEMBER, true)

        // Unchecks every cached ward or branch whose id differs from unitId, plus otherUnit. The
        // unitId unit itself is not touched, so it keeps its default state.
        churchUnitRepository.getAllWardsAndBranchesUnitsCached().forEach { unit ->
            if (unit.id != unitId) {
                assignmentFilterTypeService.setChecked(filterSettings, unit.toFilterLocation(), false)
            }
        }
        assignmentFilterTypeService.setChecked(filterSettings, FilterLocation.otherUnit, false)

        callingFilterTypeService.setChecked(filterSettings, callingFilterTypeService.noCalling, false)
        // List minus removes every calling that appears in callings. Example: callings in use X, Y
        // and Z with callings = [Y] leaves X and Z unchecked, and Y is checked in the next loop.
        callingService.getCallingsBeingUsed().minus(callings).forEach {
            callingFilterTypeService.setChecked(filterSettings, it, false)
        }
        callings.forEach {
            callingFilterTypeService.setChecked(filterSettings, it, true)
        }

        // Turns on the Callings display field, and only after all sections are set are the
        // settings handed to selectFilterSettings.
        displayedFieldsFilterTypeService.setChecked(filterSettings, FilterDisplayField.Callings, true)

        filterSettingsService.selectFilterSettings(filterSettings)
    }
}
