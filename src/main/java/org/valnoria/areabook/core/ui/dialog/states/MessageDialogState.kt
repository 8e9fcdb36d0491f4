/*
 * Holds the text of a one-message dialog: an optional title and message, a confirm label that
 * defaults to the ok string, a confirm callback and an optional composable icon.
 */
package org.valnoria.areabook.core.ui.dialog.states

import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.R

/**
 * Left open so that fixed variants can preset these fields.
 */
open class MessageDialogState(
    val title: String? = null,
    val message: String? = null,
    val confirmButtonText: String = R.string.ok.toResourceString(),
    val onConfirm: (() -> Unit)? = null,
    val icon: @Composable (() -> Unit)? = null,
) : DialogState()
