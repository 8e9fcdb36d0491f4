/*
 * Builds preset dialog states from string resources: confirmations for discarding edits and
 * deleting, and messages for loading, action, save and connection errors. Each function creates a
 * new instance and looks up its strings when called. The four properties call the matching
 * function on every read, so nothing is cached or shared.
 */
package org.valnoria.areabook.core.ui.dialog.states

import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.R

/**
 * A call that passes only the lambda resolves to this overload, because Kotlin prefers the
 * candidate that uses no default values. The subtitle stays at the constructor's null default.
 */
fun confirmDiscardChangesDialogState(
    onDiscardChanges: () -> Unit
): ConfirmationDialogState {
    return ConfirmationDialogState(
        title = R.string.discard_changes.toResourceString(),
        confirmButtonText = R.string.discard.toResourceString(),
        onConfirm = onDiscardChanges,
        cancelButtonText = R.string.keep_editing.toResourceString(),
    )
}

/**
 * The default title is looked up again on each call that omits it.
 */
fun confirmDiscardChangesDialogState(
    title: String = R.string.discard_changes.toResourceString(),
    subtitle: String = "",
    onDiscardChanges: () -> Unit
): ConfirmationDialogState {
    return ConfirmationDialogState(
        title = title,
        subtitle = subtitle,
        confirmButtonText = R.string.discard.toResourceString(),
        onConfirm = onDiscardChanges,
        cancelButtonText = R.string.keep_editing.toResourceString(),
    )
}

/**
 * No cancel text is passed, so the constructor's default cancel label applies. The confirm button
 * is flagged for error coloring.
 */
fun confirmDeleteDialogState(
    title: String = R.string.delete_confirm.toResourceString(),
    subtitle: String? = null,
    onConfirm: () -> Unit
): ConfirmationDialogState {
    return ConfirmationDialogState(
        title = title,
        subtitle = subtitle,
        confirmButtonText = R.string.delete.toResourceString(),
        onConfirm = onConfirm,
        confirmButtonUsesErrorColor = true,
    )
}

fun getLoadingErrorDialogState(): MessageDialogState {
    return MessageDialogState(
        title = R.string.error.toResourceString(),
        message = R.string.error_loading_page.toResourceString(),
    )
}

fun getCompleteActionErrorDialogState(): MessageDialogState {
    return MessageDialogState(
        title = R.string.error.toResourceString(),
        message = R.string.problem_completing_action.toResourceString(),
    )
}

fun getSaveErrorDialogState(): MessageDialogState {
    return MessageDialogState(
        title = R.string.error.toResourceString(),
        message = R.string.error_while_saving.toResourceString(),
    )
}

fun getNotConnectedErrorDialogState(): MessageDialogState {
    return MessageDialogState(
        title = R.string.connection_error_title.toResourceString(),
        message = R.string.connect_then_retry.toResourceString(),
    )
}

/**
 * The JVM name is needed because this getter would otherwise compile to
 * getLoadingErrorDialogState() and clash with the function of that name. The same holds for the
 * three properties below.
 */
@get:JvmName("loadingErrorDialogStateValue")
val loadingErrorDialogState: MessageDialogState get() = getLoadingErrorDialogState()

@get:JvmName("completeActionErrorDialogStateValue")
val completeActionErrorDialogState: MessageDialogState get() = getCompleteActionErrorDialogState()

@get:JvmName("saveErrorDialogStateValue")
val saveErrorDialogState: MessageDialogState get() = getSaveErrorDialogState()

@get:JvmName("notConnectedErrorDialogStateValue")
val notConnectedErrorDialogState: MessageDialogState get() = getNotConnectedErrorDialogState()
