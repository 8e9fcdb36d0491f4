/*
 * Callback object that forwards a no-argument call to the view model's moveToAddNewPerson.
 */
package org.valnoria.areabook.feature.people.select

internal class PeopleListAddNewPersonRef(private val viewModel: SelectPeopleViewModel) : () -> Unit {
  public override operator fun invoke(): Unit = viewModel.moveToAddNewPerson()
}
