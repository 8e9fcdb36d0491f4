/*
 * A long-click handler that passes the captured person, with no index, to
 * PeopleViewModel.onPersonLongClicked.
 */
package org.valnoria.areabook.feature.people

import org.valnoria.areabook.core.data.dto.people.ListPerson

class PersonLongClickAction(
    private val viewModel: PeopleViewModel,
    private val person: ListPerson
): () -> Unit {
    override fun invoke() {
        viewModel.onPersonLongClicked(person)
    }
}
