/*
 * Callback object that passes the chosen ListPerson unchanged to the view model's
 * onPersonSelected. It holds only the view model reference.
 */
package org.valnoria.areabook.feature.people.select

import org.valnoria.areabook.core.data.dto.people.ListPerson

@Suppress("UNUSED_PARAMETER")
internal class PeopleListItem14PersonSelected(private val viewModel: SelectPeopleViewModel) : Function1<ListPerson, Unit> {
  override fun invoke(it: ListPerson): Unit = viewModel.onPersonSelected(
    person = it
  )
}
