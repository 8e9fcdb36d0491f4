/*
 * Builds and edits the filter settings for the people list. Two preset methods apply a ready-made
 * setup, one for a church unit's organization members and one for a single group. Other methods
 * record single checkbox changes and report whether the settings are at their defaults. The
 * presets mark section values checked or unchecked with setChecked on a settings object, then pass
 * it to selectFilterSettings. The change handlers edit the caller's settings in place and route
 * every write through saveFilterItem, which posts one analytics event per write.
 */
package org.valnoria.areabook.core.domain.filter.person

import org.valnoria.areabook.core.data.dto.filter.person.FilterDisplayField
import org.valnoria.areabook.core.data.dto.filter.person.FilterLocation
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterItem
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterToggleType
import org.valnoria.areabook.core.data.dto.people.CallingInfo
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.list.PeopleListSortType
import org.valnoria.areabook.core.data.dto.training.TrainingItemType
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.analytics.person.PersonFilterSectionItemAnalyticEvent
import org.valnoria.areabook.core.domain.group.GroupService
import org.valnoria.areabook.core.domain.person.CallingService
import org.valnoria.areabook.core.domain.training.actionCompletedAsync
import org.valnoria.areabook.core.person.filter.filterSectionKey
import org.valnoria.areabook.core.person.filter.isCheckedByDefault
import org.valnoria.areabook.core.person.filter.isFilterDefault
import org.valnoria.areabook.core.person.filter.setChecked
import org.valnoria.areabook.database.entities.toFilterLocation
import org.valnoria.areabook.database.repositories.ChurchUnitCache
import org.valnoria.areabook.database.repositories.person.filter.section.CallingFilterTypeService
import org.valnoria.areabook.database.repositories.person.filter.section.GroupsFilterTypeService

