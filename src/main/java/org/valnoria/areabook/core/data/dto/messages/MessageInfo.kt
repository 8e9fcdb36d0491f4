/*
 * Models a message whose note may embed a title tag, and derives both the title text and the note
 * with the tag removed.
 */
package org.valnoria.areabook.core.data.dto.messages

private val titleRegex = Regex(pattern = "<title>(.*)</title>", option = RegexOption.IGNORE_CASE)

data class MessageInfo(
    val id: String,
    val note: String,
    val startDate: Long?,
    val isReadByUser: Boolean = false,
) {
    val noteWithoutTitle: String
        get() = titleRegex.replace(note, "")

    // Uses the first match's group 1; the match is greedy, so "<title>A</title><title>B</title>"
    // gives "A</title><title>B", and a note with no tag gives null.
    val title: String?
        get() = titleRegex.find(note)?.groupValues?.get(1)
}
