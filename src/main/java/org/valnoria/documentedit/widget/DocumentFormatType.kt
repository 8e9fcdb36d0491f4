package org.valnoria.documentedit.widget

/**
 * Formats the editor page reports as active at the cursor, by the names it uses (upper-cased).
 */
enum class DocumentFormatType {
    BOLD,
    ITALIC,
    UNDERLINE,
    ORDEREDLIST,
    UNORDEREDLIST,
    JUSTIFYLEFT,
    JUSTIFYCENTER,
    JUSTIFYRIGHT,
    JUSTIFYFULL,
}
