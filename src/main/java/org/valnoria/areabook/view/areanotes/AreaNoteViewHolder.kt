/*
 * Renders one area note as a list row. The row shows the title when one is set, otherwise the note
 * body converted to HTML, plus an updated timestamp. Taps on the row's text layout pass the note
 * id to the listener that the adapter supplies.
 */
package org.valnoria.areabook.view.areanotes

import android.text.Html
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.R
import org.valnoria.areabook.data.entities.AreaNote
import org.valnoria.areabook.databinding.ItemAreaNoteBinding
import org.valnoria.areabook.util.format
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.feature.areanotes.util.HtmlMarkdownConverter
import org.valnoria.areabook.view.util.toResourceString

class AreaNoteViewHolder(
    view: View,
    private val areaNoteClickedListener: AreaNoteClickedListener
) : RecyclerView.ViewHolder(view)  {

    private val binding = ItemAreaNoteBinding.bind(view)

    fun bind(areaNote: AreaNote) {

        val note = areaNote.note
        val title = areaNote.title
        if (title?.isNotEmpty() == true) {
            binding.areaNoteTitleTextView.text = title
        } else if (note != null) {
            // Note bodies that are not already HTML are treated as markdown and converted first,
            // so Html.fromHtml gets HTML either way.
            val htmlText = if (!HtmlMarkdownConverter.isHtmlText(note)) HtmlMarkdownConverter.markdownToHtml(note) else note
            // Blockquotes and centered divs are turned into plain divs before rendering
            val htmlFixed = htmlText.replace("blockquote", "div")
                .replace("div style=\"text-align: center;\"", "div")
            val spannedText = Html.fromHtml(htmlFixed)
            binding.areaNoteTitleTextView.text = spannedText
        }

        // Without a clientDate the timestamp text is not set in this call.
        areaNote.clientDate?.let { updatedOn ->
            binding.areaNoteTextView.text = R.string.updated_date_time.toResourceString(updatedOn.toLocalDateTime().format())
        }

        binding.areaNoteTextLayout.setOnClickListener { areaNoteClickedListener.onAreaNoteClicked(areaNote.id) }

    }

}
