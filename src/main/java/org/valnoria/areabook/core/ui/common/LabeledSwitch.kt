/*
 * Draws a full-width row with a label, an optional secondary label and a Material3 switch, where a
 * tap anywhere on the row reports the opposite of checked through onCheckedChange. The caller owns
 * the checked state, so the switch only moves once the caller passes the new value back in. When
 * disabled, the row gets null instead of a click handler and the main label fades to
 * DisabledAlpha. The three private composables below set the global applicationContext, then wrap
 * the row in AppTheme with the red color type to show the checked, unchecked and disabled states.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.ui.extensions.DisabledAlpha
import org.valnoria.areabook.core.ui.extensions.conditionalClick
import org.valnoria.areabook.core.ui.theme.AppTheme
import org.valnoria.areabook.core.ui.util.sideGutter

@Composable
fun LabeledSwitch(
    label: String,
    checked: Boolean,
    modifier: Modifier = Modifier,
    secondaryLabel: String? = null,
    enabled: Boolean = true,
    startPadding: Dp = sideGutter,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Only the start padding can be changed; the end always uses sideGutter and the vertical
    // padding is fixed at 16dp, so each row keeps the same height for a single-line label.
    Row(
        modifier = modifier
            .conditionalClick(
                if (enabled) { -> onCheckedChange(!checked) } else null
            )
            .fillMaxWidth()
            .padding(start = startPadding, end = sideGutter, top = 16.dp, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Weight 1f gives the text column all the width left after the spacer and switch, which
        // keeps the switch at the end edge.
        Column (
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(1f)
        ) {
            // Only this main label is faded when disabled; the secondary label keeps its bodySmall
            // style.
            Text(
                label,
                fontSize = 16.sp,
                color = LocalContentColor.current.copy(alpha = if (enabled) 1f else DisabledAlpha),
            )

            // An empty string is not null, so it still produces a Text.
            secondaryLabel?.let {
                Text(
                    it,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }

        Spacer(modifier = Modifier.width(16.dp))

        // The whole row handles clicks, so the switch itself has no handler
        Switch(
            checked = checked,
            enabled = enabled,
            onCheckedChange = null
        )
    }
}

@Composable
private fun LabeledSwitchPreview(
) {
    // Assigned from the composition's context before AppTheme runs, as in each of these previews.
    applicationContext = LocalContext.current

    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        LabeledSwitch(
            label = "Label",
            checked = true,
            onCheckedChange = { },
            secondaryLabel = "Secondary label",
        )
    }
}

@Composable
private fun LabeledSwitchPreviewUnChecked(
) {
    applicationContext = LocalContext.current

    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        LabeledSwitch(
            label = "Label",
            checked = false,
            onCheckedChange = { },
            secondaryLabel = "Secondary label",
        )
    }
}

@Composable
private fun LabeledSwitchDisabledChecked(
) {
    applicationContext = LocalContext.current

    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        LabeledSwitch(
            label = "Label",
            checked = true,
            modifier = Modifier.padding(8.dp),
            enabled = false,
            onCheckedChange = { },
            secondaryLabel = "Secondary Label",
        )
    }
}
