/*
 * Renders a full-width add button labelled with the new-person string as a lazy list item. Tapping
 * it calls the view model's moveToAddNewPerson.
 */
package org.valnoria.areabook.feature.people.select

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.ui.common.AddButtonFullWidth
import org.valnoria.areabook.feature.people.R

@Suppress("UNUSED_PARAMETER")
internal class PeopleListAddNewPersonButton(private val viewModel: SelectPeopleViewModel) {
  @Composable
  public operator fun invoke(scope: LazyItemScope): Unit {
    // Keyed on viewModel, so the same handler object is reused across recompositions and is
    // rebuilt only when the view model instance changes.
    val addNewPersonRef: PeopleListAddNewPersonRef = remember(viewModel) {
      PeopleListAddNewPersonRef(viewModel)
    }
    AddButtonFullWidth(
      text = stringResource(R.string.new_person),
      onClick = addNewPersonRef
    )
  }
}
