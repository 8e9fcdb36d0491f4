/*
 * Renders one area note as a list row: a drag handle on the left and a clickable column on the
 * right holding a one-line preview and an optional updated time. The row keeps no state of its
 * own. Callers pass one callback for note clicks and one for drag-handle presses. The preview
 * shows the title when there is one; otherwise a private helper turns the note body, whether HTML
 * or markdown, into styled text for a platform TextView. A preview composable wraps the row in the
 * app theme with a test note.
 */
package org.valnoria.areabook.feature.areanotes.list

import android.text.Html
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.extensions.formatMediumShort
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.core.setApplicationContext
import org.valnoria.areabook.core.ui.theme.AppTheme
import org.valnoria.areabook.database.entities.AreaNote
import org.valnoria.areabook.feature.areanotes.R
import org.valnoria.areabook.feature.areanotes.util.HtmlMarkdownConverter

@Composable
fun AreaNoteRow(areaNote: AreaNote, noteClicked: (AreaNote) -> Unit, dragHandlePressed: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_lds_drag_handle_24dp),
            contentDescription = null,
            modifier = Modifier
                .pointerInput(Unit) {
                    // onPress runs as soon as the pointer goes down, before any tap or long press
                    // is recognised, so a drag can begin without waiting for the gesture to
                    // finish.
                    detectTapGestures(onPress = {
                        dragHandlePressed()
                    })
                }
                .padding(horizontal = 24.dp, vertical = 10.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface),
        )

        Column(
            modifier = Modifier
                .clickable { noteClicked(areaNote) }
                .fillMaxWidth()
                .padding(top = 10.dp, end = 16.dp, bottom = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A platform TextView is used because Compose Text takes a String or AnnotatedString,
            // not the Spanned that Html.fromHtml returns; maxLines = 1 keeps the row to a single
            // line.
            AndroidView(
                factory = { context -> TextView(context, null, 0, R.style.text_standard_text_style).apply { maxLines = 1 } },
                update = { view ->
                    if (!areaNote.title.isNullOrEmpty()) {
                        view.text = areaNote.title
                    } else {
                        // This fallback runs when the title is null or empty, and it requires note
                        // to be non-null because the helper unwraps it with !!.
                        view.text = getNoteToShow(areaNote)
                    }
                }
            )

            // Without a client date the updated line is left out completely, so the column shows
            // only the title or note text.
            if (areaNote.clientDate != null) {
                Text(
                    text = stringResource(R.string.updated_date_time, areaNote.clientDate!!.toLocalDateTime().formatMediumShort()),
                    style = MaterialTheme.typography.bodySmall.copy(fontSize = 13.sp),
                )
            }
        }
    }
}

@Preview
@Composable
fun AreaNoteRowPreview() {
    setApplicationContext(LocalContext.current)

    AppTheme(
        themeColorTypeFlow = MutableStateFlow(ThemeColorType.Red)
    ) {
        AreaNoteRow(
            areaNote = Testing.buildTestAreaNote(),
            noteClicked = {},
            dragHandlePressed = {},
        )
    }
}

/**
 * Markdown is converted to HTML first, so every note reaches Html.fromHtml in one form. The
 * replaces rename matching text anywhere in the string, so "<blockquote>x</blockquote>" becomes
 * "<div>x</div>" and its quote styling is dropped. Only the exact attribute text div
 * style="text-align: center;" loses its centering.
 */
private fun getNoteToShow(areaNote: AreaNote) =
    areaNote.note!!
        .let { if (HtmlMarkdownConverter.isHtmlText(it)) it else HtmlMarkdownConverter.markdownToHtml(it) }
        // Render block quotes and centered blocks as plain divs
        .replace("blockquote", "div")
        .replace("div style=\"text-align: center;\"", "div")
        .let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) }
