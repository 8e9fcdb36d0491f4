/*
 * Shows the view model's info text as an info message in a lazy list item. A null info is shown as
 * an empty string.
 */
package org.valnoria.areabook.feature.people.select

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.common.InfoMessage

@Suppress("UNUSED_PARAMETER")
internal class PeopleListInfoItem(private val viewModel: SelectPeopleViewModel) {
  @Composable
  public operator fun invoke(scope: LazyItemScope): Unit = InfoMessage(
    text = viewModel.info.orEmpty()
  )
}
