/*
 * Groups SelectViewItem entries under a titled section with optional add-button text.
 */
package org.valnoria.areabook.core.ui.selectidname

data class SelectViewSection<T : SelectViewItem>(
    val sectionName: String,
    val items: List<T>,
    val addButtonText: String? = null
)
