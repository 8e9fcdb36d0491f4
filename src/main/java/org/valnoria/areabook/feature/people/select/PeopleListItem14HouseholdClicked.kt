/*
 * Callback object that passes the clicked ListPerson unchanged to the view model's
 * onHouseholdButtonClicked. It holds only the view model reference.
 */
package org.valnoria.areabook.feature.people.select

import org.valnoria.areabook.core.data.dto.people.ListPerson

@Suppress("UNUSED_PARAMETER")
internal class PeopleListItem14HouseholdClicked(private val viewModel: SelectPeopleViewModel) : Function1<ListPerson, Unit> {
  override fun invoke(it: ListPerson): Unit = viewModel.onHouseholdButtonClicked(
    person = it
  )
}
