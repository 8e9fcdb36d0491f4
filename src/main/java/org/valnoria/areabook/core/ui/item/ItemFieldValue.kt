/*
 * One entry's text, optional icon, view type, highlight substring and colour flags.
 */
package org.valnoria.areabook.core.ui.item

data class ItemFieldValue
    (
    val text: String,
    val iconId: Int? = null,
    val type: ItemFieldType? = null,
    val textToHighlight: String? = null,
    val warningColor: Boolean = false,
    val errorColor: Boolean = false,
)
