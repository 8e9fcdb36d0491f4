/*
 * Holds the option labels of a single-choice dialog and the index of the option selected now.
 */
package org.valnoria.areabook.core.ui.dialog.states

import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.R

/**
 * onOptionSelected receives the index of the chosen option, and the cancel label defaults to the
 * cancel string.
 */
class SingleChoiceDialogState(
    val options: List<String>,
    val selectedIndex: Int,
    val onOptionSelected: (index: Int) -> Unit,
    val cancelButtonText: String = R.string.cancel.toResourceString(),
    val onCancel: (() -> Unit)? = null,
) : DialogState()
