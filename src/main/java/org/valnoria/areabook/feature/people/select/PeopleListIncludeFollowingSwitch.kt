/*
 * Renders a labelled switch for including people you follow as a lazy list item. Its checked value
 * comes from a view model flow, and each toggle is reported back to the view model.
 */
package org.valnoria.areabook.feature.people.select

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.ui.common.LabeledSwitch
import org.valnoria.areabook.feature.people.R

@Suppress("UNUSED_PARAMETER")
internal class PeopleListIncludeFollowingSwitch(private val viewModel: SelectPeopleViewModel) {
  @Composable
  public operator fun invoke(scope: LazyItemScope): Unit {
    // Collected with lifecycle awareness, so updates stop while the lifecycle is below STARTED;
    // each new value recomposes the switch.
    val includeFollowing: State<Boolean> = viewModel.includeFollowOnlyPeopleSwitchCheckedFlow.collectAsStateWithLifecycle()
    // The shown state is read from the flow, not kept locally. onCheckedChange only hands the new
    // value to the view model.
    LabeledSwitch(
      label = stringResource(R.string.include_people_you_are_following),
      checked = includeFollowing.value,
      onCheckedChange = { viewModel.onIncludeFollowOnlyPeopleSwitchChanged(it) }
    )
  }
}
