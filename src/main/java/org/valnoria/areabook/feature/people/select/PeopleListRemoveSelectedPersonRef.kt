/*
 * Callback object that passes the given PersonInfoAndStatusContainer, as received, to the view
 * model's onSelectedPersonRemoveClicked. It keeps only the view model reference.
 */
package org.valnoria.areabook.feature.people.select

import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer

internal class PeopleListRemoveSelectedPersonRef(private val viewModel: SelectPeopleViewModel) : (PersonInfoAndStatusContainer) -> Unit {
  public override operator fun invoke(it: PersonInfoAndStatusContainer): Unit = viewModel.onSelectedPersonRemoveClicked(
    person = it
  )
}
