package org.valnoria.areabook.feature.map.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.ui.common.SuggestionLightbulbIcon
import org.valnoria.areabook.feature.map.R

/**
 * The caller supplies the padding as a Dp, so each sheet can set its own spacing around the
 * lightbulb icon.
 */
internal val EventHouseholdSuggestionIcon: @Composable (Dp) -> Unit = { padding ->
    SuggestionLightbulbIcon(modifier = Modifier.padding(padding))
}

/**
 * The RowScope receiver lets this lambda be passed straight in as a button's content slot.
 */
internal val EventHouseholdEditPinLocationButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.edit_pin_location))
}