class PersonFilterService(
    private val filterSettingsService: PersonFilterSettingsService,
    private val groupService: GroupService,
    private val groupsFilterTypeService: GroupsFilterTypeService,
    private val callingFilterTypeService: CallingFilterTypeService,
    private val callingService: CallingService,
    private val churchUnitCache: ChurchUnitCache,
) {

    /**
     * Only the Availability, LessonsTaught and SacramentAttendance sections mark a training item
     * as completed, and every other section type is ignored. Both change handlers call this before
     * saving anything.
     */
    private fun handleTrainingItemAction(sectionType: PersonFilterSectionType) {
        when (sectionType) {
            PersonFilterSectionType.Availability -> TrainingItemType.USE_AVAILABILITY_FILTER.actionCompletedAsync()
            PersonFilterSectionType.LessonsTaught -> TrainingItemType.USE_LESSONS_TAUGHT_FILTER.actionCompletedAsync()
            PersonFilterSectionType.SacramentAttendance -> TrainingItemType.USE_SACRAMENT_ATTENDANCE_FILTER.actionCompletedAsync()
            else -> {}
        }
    }
    /**
     * Each recorded value change passes through here, so every write is paired with exactly one
     * analytics event carrying the section, the value and the new state.
     */
    private fun saveFilterItem(filterSettings: PersonFilterSettings, item: PersonFilterItem, checked: Boolean) {
        item.sectionType.setChecked(filterSettings, item.value, checked)
        Analytics.postEvent(PersonFilterSectionItemAnalyticEvent(item.sectionType, item.value, checked))
    }

    /**
     * Starts from a new PersonFilterSettings rather than the current settings, so sections not
     * touched below keep the state a new object has. Members and returning members are checked.
     * Every other cached ward or branch, the "Other unit" assignment and the "None" calling are
     * unchecked. Among callings in use, only the given ones stay checked.
     */
    suspend fun changeFiltersToShowChurchUnitOrganizationMembers(unitId: Long, callings: List<CallingInfo>) {
        val settings = PersonFilterSettings()
        PersonFilterSectionType.MemberStatus.setChecked(settings, PersonStatus.MEMBER, true)
        PersonFilterSectionType.MemberStatus.setChecked(settings, PersonStatus.RETURNING_MEMBER, true)

        // Uncheck other church unit assignments
        val churchUnits = churchUnitCache.getAllWardsAndBranchesUnitsCached()
        // Skipping unitId leaves the target unit's assignment as the new settings have it, rather
        // than checking it explicitly.
        churchUnits.forEach { churchUnit ->
            if (churchUnit.id != unitId) {
                PersonFilterSectionType.Assignment.setChecked(settings, churchUnit.toFilterLocation(), false)
            }
        }
        // Uncheck the Other unit assignment and the None calling
        PersonFilterSectionType.Assignment.setChecked(settings, FilterLocation("Other unit", -1L), false)
        PersonFilterSectionType.Calling.setChecked(settings, callingFilterTypeService.getNoCalling("None"), false)
        // Uncheck other callings
        val allCallingsInUse = callingService.getCallingsBeingUsed()
        // This is a set difference. With callings A, B and C in use and callings holding only B, A
        // and C are unchecked here and B is checked below. A calling passed in but not in use is
        // still checked.
        val callingsToUncheck = allCallingsInUse.minus(callings.toSet())
        callingsToUncheck.forEach { calling ->
            PersonFilterSectionType.Calling.setChecked(settings, calling, false)
        }
        // Check the given callings
        callings.forEach { calling ->
            PersonFilterSectionType.Calling.setChecked(settings, calling, true)
        }
        // Show callings under names
        PersonFilterSectionType.DisplayFields.setChecked(settings, FilterDisplayField.Callings, true)


        // Handing the built settings over is the only step that takes effect outside the local
        // settings object.
        filterSettingsService.selectFilterSettings(settings)
    }

    /**
     * Starts from getFilterSettingsWithEverythingTurnedOn. In the Group section it unchecks "No
     * group" and every group whose id differs from groupId. If no group id matches, all groups end
     * up unchecked.
     */
    suspend fun changeFiltersToShowSingleGroup(groupId: String) {
        val settings = getFilterSettingsWithEverythingTurnedOn()
        PersonFilterSectionType.Group.setChecked(settings, groupsFilterTypeService.getNoneGroup("No group"), false)
        groupService.getAllGroups().forEach { group ->
            PersonFilterSectionType.Group.setChecked(settings, group, group.id == groupId)
        }
        filterSettingsService.selectFilterSettings(settings)
    }

    /**
     * Sets a fixed display order, with all section types first and the toggle types after them.
     * The return type is a list of Enum so both enum kinds fit in one list. Only the entries
     * listed here appear.
     */
    fun getOrderedFilterTypes(): List<Enum<*>> = mutableListOf<Enum<*>>().apply {
        add(PersonFilterSectionType.DisplayFields)
        add(PersonFilterSectionType.Group)
        add(PersonFilterSectionType.Assignment)
        add(PersonFilterSectionType.FormerInvestigatorStatus)
        add(PersonFilterSectionType.Availability)
        add(PersonFilterSectionType.MemberStatus)
        add(PersonFilterSectionType.Calling)
        add(PersonFilterSectionType.Age)
        add(PersonFilterSectionType.Stewardship)
        add(PersonFilterSectionType.InvestigatorStatus)
        add(PersonFilterSectionType.SacramentAttendance)
        add(PersonFilterSectionType.Phone)
        add(PersonFilterSectionType.Email)
        add(PersonFilterSectionType.Address)
        add(PersonFilterSectionType.SocialProfile)
        add(PersonFilterSectionType.PreferredLanguage)
        add(PersonFilterSectionType.FindingSource)
        add(PersonFilterSectionType.LessonsTaught)
        add(PersonFilterSectionType.Gender)

        add(PersonFilterToggleType.WithEventsTodayOnly)
        add(PersonFilterToggleType.WithFutureEventsOnly)
        add(PersonFilterToggleType.WithoutFutureEventsOnly)
        add(PersonFilterToggleType.WithInPersonEventsOnly)
        add(PersonFilterToggleType.OnProgressRecordOnly)
        add(PersonFilterToggleType.UncontactedReferralsOnly)
        add(PersonFilterToggleType.PreviouslyScheduledForBaptismOnly)
        add(PersonFilterToggleType.UnbaptizedWithChurchRecordOnly)
        add(PersonFilterToggleType.HideDoNotContact)
    }

    /**
     * Passes null section items, so the sibling-default step in handleItemChanged is skipped for
     * every item.
     */
    fun handleAllItemsChanged(filterSettings: PersonFilterSettings, items: List<PersonFilterItem>, checked: Boolean) {
        items.forEach { item ->
            handleItemChanged(filterSettings, item, checked, null)
        }
    }

    /**
     * The training action depends only on the child's section. The child is saved before the
     * parent, each with its own state, and each save posts its own analytics event.
     */
    fun handleChildItemChanged(filterSettings: PersonFilterSettings, childItem: PersonFilterItem, checked: Boolean, parentItem: PersonFilterItem, parentChecked: Boolean) {
        handleTrainingItemAction(childItem.sectionType)

        saveFilterItem(filterSettings, childItem, checked)
        saveFilterItem(filterSettings, parentItem, parentChecked)
    }

    fun handleItemChanged(filterSettings: PersonFilterSettings, item: PersonFilterItem, checked: Boolean, sectionItems: List<PersonFilterItem>?) {
        // Takes a snapshot before any write, so sibling defaults below are computed against the
        // settings as they were before this change.
        val copyOfFilterSettings = filterSettingsService.copySettings(filterSettings)

        handleTrainingItemAction(item.sectionType)

        saveFilterItem(filterSettings, item, checked)

        // Runs only for sections whose item list can change. Any sibling with no stored checked
        // value, where the lookup returns null, gets its default from the snapshot written
        // explicitly. Siblings that already have a stored value are left alone.
        if (sectionItems != null && item.sectionType.itemListCanChange) {
            sectionItems
                .filter { filterSettings.isSectionValueChecked(it.sectionType.filterSectionKey, it.value.filterValueKey) == null }
                .forEach {
                    saveFilterItem(
                        filterSettings,
                        it,
                        it.sectionType.isCheckedByDefault(copyOfFilterSettings, it.value )
                    )
                }
        }

        // Child items take on the parent's new state. Each child is cast to PersonFilterItem, so a
        // null entry or one of any other type makes the cast throw.
        item.childItems.forEach { childItem: Any? ->
            saveFilterItem(filterSettings, childItem as PersonFilterItem, checked); }
    }

    /**
     * The settings count as default only when every toggle type and every section type reports
     * default and the people list is sorted by Status. Any single difference returns false.
     */
    fun isFilterDefault(filterSettings: PersonFilterSettings): Boolean {
        val filtersDefault =
            PersonFilterToggleType.entries.all { it.isFilterDefault(filterSettings) } &&
                    PersonFilterSectionType.entries.all { it.isFilterDefault(filterSettings) }

        val peopleListSortDefault = filterSettings.peopleListSortType == PeopleListSortType.Status

        return filtersDefault && peopleListSortDefault
    }

}
