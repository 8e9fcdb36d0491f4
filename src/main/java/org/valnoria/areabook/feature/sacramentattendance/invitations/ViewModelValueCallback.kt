/*
 * Pairs a view model with one value captured at construction and a second value received at call
 * time. The primary constructor is private, so variant is only ever 0 or 1, and it fixes how both
 * values are cast.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.runtime.MutableState
import org.valnoria.areabook.core.data.dto.sacrament.SacramentInvitationStatus

/**
 * Callback on the view model with a captured value: a [MutableState] for variant 0, else a [SacramentInvitationStatus].
 */
class ViewModelValueCallback private constructor(
    val variant: Int,
    val viewModel: ChurchInvitationListViewModel,
    val value: Any?,
) : (Any?) -> Any? {

    /**
     * Variant 1 captures a status; invoke later expects a ShowSnackbarOnResumeScope and passes
     * both to undoStatusChange.
     */
    constructor(
        status: SacramentInvitationStatus,
        viewModel: ChurchInvitationListViewModel,
    ) : this(1, viewModel, status)

    /**
     * Variant 0 captures a text state; invoke later expects the new String.
     */
    constructor(
        viewModel: ChurchInvitationListViewModel,
        state: MutableState<String>,
    ) : this(0, viewModel, state)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        return when (variant) {
            0 -> {
                val text = argument as String
                onMutableTextChange(viewModel, value as MutableState<String>, text)
            }
            else -> {
                val scope = argument as ShowSnackbarOnResumeScope
                ChurchInvitationListViewModel.undoStatusChange(value as SacramentInvitationStatus, viewModel, scope)
            }
        }
    }
}
