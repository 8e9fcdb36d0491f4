/*
 * Routes an info-icon click by section number: some sections call the view model's info-icon
 * handler directly, and others delegate to helper functions that get the same view model and key.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

// Info-icon click handler shared by the list sections; classId selects the section.
internal class ChurchInvitationListTooltipLambda(
    private val viewModel: ChurchInvitationListViewModel,
    private val key: String,
    val classId: Int,
) : () -> Unit {
    override fun invoke() {
        // Negative values and anything above 6 reach the else branch.
        when (classId) {
            0, 2, 3, 4 -> viewModel.onInfoIconClicked(key)
            1 -> sacramentInvitationsInvitedList12Lambda(viewModel, key)
            5 -> sacramentInvitationsInvitedList9Lambda(viewModel, key)
            6 -> sacramentInvitationsNotInvitedList1Lambda(viewModel, key)
            else -> sacramentInvitationsNotInvitedList2Lambda(viewModel, key)
        }
    }
}
