/*
 * Renders an optional title label, a page name and a link for a Facebook entry, choosing one of
 * two layouts by whether a link is present. With no link, the name shows as plain text that cannot
 * be tapped. With a link, the whole full-width column runs onClick and shows the link beside a
 * copy button. A private preview renders the link-only case inside the app theme.
 */
package org.valnoria.areabook.feature.interactions.interaction.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.ui.common.CopyButton
import org.valnoria.areabook.core.ui.theme.AppTheme
import org.valnoria.areabook.core.ui.util.sideGutter

@Composable
fun FacebookPageNameAndLink(
    pageName: String?,
    link: String?,
    title: String?,
    onClick: () -> Unit,
) {
    // When both name and link are null nothing is drawn, so a title such as "Facebook:" on its own
    // shows nothing.
    if (pageName == null && link == null) return

    if (link == null) {
        // This branch is reached only with link null, and the check above then guarantees pageName
        // is non-null, which the forced unwrap below relies on.
        Column(
            modifier = Modifier.padding(horizontal = sideGutter, vertical = 8.dp),
            horizontalAlignment = Alignment.Start,
            content = {
                if (title != null) LinkRowLabel(title)
                Text(pageName!!, fontSize = 16.sp)
            },
        )
    } else {
        // clickable comes before padding, so the tap area also covers the padded margin.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onClick)
                    .padding(horizontal = sideGutter, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                if (title != null) LinkRowLabel(title)
                if (pageName != null) Text(pageName, fontSize = 16.sp)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) gives the link text the row's remaining width, which keeps room
                    // for the copy button at the end.
                    Text(
                        link,
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.secondary,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    CopyButton(link)
                }
            },
        )
    }
}

@Composable
private fun FacebookNameAndTitleNoPageNamePreview() {
    // Stores the composition's context in the shared applicationContext before the themed content
    // is built.
    applicationContext = LocalContext.current
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        // A null pageName with a link exercises the clickable branch without the name line.
        FacebookPageNameAndLink(
            pageName = null,
            link = "facebook.com/foo",
            title = "Facebook:",
            onClick = {},
        )
    }
}
