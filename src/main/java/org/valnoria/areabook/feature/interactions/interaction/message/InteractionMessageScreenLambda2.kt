package org.valnoria.areabook.feature.interactions.interaction.message

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import coil.util._Bitmaps
import org.valnoria.areabook.feature.interactions.R

/**
 * The localized send label gives screen readers a description the icon alone lacks.
 */
internal val InteractionMessageScreenLambda2: @Composable () -> Unit = {
    Icon(imageVector = _Bitmaps.getSend(), contentDescription = stringResource(id = R.string.send))
}
