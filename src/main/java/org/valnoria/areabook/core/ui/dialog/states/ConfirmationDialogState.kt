/*
 * Describes a generic confirm and cancel dialog as immutable values, with optional subtitle lines,
 * list items and icon.
 */
package org.valnoria.areabook.core.ui.dialog.states

import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.R

/**
 * Only onConfirm lacks a default. Button labels fall back to resource strings looked up when each
 * instance is built, and a null onCancel or icon means none is supplied.
 */
class ConfirmationDialogState(
    val title: String? = null,
    val subtitle: String? = null,
    val extraSubtitle: String? = null,
    val confirmButtonText: String = R.string.ok.toResourceString(),
    val onConfirm: () -> Unit,
    val confirmButtonUsesErrorColor: Boolean = false,
    val cancelButtonText: String = R.string.cancel.toResourceString(),
    val onCancel: (() -> Unit)? = null,
    val listItems: List<String>? = null,
    val icon: (@Composable () -> Unit)? = null,
) : DialogState()
