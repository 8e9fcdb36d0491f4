/*
 * Lists smart-sort people in a lazy column under a fixed header, with an info message when the
 * list is empty. Each row asks PersonItemViewModel for immediate fields and for a flow of
 * on-demand fields under the same filterSettings. It joins the two and renders a PersonItem that
 * reports clicks.
 */
package org.valnoria.areabook.feature.map.bottomsheet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.ui.common.InfoMessage
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.feature.map.R
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.ui.person.PersonItem

internal val SmartSortHeaderItem: @Composable LazyItemScope.() -> Unit = {
    SectionHeader(stringResource(R.string.smart_sort))
}

internal val NoSmartSortPeopleItem: @Composable LazyItemScope.() -> Unit = {
    InfoMessage(stringResource(R.string.no_smart_sort_people_found))
}

@Composable
internal fun MapSmartSortPeopleBottomSheetContent(
    personItemViewModel: PersonItemViewModel,
    smartSortListPeople: List<ListPerson>,
    filterSettings: PersonFilterSettings,
    onPersonClicked: (ListPerson) -> Unit
) {
    LazyColumn {
        item(content = SmartSortHeaderItem)

        // The header stays even when the list is empty; the message follows it and the items call
        // below adds nothing.
        if (smartSortListPeople.isEmpty()) {
            item(content = NoSmartSortPeopleItem)
        }

        // Rows are keyed by person id, so ids must be unique within the list; LazyColumn rejects
        // duplicate keys.
        items(
            count = smartSortListPeople.size,
            key = { smartSortListPeople[it].id }
        ) {
            val person = smartSortListPeople[it]
            // Keyed on person and filterSettings, so a change to either recomputes these
            // fields.
            val additionalFields = remember(person, filterSettings) {
                personItemViewModel.getAdditionalFields(
                    filterSettings = filterSettings,
                    person = person
                )
            }
            // The flow is remembered with the same keys, so it is created once per person and
            // settings; its collected value recomposes the row when it emits.
            val otherAdditionalFields = remember(person, filterSettings) {
                personItemViewModel.getOnDemandAdditionalFields(
                    filterSettings = filterSettings,
                    person = person
                )
            }.collectAsStateWithLifecycle()

            val allAdditionalFields = (additionalFields + otherAdditionalFields.value)
            PersonItem(
                person = person,
                fieldValues = allAdditionalFields,
                onClick = remember(onPersonClicked, person) { { onPersonClicked(person) } }
            )
        }
    }
}
