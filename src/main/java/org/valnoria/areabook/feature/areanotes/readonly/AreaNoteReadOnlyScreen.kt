/*
 * Shows one area note for reading inside a drawer scaffold. The title comes from the view model's
 * title flow, and the toolbar offers edit and delete actions that are forwarded to the view model.
 * The body waits for the view model's note flow: it shows a loading indicator while the note is
 * null, then renders the note as HTML in an embedded DocumentViewer that scrolls vertically.
 */
package org.valnoria.areabook.feature.areanotes.readonly

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit

import kotlin.collections.listOf

import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem
import org.valnoria.areabook.core.ui.common.ToolbarMenuItems
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.feature.areanotes.R
import org.valnoria.areabook.feature.areanotes.util.HtmlMarkdownConverter
import org.valnoria.documentedit.widget.DocumentViewer

@Composable
internal fun AreaNoteReadOnlyScreen(
    viewModel: AreaNoteReadOnlyViewModel,
    drawerViewModel: DrawerViewModel,
) {
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.AREA_NOTE_READ_ONLY,
        screenContent = {
            ScreenContent(viewModel)
        },
        title = {
            val titleState = viewModel.titleFlow.collectAsStateWithLifecycle()
            Text(titleState.value)
        },
        actions = {
            ToolbarActions(viewModel)
        },
    )
}

@Composable
private fun ScreenContent(viewModel: AreaNoteReadOnlyViewModel) {
    // Called before the null check, so dialogs raised by the view model can appear while the note
    // is still loading as well as after it loads.
    DialogHandler(viewModel)

    // Lifecycle-aware collection pauses while the screen is below the started state, and a new
    // emitted value triggers recomposition.
    val areaNoteInfo = viewModel.areaNoteFlow.collectAsStateWithLifecycle().value

    // A null value means the note has not been delivered yet, so nothing is rendered until it
    // arrives.
    if (areaNoteInfo == null) {
        PageLoadingProgressIndicator()
    } else {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ScrollableContent(areaNoteInfo)
        }
    }
}

@Composable
private fun ScrollableContent(areaNoteInfo: AreaNoteReadOnlyInfo) {
    // The choice is read at composition but handed to the viewer only inside the factory, which
    // runs when the view is first created.
    val baseThemeCssValue = if (isSystemInDarkTheme()) "night" else "default"

    // The factory builds the viewer once. The update lambda runs on each recomposition with a new
    // note, replacing the viewer's content each time.
    AndroidView(
        factory = { context ->
            DocumentViewer(context).also { it.baseThemeCssValue = baseThemeCssValue }
        },
        modifier = Modifier,
        update = { viewer ->
            val content = areaNoteInfo.note
            // Notes may be stored as HTML or Markdown; the viewer needs HTML
            val html = if (content == null) {
                ""
            } else {
                // A null note yields an empty string. Any text the converter does not detect as
                // HTML is treated as Markdown.
                if (HtmlMarkdownConverter.isHtmlText(content)) {
                    content
                } else {
                    HtmlMarkdownConverter.markdownToHtml(content)
                }
            }
            viewer.setContent(html)
        },
    )
}

@Composable
private fun ToolbarActions(viewModel: AreaNoteReadOnlyViewModel) {
    // Edit is shown as a toolbar icon, while delete sits in the overflow menu.
    ToolbarMenuItems(
        menuItems = listOf(
            ToolbarMenuItem.Icon(
                icon = Icons.Default.Edit,
                contentDescription = stringResource(R.string.edit),
                onClick = { viewModel.onMenuEditItemSelected() },
            ),
            ToolbarMenuItem.OverflowMenuItem(
                text = stringResource(R.string.delete),
                action = { viewModel.onMenuDeleteItemSelected() },
            ),
        ),
    )
}
