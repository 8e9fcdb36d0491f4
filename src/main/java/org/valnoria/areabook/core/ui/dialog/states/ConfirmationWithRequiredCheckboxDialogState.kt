/*
 * Describes a confirmation dialog that also carries checkbox text, with the same button defaults
 * as the plain confirmation state.
 */
package org.valnoria.areabook.core.ui.dialog.states

import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.R

/**
 * Only onConfirm is required; checkboxText, subtitle and listItems default to null.
 */
class ConfirmationWithRequiredCheckboxDialogState(
    val title: String? = null,
    val subtitle: String? = null,
    val confirmButtonText: String = R.string.ok.toResourceString(),
    val onConfirm: () -> Unit,
    val confirmButtonUsesErrorColor: Boolean = false,
    val cancelButtonText: String = R.string.cancel.toResourceString(),
    val checkboxText: String? = null,
    val onCancel: (() -> Unit)? = null,
    val listItems: List<String>? = null,
) : DialogState()
