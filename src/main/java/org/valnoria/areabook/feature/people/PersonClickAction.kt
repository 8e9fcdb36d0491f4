/*
 * A click handler that passes the captured person and its list index to
 * PeopleViewModel.onPersonClicked.
 */
package org.valnoria.areabook.feature.people

import org.valnoria.areabook.core.data.dto.people.ListPerson

class PersonClickAction(
    private val viewModel: PeopleViewModel,
    private val person: ListPerson,
    private val personIndex: Int
): () -> Unit {
    override fun invoke() {
        viewModel.onPersonClicked(person, personIndex)
    }
}
