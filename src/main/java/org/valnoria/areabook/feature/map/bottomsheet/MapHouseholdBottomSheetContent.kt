/*
 * Builds the map bottom sheet for households. It either lists every member of every household or,
 * when a person id is given, shows that one person alone. People are grouped by householdId and
 * households with a planning suggestion move first. Each member renders through HouseholdPerson,
 * which picks filter settings and asks PersonItemViewModel for display fields. EditPinLocationLink
 * follows each household, or the solo person, and sends an EditPinLocationInfo built from that
 * person's location and the household's cmisId data.
 */
package org.valnoria.areabook.feature.map.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.ui.common.SuggestionLightbulbIcon
import org.valnoria.areabook.feature.map.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.filter.person.FilterDisplayField
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.extensions.lastIndex
import org.valnoria.areabook.core.person.filter.setChecked
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.ErrorMessage
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.person.PersonItem
import org.valnoria.areabook.feature.map.EditPinLocationInfo

internal val HouseholdSuggestionIcon: @Composable (Dp) -> Unit = { padding ->
    SuggestionLightbulbIcon(modifier = Modifier.padding(padding))
}

internal val HouseholdEditPinLocationButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.edit_pin_location))
}

/**
 * With firstPersonIdToShowSolo set, only the person with that id is shown, with its household's
 * edit link, or an error message when no person matches. Otherwise every household is listed with
 * its members and a link, each divided from the next.
 */
@Composable
fun MapHouseholdBottomSheetContent(
    personItemViewModel: PersonItemViewModel,
    persons: List<ListPerson>,
    showEditPin: Boolean,
    filterSettings: PersonFilterSettings,
    onEditPinLocation: (EditPinLocationInfo) -> Unit,
    onHouseholdPersonClicked: (ListPerson) -> Unit,
    modifier: Modifier = Modifier,
    firstPersonIdToShowSolo: String? = null,
) {
    // mutableMapOf keeps insertion order, so households appear in order of their first member;
    // every person needs a householdId, since !! throws on null.
    val householdPeopleByHouseholdId: MutableMap<String, MutableList<ListPerson>> = mutableMapOf()
    persons.forEach {
        householdPeopleByHouseholdId.getOrPut(it.householdId!!) { mutableListOf() }.add(it)
    }
    // Stable sort on a Boolean. Households with any suggested member move to the front, the rest
    // keep first-appearance order, and associate rebuilds an ordered map. Example: h1 (no), h2
    // (yes), h3 (no) becomes h2, h1, h3.
    val sortedHouseholdPeople = householdPeopleByHouseholdId.entries.sortedByDescending { entry -> entry.value.any { it.getPlanningSuggestion() } }.associate { it.toPair() }
    // Collects people with a cmisId so their household ids can mark CMIS households below.
    val cmisIdPeople: MutableList<ListPerson> = mutableListOf()
    persons.forEach {
        if (it.cmisId != null) {
            cmisIdPeople.add(it)
        }
    }
    val cmisIdPeopleHouseholdIds = cmisIdPeople.mapNotNull { it.householdId }.toSet()

    val scrollState = rememberScrollState()

    Column(
        modifier = modifier
            .verticalScroll(scrollState)
    ) {
        // The count header is shown only in the full listing with two or more households; solo
        // mode and single households get an 8dp spacer.
        if (sortedHouseholdPeople.size > 1 && firstPersonIdToShowSolo == null) {
            SectionHeader(stringResource(R.string.households_count, sortedHouseholdPeople.size))
        } else {
            Spacer(modifier = Modifier.height(8.dp))
        }

        if (firstPersonIdToShowSolo != null) {
            val personToShowSolo = persons.find { it.id == firstPersonIdToShowSolo }
            if (personToShowSolo != null) {
                HouseholdPerson(personToShowSolo, personItemViewModel, filterSettings, onHouseholdPersonClicked)
                // The person's whole household list is passed so the cmisId lookup can search
                // members other than the solo person.
                EditPinLocationLink(showEditPin, onEditPinLocation, personToShowSolo, cmisIdPeopleHouseholdIds, sortedHouseholdPeople[personToShowSolo.householdId])
            } else {
                ErrorMessage(stringResource(id = R.string.error_loading_page))
            }
        } else {
            //Otherwise, show all members of each household first, followed immediately by the edit pin location
            sortedHouseholdPeople.keys.forEachIndexed { index: Int, householdId: String ->
                val householdPeopleInHousehold = sortedHouseholdPeople[householdId]!!
                // Suggested members render first. Sorting does not change
                // householdPeopleInHousehold, so the edit link below takes its location and
                // household id from the first member in original order.
                householdPeopleInHousehold.sortedByDescending { it.getPlanningSuggestion() }
                    .forEach {
                        HouseholdPerson(it, personItemViewModel, filterSettings, onHouseholdPersonClicked)
                    }

                //Used to show the edit pin link exactly once per household after all household members
                val firstPerson = householdPeopleInHousehold.firstOrNull()
                if (firstPerson != null) {
                    EditPinLocationLink(showEditPin, onEditPinLocation, householdPeopleInHousehold.first(), cmisIdPeopleHouseholdIds, householdPeopleInHousehold)
                } else {
                    ErrorMessage(stringResource(id = R.string.error_loading_page))
                }

                if (index != sortedHouseholdPeople.keys.lastIndex) {
                    AbpSpacerDivider()
                }
            }
        }
    }
}

