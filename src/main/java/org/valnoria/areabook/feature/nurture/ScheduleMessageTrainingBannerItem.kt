/*
 * Shows a training banner in a lazy list; tapping the banner reports the click to the view model.
 */
package org.valnoria.areabook.feature.nurture

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.ui.common.TrainingBanner

internal class ScheduleMessageTrainingBannerItem(
    private val viewModel: NurtureViewModel,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // remember keyed on viewModel keeps one click lambda across recompositions and makes a new
        // one only when the view model changes.
        TrainingBanner(stringResource(R.string.learn_how_to_schedule_sending_message), remember(viewModel) { { viewModel.onScheduleMessageTrainingBannerClicked() } })
    }
}
