/*
 * Renders a centered, full-width placeholder with an icon on top, then a title, an optional middle
 * line and a subtitle, each centered with side gutters. The drawable-id overload wraps the
 * resource in an Image and hands it to the lambda overload, which does all of the layout. A
 * font-scale preview shows it inside the app theme.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.theme.AppTheme
import org.valnoria.areabook.core.ui.util.sideGutter

@Composable
fun EmptyState(title: String, subtitle: String, primaryImageResourceId: Int, modifier: Modifier = Modifier, middle: String? = null) {
    // The image has no content description, so screen readers skip it and rely on the title and
    // subtitle text for meaning.
    EmptyState(title, subtitle, {
        Image(
            painter = painterResource(id = primaryImageResourceId),
            contentDescription = null,
        )
    }, modifier, middle)
}

@Composable
fun EmptyState(title: String, subtitle: String, icon: @Composable () -> Unit, modifier: Modifier = Modifier, middle: String? = null) {
    // The caller's modifier comes before fillMaxWidth in the chain, so any padding it adds narrows
    // the full-width column.
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        icon()

        // This 12dp gap, plus the 12dp bottom padding on the title and middle texts, keeps even
        // spacing between the stacked items.
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            modifier = Modifier.padding(start = sideGutter, end = sideGutter, top = 0.dp, bottom = 12.dp),
            text = title,
            style = MaterialTheme.typography.titleLarge,
            textAlign = TextAlign.Center
        )
        // When middle is null, the subtitle sits directly below the title's 12dp bottom padding.
        middle?.also {
            Text(
                modifier = Modifier.padding(start = sideGutter, end = sideGutter, top = 0.dp, bottom = 12.dp),
                text = middle,
                style = MaterialTheme.typography.titleMedium,
                textAlign = TextAlign.Center
            )
        }
        // The subtitle has no bottom padding, so any space below it must come from the caller's
        // layout.
        Text(
            modifier = Modifier.padding(start = sideGutter, end = sideGutter),
            text = subtitle,
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center
        )
    }
}

@PreviewFontScale
@Composable
private fun EmptyStatePreview() {
    // The preview uses a flow fixed at the Red theme color.
    AppTheme(themeColorTypeFlow = MutableStateFlow(ThemeColorType.Red)) {
        EmptyState(
            title = "No Data",
            subtitle = "This is a description of what may be shown here.",
            primaryImageResourceId = R.drawable.ec_logo_red_rectangle,
        )
    }
}
