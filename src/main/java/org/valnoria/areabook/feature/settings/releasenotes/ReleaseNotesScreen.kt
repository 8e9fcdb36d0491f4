/*
 * Shows release notes as a scrolling list of collapsible rows inside the app's child drawer
 * scaffold. Feature notes, whose titles and messages come from string resources, are listed first.
 * Version notes follow, each titled with its version name and carrying an HTML body. Each row
 * keeps its own expanded flag. When a row is open, its body has list tags rewritten as bullet
 * lines and is rendered from HTML with primary-colored, underlined links.
 */
package org.valnoria.areabook.feature.settings.releasenotes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.releasenotes.FeatureReleaseNote
import org.valnoria.areabook.core.releasenotes.VersionReleaseNote
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.ExpandIcon
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.extensions.noRippleClickable
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.settings.R

@Composable
fun ReleaseNotesScreen(
    viewModel: ReleaseNotesViewModel,
    drawerViewModel: DrawerViewModel,
) {
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.RELEASE_NOTES,
        screenContent = {
            ScreenContent(viewModel)
        },
        title = {
            Text(stringResource(R.string.release_notes))
        },
    )
}

@Composable
private fun ScreenContent(
    viewModel: ReleaseNotesViewModel,
) {
    // Placed before the scrolling Column, so it is not part of the scrolled list.
    DialogHandler(viewModel)

    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        ScrollableContent(viewModel)
    }
}

@Composable
private fun ScrollableContent(
    viewModel: ReleaseNotesViewModel,
) {
    // Every feature note is followed by a divider, including the last one, which separates the
    // feature notes from the version notes below.
    viewModel.featureReleaseNotes.forEach { featureReleaseNote ->
        ReleaseNoteRow(
            title = stringResource(featureReleaseNote.titleResourceId),
            message = stringResource(featureReleaseNote.messageResourceId),
        )

        AbpSpacerDivider()
    }

    // Version titles fill the version_number format string with versionName, and the message is
    // passed on as raw HTML.
    viewModel.releaseNotes.forEachIndexed { index, item ->
        ReleaseNoteRow(
            title = stringResource(R.string.version_number, item.versionName),
            message = item.releaseNotes,
        )

        // Dividers go only between version entries, so three versions get two dividers and nothing
        // follows the last one.
        if (index != viewModel.releaseNotes.lastIndex) {
            AbpSpacerDivider()
        }
    }
}

@Composable
private fun ReleaseNoteRow(
    title: String,
    message: String,
) {
    // Each row starts collapsed. Because the flag uses remember rather than rememberSaveable, it
    // resets whenever the row leaves composition.
    var expanded by remember {
        mutableStateOf(false)
    }

    Column(modifier = Modifier.padding(horizontal = sideGutter, vertical = 8.dp)) {
        // The whole full-width header row toggles expansion, not just the icon.
        Row(
            modifier = Modifier
                .noRippleClickable { expanded = !expanded }
                .padding(vertical = 8.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(title)

                ExpandIcon(
                    expanded = expanded,
                    tint = MaterialTheme.colorScheme.primary,
                )
            }
        }

        // The body is built only while the row is open. For example,
        // "<ul><li>A</li><li>B</li></ul>" becomes "<br>• A<br>• B", so each item starts on its own
        // bullet line.
        if (expanded) {
            // Turn HTML list items into bullet lines, since fromHtml does not render lists
            val noteBody = message
                .replace("<li>", "<br>\u2022 ")
                .replace("<ul>", "")
                .replace("</ul>", "")
                .replace("</li>", "")

            // Applies the primary color and an underline to links found in the note HTML.
            val linkStyle = TextLinkStyles(
                SpanStyle(
                    color = MaterialTheme.colorScheme.primary,
                    textDecoration = TextDecoration.Underline,
                )
            )

            // This padding adds to the Column's gutter, so the body is indented by two gutters
            // while the title is indented by one.
            Text(
                text = AnnotatedString.fromHtml(noteBody, linkStyle),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = sideGutter),
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
