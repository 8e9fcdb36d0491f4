/*
 * Holds only a callback that takes a list of ManualSyncReason values and an optional string.
 */
package org.valnoria.areabook.core.ui.dialog.states

import org.valnoria.areabook.core.data.dto.sync.ManualSyncReason

class ManualSyncReasonDialogState(
    val onConfirm: (List<ManualSyncReason>, String?) -> Unit,
) : DialogState()
