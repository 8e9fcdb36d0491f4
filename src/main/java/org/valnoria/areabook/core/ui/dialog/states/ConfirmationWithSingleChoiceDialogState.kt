/*
 * Describes a dialog offering a list of single-choice items plus confirm and cancel actions.
 */
package org.valnoria.areabook.core.ui.dialog.states

import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.R

/**
 * singleChoiceItems and onConfirm are required. selectedChoiceIndex defaults to 0, the first item;
 * with an empty list, or any value outside 0 until the list size, it names no item.
 */
class ConfirmationWithSingleChoiceDialogState(
    val title: String? = null,
    val subtitle: String? = null,
    val confirmButtonText: String = R.string.ok.toResourceString(),
    val onConfirm: (Any?) -> Unit,
    val cancelButtonText: String = R.string.cancel.toResourceString(),
    val onCancel: (() -> Unit)? = null,
    val singleChoiceItems: List<String>,
    val selectedChoiceIndex: Int = 0,
    val icon: (@Composable () -> Unit)? = null,
) : DialogState()
