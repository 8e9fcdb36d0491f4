/*
 * Packs a view model and the changed value into one object with the (Composer, Int) call shape.
 * Its integer variant selects among seven content functions: four view model contents and three
 * person bottom sheet contents from the bottomsheet package.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.runtime.Composer
import org.valnoria.areabook.feature.sacramentattendance.invitations.bottomsheet.firstPersonBottomSheetContent
import org.valnoria.areabook.feature.sacramentattendance.invitations.bottomsheet.secondPersonBottomSheetContent
import org.valnoria.areabook.feature.sacramentattendance.invitations.bottomsheet.thirdPersonBottomSheetContent

/**
 * Composable content that takes only the view model; [variant] picks which content is run.
 */
class ViewModelContent(
    val viewModel: ChurchInvitationListViewModel,
    val changed: Int,
    val variant: Int,
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, intValue: Int): Any? {
        // Both the stored changed value and the intValue given to invoke are forwarded unchanged.
        // Variants 0 to 5 each name one target, and any other value, such as 6 or -1, renders
        // thirdPersonBottomSheetContent.
        return when (variant) {
            0 -> firstViewModelContent(viewModel, changed, composer, intValue)
            1 -> secondViewModelContent(viewModel, changed, composer, intValue)
            2 -> thirdViewModelContent(viewModel, changed, composer, intValue)
            3 -> fourthViewModelContent(viewModel, changed, composer, intValue)
            // Variants 4 to 6 hand off to the bottomsheet package rather than to this package's
            // contents.
            4 -> firstPersonBottomSheetContent(viewModel, changed, composer, intValue)
            5 -> secondPersonBottomSheetContent(viewModel, changed, composer, intValue)
            else -> thirdPersonBottomSheetContent(viewModel, changed, composer, intValue)
        }
    }
}
