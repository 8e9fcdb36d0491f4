/*
 * Holds a dialog that shows a title above a list of subtitle lines, with an optional confirm
 * callback and a confirm label that defaults to the ok string.
 */
package org.valnoria.areabook.core.ui.dialog.states

import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.R

class MultipleMessageDialogState(
    val title: String? = null,
    val subtitles: List<String>? = null,
    val confirmButtonText: String = R.string.ok.toResourceString(),
    val onConfirm: (() -> Unit)? = null,
) : DialogState()