/**
 * Renders one household member. It chooses filter settings from the person's suggestion flags,
 * builds immediate and on-demand fields from PersonItemViewModel, and shows the shared lightbulb
 * icon for people with a planning suggestion.
 */
@Composable
private fun HouseholdPerson(person: ListPerson, itemViewModel: PersonItemViewModel, filterSettings: PersonFilterSettings, onHouseholdPersonClick: (ListPerson) -> Unit) {
    val personHouseholdFilterSettings = remember(person) {
        // The previously-taught flag is checked first, so it wins over referral and yields fresh
        // defaults with next event date off and smart-sort factors on. Both suggestion cases
        // ignore the caller's filterSettings.
        if (person.loadedPlanningSuggestionPreviouslyTaughtPerson) {
            PersonFilterSettings().apply {
                PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.NextEventDate, false)
                PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.SmartSortFactors, true)
            }
        } else if (person.loadedPlanningSuggestionReferral) {
            PersonFilterSettings().apply {
                PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.ReferralSource, true)
            }
        } else {
            filterSettings
        }
    }

    val additionalFields = remember(personHouseholdFilterSettings, person) { itemViewModel.getAdditionalFields(personHouseholdFilterSettings, person) }

    // Remembered with the same keys as the immediate fields so the flow is not recreated on every
    // recomposition; collecting it below recomposes this item on each emission.
    val onDemandAdditionalFieldsFlow = remember(personHouseholdFilterSettings, person) { itemViewModel.getOnDemandAdditionalFields(personHouseholdFilterSettings, person) }

    val collectedOnDemandAdditionalFields by onDemandAdditionalFieldsFlow.collectAsStateWithLifecycle()

    //Merge regular and on demand additional fields
    val allAdditionalFields = additionalFields + collectedOnDemandAdditionalFields

    PersonItem(
        person = person,
        fieldValues = allAdditionalFields,
        onClick = { onHouseholdPersonClick(person) },
        statusIcon = if (person.getPlanningSuggestion()) EventHouseholdSuggestionIcon else null,
    )
}

/**
 * Draws the edit-pin button only when showEditPin is true and the person has both a householdId
 * and a location. A household listed in cmisIdPeopleHouseholdIds is marked as CMIS, and its cmisId
 * is read from the first member of householdPeople that has one. When householdPeople is null the
 * flag is still set but cmisId stays null.
 */
@Composable
private fun EditPinLocationLink(
    showEditPin: Boolean,
    onEditPinLocationClick: (EditPinLocationInfo) -> Unit,
    person: ListPerson,
    cmisIdPeopleHouseholdIds: Set<String>,
    householdPeople: List<ListPerson>? = null
) {
    if (showEditPin && person.householdId != null && person.getLatLong() != null) {
        var hasCmisIdPeople = false
        var cmisId: Long? = null
        if (cmisIdPeopleHouseholdIds.contains(person.householdId)) {
            hasCmisIdPeople = true
            // first throws if householdPeople has no member with a cmisId, so the list passed has
            // to be the person's own household.
            cmisId = householdPeople?.first { it.cmisId != null }?.cmisId
        }

        TextButton(
            onClick = {
                onEditPinLocationClick(
                    EditPinLocationInfo.HouseholdEditPinLocationInfo(
                        latLong = person.getLatLong()!!,
                        householdId = person.householdId!!,
                        isCmisHousehold = hasCmisIdPeople,
                        cmisId = cmisId
                    ))
            },
            modifier = Modifier
                .padding(start = 44.dp, bottom = 8.dp)
        ) {
            Row {
                // No content description: the text beside the icon already labels the button.
                Icon(imageVector = Icons.Default.Edit, contentDescription = null)

                Spacer(modifier = Modifier.width(4.dp))

                Text(text = stringResource(R.string.edit_pin_location))
            }
        }
    }
}
