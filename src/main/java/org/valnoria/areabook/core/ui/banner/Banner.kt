/*
 * Draws an information banner in Compose: an optional leading icon, an optional title, body text
 * and one right-aligned text button whose clicks go to the caller. Banner keeps no state of its
 * own, so the caller decides when to show or remove it. The preview renders it under AppTheme with
 * no title and no icon.
 */
package org.valnoria.areabook.core.ui.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.common.IconSource
import org.valnoria.areabook.core.ui.common.IconSourceIcon
import org.valnoria.areabook.core.ui.theme.AppTheme
import org.valnoria.areabook.core.ui.util.sideGutter

/**
 * buttonText defaults to the dismiss string resource, read during composition; callers wanting
 * another label pass their own, and onActionClicked runs whatever the label says.
 */
@Composable
fun Banner(
    title: String?,
    text: String,
    onActionClicked: () -> Unit,
    modifier: Modifier = Modifier,
    buttonText: String = stringResource(R.string.dismiss),
    source: IconSource? = null,
) {
    Row(
        modifier = modifier
            .background(
                color = MaterialTheme.colorScheme.surfaceColorAtElevation(6.dp),
                shape = RectangleShape,
            )
            .padding(top = 24.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The spacer before the icon is added only with an icon; without one, the column's own
        // sideGutter paddings give the left inset.
        if (source != null) {
            Spacer(Modifier.width(sideGutter))
            IconSourceIcon(source)
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null title drops the heading and its 14.dp bottom gap, so the body text sits
            // directly under the row's 24.dp top padding.
            if (title != null) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleLarge,
                    modifier = Modifier.padding(start = sideGutter, end = sideGutter, bottom = 14.dp)
                )
            }

            Text(
                text = text,
                style = MaterialTheme.typography.titleMedium.copy(lineHeight = 20.sp),
                modifier = Modifier.padding(horizontal = sideGutter)
            )

            // Filling the column's width lets Arrangement.End push the button to the right; the
            // end padding of sideGutter minus 4.dp puts it 4.dp nearer the edge than the text
            // above.
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(start = sideGutter, end = sideGutter - 4.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                TextButton(
                    onClick = onActionClicked,
                ) {
                    Text(buttonText)
                }
            }
        }
    }
}

@Preview
@Composable
private fun BannerPreview() {
    // AppTheme takes a flow of ThemeColorType, so the preview wraps the fixed Red value in a
    // MutableStateFlow.
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        Banner(
            title = null,
            text = "My Banner Preview",
            onActionClicked = { },
            modifier = Modifier,
        )
    }
}
