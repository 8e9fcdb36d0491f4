package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.delay

/**
 * The spinner a screen shows in place of its content while its data loads: centred on the page,
 * shown only after [delayMillis] so quick loads don't flash it.
 */
@Composable
fun PageLoadingProgressIndicator(
    modifier: Modifier = Modifier,
    delayMillis: Long = 0,
) {
    var visible by remember { mutableStateOf(delayMillis <= 0) }
    LaunchedEffect(delayMillis) {
        if (delayMillis > 0) {
            delay(delayMillis)
            visible = true
        }
    }
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        if (visible) {
            LoadingProgressIndicator()
        }
    }
}

/**
 * An indeterminate spinner for a part of a screen (a row, a dialog button) that is loading.
 */
@Composable
fun LoadingProgressIndicator(
    modifier: Modifier = Modifier,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
) {
    CircularProgressIndicator(modifier = modifier, strokeWidth = strokeWidth)
}
