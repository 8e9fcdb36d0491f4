/*
 * Returns the row renderer for a lazy people list: each index picks its person, merges fields
 * derived from the filter settings with fields that arrive later through a flow, and renders a
 * PersonItem whose remembered click handlers report to PeopleViewModel.
 */
package org.valnoria.areabook.feature.people

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.ui.person.PersonItem

internal fun PeopleListItemContent(
    items: List<ListPerson>,
    filterSettings: PersonFilterSettings,
    viewModel: PeopleViewModel,
    personItemViewModel: PersonItemViewModel,
): @Composable LazyItemScope.(Int) -> Unit =
    { i ->
        val person = items[i]

        val additionalFields = remember(filterSettings, person) {
            // Recomputed only when the filter settings or the person change; other recompositions
            // reuse the result.
            personItemViewModel.getAdditionalFields(filterSettings, person)
        }
        val onDemandAdditionalFields by remember(filterSettings, person) {
            // A new flow is requested for a new filter or person, and collection pauses while the
            // lifecycle is below STARTED.
            personItemViewModel.getOnDemandAdditionalFields(filterSettings, person)
        }.collectAsStateWithLifecycle()

        val onClick = remember (viewModel, person, i) {
            // The index is a key too, so a person shifted to another row reports its new position.
            PersonClickAction(viewModel, person, i)
        }
        val onLongClick = remember (viewModel, person) {
            PersonLongClickAction(viewModel, person)
        }
        PersonItem(
            person = person,
            fieldValues = (additionalFields + onDemandAdditionalFields),
            onClick = onClick,
            onLongClick = onLongClick,
        )
    }
