/*
 * Holds two counts and a confirm callback; all three are required because none has a default.
 */
package org.valnoria.areabook.core.ui.dialog.states

class ConfirmApplyTeachingReportToAllState(
    val principlesCount: Int,
    val commitmentsCount: Int,
    val onConfirm: () -> Unit,
) : DialogState()
