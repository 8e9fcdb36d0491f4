/*
 * Fills a lazy list with the select-people content. It adds a pinned header for the added persons
 * first, then one row per ListPerson. All state arrives as State values, which are handed on to
 * the header and rows.
 */
package org.valnoria.areabook.feature.people.select

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.person.item.PersonItemViewModel

@OptIn(ExperimentalFoundationApi::class)
internal fun LazyListScope.SelectPersonListScope(
    viewModel: SelectPeopleViewModel,
    personItemViewModel: PersonItemViewModel,
    selectedPersonsDelegate: State<List<ListPerson>>,
    peopleAddedExpandedDelegate: State<Boolean>,
    items: List<ListPerson>,
    selectedPersonIdsDelegate: State<Set<String>>,
    personIdsWithNotFullySelectedHouseholdsDelegate: State<Set<String>>,
) {
    // stickyHeader is experimental foundation API, which is why the function opts in.
    stickyHeader {
        PeopleAddedStickyHeader(viewModel, peopleAddedExpandedDelegate, selectedPersonsDelegate)
    }
    // Rows are keyed by person id, so the ids in items must be unique. contentType groups rows by
    // type so compositions can be reused between rows of the same kind.
    items(count = items.size, key = { items[it].let { it.id } }, contentType = { items[it].let { it.type } }) { index: Int ->
        SecondPersonItemContent(
            viewModel = viewModel,
            items = items,
            index = index,
            personItemViewModel = personItemViewModel,
            selectedPersonIdsDelegate = selectedPersonIdsDelegate,
            personIdsWithNotFullySelectedHouseholdsDelegate = personIdsWithNotFullySelectedHouseholdsDelegate,
        )
    }
}
