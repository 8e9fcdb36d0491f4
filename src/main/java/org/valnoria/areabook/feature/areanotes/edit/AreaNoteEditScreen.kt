/*
 * Shows the add-or-edit screen for an area note inside the shared edit scaffold. ScreenContent
 * waits until the view model reports its data as loaded, then gives the stored title and HTML to
 * one AreaNoteEditorView that is kept across recompositions. The editor's text is copied back into
 * the view model's title and content flows when the screen stops and when the save flag is set,
 * and saveAfterDataUpdated is then called. The toolbar title depends on whether areaNoteId is
 * null.
 */
package org.valnoria.areabook.feature.areanotes.edit

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.scaffold.AppEditScaffold
import org.valnoria.areabook.feature.areanotes.R
import org.valnoria.areabook.feature.areanotes.util.HtmlMarkdownConverter

@Composable
fun AreaNoteEditScreen(viewModel: AreaNoteEditViewModel) {
    AppEditScaffold(
        viewModel = viewModel,
        editViewModel = viewModel,
        screenContent = { ScreenContent(viewModel) },
        screen = NavigationScreen.AREA_NOTE,
        title = { TitleContent(viewModel) }
    )
}

@Composable
private fun ScreenContent(
    model: AreaNoteEditViewModel
) {
    DialogHandler(model)

    val isDataLoaded by model.dataLoadedFlow.collectAsStateWithLifecycle()
    if (isDataLoaded.not()) {
        PageLoadingProgressIndicator()
        // Returning here means the editor is not built until loading ends, so it starts with
        // loaded values rather than empty ones.
        return
    }

    val areaNoteContent by model.areaNoteContentFlow.collectAsStateWithLifecycle()
    // The editor works on HTML, so stored markdown is converted first
    val areaNoteHtml = if (HtmlMarkdownConverter.isHtmlText(areaNoteContent)) {
        areaNoteContent
    } else {
        HtmlMarkdownConverter.markdownToHtml(areaNoteContent)
    }
    val saveAfterDataUpdated by model.saveAfterDataUpdatedFlow.collectAsStateWithLifecycle()
    val areaNoteTitle by model.areaNoteTitleFlow.collectAsStateWithLifecycle()

    val context = LocalContext.current
    // Remember has no keys, so the view is built once from the first loaded values; later changes
    // to the title or content flows do not refill it.
    val areaNoteEditorView = remember {
        AreaNoteEditorView(context).apply { setTitleAndNote(areaNoteTitle, areaNoteHtml) }
    }

    // Keep the edited text in the view model when the screen is stopped
    LifecycleEventEffect(Lifecycle.Event.ON_STOP) {
        // A newly created editor is filled with the flow values, so edits not copied back
        // here would be replaced by the old text.
        model.areaNoteTitleFlow.value = areaNoteEditorView.title
        model.areaNoteContentFlow.value = areaNoteEditorView.note
    }

    // The factory returns the remembered instance, so the same editor is attached each time.
    AndroidView(
        factory = {
            areaNoteEditorView
        },
        modifier = Modifier
            .fillMaxSize(),
        update = {
            if (saveAfterDataUpdated) {
                // The editor's text is written to the flows before saveAfterDataUpdated runs, so
                // those flows hold it at that point.
                model.areaNoteTitleFlow.value = it.title
                model.areaNoteContentFlow.value = it.note
                model.saveAfterDataUpdated()
            }
        }
    )
}

@Composable
private fun TitleContent(model: AreaNoteEditViewModel) {
    Text(
        stringResource(
            when (model.areaNoteId) {
                // A null id means the note does not exist yet, so the title reads as adding.
                null -> {
                    R.string.add_note
                }

                else -> {
                    R.string.edit_note
                }
            }
        )
    )
}
