package org.valnoria.areabook.feature.churchactivities.share

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.ui.common.EmptyMessage

/**
 * Shown in place of the people list when the search matches nobody.
 */
@Composable
fun NoMatchingResultsMessage(@StringRes textResId: Int) {
    EmptyMessage(text = stringResource(textResId))
}
