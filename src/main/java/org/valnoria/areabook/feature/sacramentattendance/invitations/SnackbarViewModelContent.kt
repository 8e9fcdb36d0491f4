package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer

/**
 * Composable content that takes the snackbar host state and the view model; [variant] picks which content is run.
 */
class SnackbarViewModelContent(
    val snackbarHostState: SnackbarHostState,
    val viewModel: ChurchInvitationListViewModel,
    val changed: Int,
    val variant: Int,
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, intValue: Int): Any? {
        // Only variant 0 shows the status tabs, and any other value runs the snackbar content.
        // Both take the snackbar state before the view model.
        return when (variant) {
            0 -> invitationStatusTabsContent(snackbarHostState, viewModel, changed, composer, intValue)
            else -> snackbarViewModelContent(snackbarHostState, viewModel, changed, composer, intValue)
        }
    }
}
