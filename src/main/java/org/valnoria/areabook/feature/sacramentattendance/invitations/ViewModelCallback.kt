/*
 * Adapts several view model handlers to one untyped callback, where the integer variant chooses
 * the handler and so fixes what type the argument must have.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import org.valnoria.areabook.database.entities.Person

/**
 * Callback on the view model; [variant] picks the callback and the type of its argument.
 */
class ViewModelCallback(
    val viewModel: ChurchInvitationListViewModel,
    val variant: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Arguments are cast without a type test, so a mismatched or null value throws; 0 to 3 are
        // fixed, and every other variant expects a Person.
        return when (variant) {
            0 -> {
                val booleanValue = value as Boolean
                onViewModelToggle(viewModel, booleanValue)
            }
            1 -> ChurchInvitationListViewModel.firstErrorHandler(viewModel, value as Throwable)
            2 -> ChurchInvitationListViewModel.secondErrorHandler(viewModel, value as Throwable)
            3 -> ChurchInvitationListViewModel.thirdErrorHandler(viewModel, value as Throwable)
            else -> ChurchInvitationListViewModel.onPersonLoaded(viewModel, value as Person)
        }
    }
}
