package org.valnoria.areabook.feature.sacramentattendance.invitations

/**
 * Action on the view model; [variant] picks which action is run.
 */
class ViewModelAction(
    val viewModel: ChurchInvitationListViewModel,
    val variant: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Variants 0 to 2 run the listed actions. Any other value runs the action on
        // ChurchInvitationListViewModel.
        return when (variant) {
            0 -> churchInvitationListScreenAction(viewModel)
            1 -> notInvitedListFirstAction(viewModel)
            2 -> notInvitedListSecondAction(viewModel)
            else -> ChurchInvitationListViewModel.viewModelAction(viewModel)
        }
    }
}
