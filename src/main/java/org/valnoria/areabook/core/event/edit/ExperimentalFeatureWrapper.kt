package org.valnoria.areabook.core.event.edit

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.event.R

/** Marks a feature that is still experimental in its label. */
object ExperimentalFeatureWrapper {
    /** The text put before an experimental feature's label. */
    @Composable
    fun experimentalFeaturePrefix(): String = stringResource(R.string.experimental_feature_prefix)
}

/** The theme's error colour, for text that warns. */
@Composable
fun getErrorColor(): Color = MaterialTheme.colorScheme.error
