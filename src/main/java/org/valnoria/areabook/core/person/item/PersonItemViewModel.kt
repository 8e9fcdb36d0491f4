/*
 * Builds the extra lines shown for a person item. getAdditionalFields returns fixed badges
 * followed by the display fields that load immediately. getOnDemandAdditionalFields returns a
 * StateFlow that merges per-field flows for the on-demand display fields. For each display field,
 * a loader from PersonItemFieldLoaderFactory decides whether the current filter settings show it
 * and supplies its values. Both paths order fields by getFilterDisplayFieldOrder, and a
 * per-settings cache records whether any on-demand field is shown.
 */
package org.valnoria.areabook.core.person.item

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import org.valnoria.areabook.core.data.dto.filter.person.FilterDisplayField
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.ViewItemPerson
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.person.filter.getAvailableFilterDisplayFields
import org.valnoria.areabook.core.person.filter.isChecked
import org.valnoria.areabook.core.person.item.fields.PersonItemFieldLoaderFactory
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.item.ItemFieldType
import org.valnoria.areabook.core.ui.item.ItemFieldValue

class PersonItemViewModel(
    private val personItemFieldLoaderFactory: PersonItemFieldLoaderFactory,
) : AppViewModel() {

    /**
     * This list is computed once, when the view model is constructed, and is already sorted by
     * rank.
     */
    private val onDemandFields: List<FilterDisplayField> = getAvailableFilterDisplayFields()
        .filter(FilterDisplayField::isOnDemand)
        .sortedBy(::getFilterDisplayFieldOrder)

    /**
     * A lower rank comes earlier. For example, ScheduledBaptismDate (10) is placed before
     * ReferralSource (45). The gaps between ranks leave room to insert a new field without
     * renumbering the others.
     */
    private fun getFilterDisplayFieldOrder(field: FilterDisplayField) = when (field) {
        FilterDisplayField.ScheduledBaptismDate -> 10
        FilterDisplayField.RecentConvertBaptismFormStatus -> 15
        FilterDisplayField.RecentConvertMemberDuration -> 20
        FilterDisplayField.ReferralReceivedDate -> 40
        FilterDisplayField.ReferralSource -> 45
        FilterDisplayField.LastSacramentAttendanceDate -> 50
        FilterDisplayField.LastTaughtDate -> 60
        FilterDisplayField.LastEventDate -> 70
        FilterDisplayField.LastHappenedEventDate -> 80
        FilterDisplayField.NextEventDate -> 85
        FilterDisplayField.MembersParticipatingInLessons -> 87
        FilterDisplayField.Callings -> 90
        FilterDisplayField.WardOrBranch -> 95
        FilterDisplayField.FindingSource -> 97
        FilterDisplayField.SmartSortFactors -> 100
    }

    /**
     * The cache is keyed by PersonFilterSettings equality, and each distinct key is computed on
     * first request. Entries are never removed.
     */
    private val filterSettingsHasOnDemandFieldsMap = mutableMapOf<PersonFilterSettings, Boolean>()
    /**
     * The result is true when at least one on-demand field's loader reports that the field is
     * shown. The any call stops at the first such field.
     */
    fun filterSettingsHasOnDemandFields(filterSettings: PersonFilterSettings): Boolean {
        return filterSettingsHasOnDemandFieldsMap.getOrPut(filterSettings) {
            onDemandFields.any {
                val personItemFieldLoader = personItemFieldLoaderFactory.getPersonItemFieldLoader(it)
                personItemFieldLoader.isFieldShown(it, filterSettings)
            }
        }
    }

    fun getAdditionalFields(filterSettings: PersonFilterSettings, person: ViewItemPerson): List<ItemFieldValue> {
        val fields = mutableListOf<ItemFieldValue>()

        // While the SmartSortFactors display field is checked, fields flagged
        // includedInSmartSortFactors are left out of the list below.
        val showSmartSortFactors = PersonFilterSectionType.DisplayFields.isChecked(filterSettings, FilterDisplayField.SmartSortFactors)

        // This list is rebuilt on every call because the smart-sort exclusion depends on
        // filterSettings.
        val nonOnDemandFields = getAvailableFilterDisplayFields()
            .filterNot(FilterDisplayField::isOnDemand)
            .filterNot { showSmartSortFactors && it.includedInSmartSortFactors }
            .sortedBy(::getFilterDisplayFieldOrder)

        // Badges come before display fields in a fixed order: do-not-contact, unbaptized with
        // church record, returning member, then the search match.
        if (person.isDoNotContact) {
            ItemFieldValue(
                text = R.string.do_not_contact.toResourceString(),
                errorColor = true,
            ).let(fields::add)
        }
        // This badge needs both conditions: the person is a non-member of record and their status
        // is not a member status.
        if (person.isNonMemberOfRecord() && !person.status.isMember) {
            ItemFieldValue(
                text = R.string.unbaptized_with_church_record.toResourceString(),
            ).let(fields::add)
        }
        if (Feature.RETURNING_MEMBERS.isEnabled() && person.status == PersonStatus.RETURNING_MEMBER) {
            ItemFieldValue(
                text = R.string.returning_member.toResourceString(),
                type = ItemFieldType.ReturningMember
            ).let(fields::add)
        }
        // The non-null assertion relies on this blank check. The full search text is passed along
        // so the matching part can be highlighted.
        if (!person.matchedSearchText.isNullOrBlank()) {
            ItemFieldValue(text = person.matchedSearchText!!, textToHighlight = person.searchText).let(fields::add)
        }

        // A shown field can add zero or more values, and they are appended in rank order.
        for (field in nonOnDemandFields) {
            val personItemFieldLoader = personItemFieldLoaderFactory.getPersonItemFieldLoader(field)
            if (personItemFieldLoader.isFieldShown(field, filterSettings)) {
                fields.addAll(personItemFieldLoader.getFieldValues(person, filterSettings))
            }
        }

        return fields
    }

    fun getOnDemandAdditionalFields(
        filterSettings: PersonFilterSettings,
        person: ViewItemPerson,
    ): StateFlow<List<ItemFieldValue>> {
        // With no on-demand fields, this returns a flow that already holds an empty list.
        if (onDemandFields.isEmpty()) return MutableStateFlow(listOf())

        // combine emits only after every inner flow has emitted once. Hidden fields supply a
        // single empty list so they never hold up emission. The lists are flattened in rank order:
        // shown fields emitting [a] and [b, c] give [a, b, c]. Upstream work runs on
        // Dispatchers.Default, and the state starts as an empty list.
        return combine(onDemandFields.map { field ->
            val personItemFieldLoader = personItemFieldLoaderFactory.getPersonItemFieldLoader(field)
            if (personItemFieldLoader.isFieldShown(field, filterSettings)) {
                personItemFieldLoader.getOnDemandFieldValues(person)
            } else {
                flowOf(emptyList<ItemFieldValue>())
            }
        }) { fieldValueLists -> fieldValueLists.flatMap { it } }.flowOn(Dispatchers.Default).stateInDefault(viewModelScope, emptyList())
    }
}
