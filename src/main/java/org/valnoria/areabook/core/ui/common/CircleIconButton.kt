/*
 * Renders a circular icon button with an optional text label beneath it, both driven by a single
 * string resource id. A Column stacks the IconButton over the label and adds outer padding. The
 * button's circle comes from a CircleShape background and border, and falls back to the theme's
 * primary colour when no container colour is passed. The same id supplies the icon's content
 * description. The preview sets the shared applicationContext before composing AppTheme.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.ui.theme.AppTheme

@Composable
fun CircleIconButton(
    iconImage: ImageVector,
    iconTint: Color = MaterialTheme.colorScheme.onPrimary,
    enabled: Boolean = true,
    labelId: Int? = null,
    showLabel: Boolean = false,
    labelColor: Color? = null,
    containerColor: Color? = null,
    borderWidth: Dp = 0.dp,
    borderColor: Color = Color.Transparent,
    padding: Dp? = null,
    onClicked: () -> Unit,
) {
    // A null padding means 12.dp on both axes; a given value such as 8.dp is used for all four
    // sides.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier.padding(
            horizontal = padding ?: 12.dp,
            vertical = padding ?: 12.dp
        ),
    ) {
        // The border is drawn after the background, so it sits on top; the defaults of 0.dp width
        // and a transparent colour leave no visible border.
        IconButton(
            onClick = { onClicked() },
            modifier = Modifier
                .background(containerColor ?: MaterialTheme.colorScheme.primary, CircleShape)
                .border(borderWidth, borderColor, CircleShape),
            enabled = enabled
        ) {
            Icon(
                imageVector = iconImage,
                contentDescription = labelId?.let { stringResource(it) },
                tint = iconTint,
            )
        }
        // Both conditions are needed: showLabel with no id draws nothing, and an id alone only
        // serves as the icon's description.
        if (showLabel && labelId != null) {
            Text(
                text = stringResource(labelId),
                color = labelColor ?: MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodySmall.copy(fontSize = 13.sp),
                modifier = Modifier.padding(top = 4.dp),
            )
        }
    }
}

@Preview
@Composable
private fun ReferralFooterPreview() {
    // Assigns the global from the composition's LocalContext before AppTheme runs, so anything
    // reading it during the preview finds a context.
    applicationContext = LocalContext.current
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        CircleIconButton(
            iconImage = Icons.Default.ArrowDownward,
            onClicked = { },
        )
    }
}
