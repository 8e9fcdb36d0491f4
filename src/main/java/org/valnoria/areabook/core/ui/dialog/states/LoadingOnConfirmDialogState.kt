/*
 * Describes a single-choice dialog with a title, an error-color option and confirm and cancel
 * actions.
 */
package org.valnoria.areabook.core.ui.dialog.states

import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.R

/**
 * Mirrors the single-choice state without subtitle or icon; selectedChoiceIndex defaults to 0, the
 * first of singleChoiceItems.
 */
class LoadingOnConfirmDialogState(
    val title: String? = null,
    val confirmButtonText: String = R.string.ok.toResourceString(),
    val onConfirm: (Any?) -> Unit,
    val confirmButtonUsesErrorColor: Boolean = false,
    val cancelButtonText: String = R.string.cancel.toResourceString(),
    val onCancel: (() -> Unit)? = null,
    val singleChoiceItems: List<String>,
    val selectedChoiceIndex: Int = 0,
) : DialogState()
