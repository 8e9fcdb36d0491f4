package org.valnoria.areabook.core.ui.dialog.states

/**
 * Both confirm arguments are untyped, so the receiver must cast them.
 */
class ManualSyncReasonDialogState(
    val onConfirm: (Any?, Any?) -> Unit,
) : DialogState()
