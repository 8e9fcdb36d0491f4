/*
 * Adapts several composable content functions to one (Composer, Int) -> Any? function type, so
 * each can be stored and called later. The constructor captures argument, flag, changed and
 * classId, and invoke adds the composer and update flags before forwarding all five to the chosen
 * function. Because argument is held as Any?, the caller must pass the type the chosen branch
 * casts to, or the call fails only when it is invoked.
 */
package org.valnoria.areabook.feature.sync

import androidx.compose.runtime.Composer
import org.valnoria.areabook.core.data.dto.principle.PrincipleInfo
import org.valnoria.areabook.core.data.dto.training.TrainingItemType
import org.valnoria.areabook.core.ui.person.memberPersonItemContent
import org.valnoria.areabook.feature.authentication.login.LoginViewModel
import org.valnoria.areabook.feature.authentication.login.loginScreenContent
import org.valnoria.areabook.feature.churchactivities.share.shareLocalUnitActivityBottomSheetContent
import org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments.principleItemContent
import org.valnoria.areabook.feature.training.trainingItemsScreenContent

// Runs one of several composable bodies, picked by classId, with the captured argument, flag and changed value.
class ComposerLambda(
    val argument: Any?,
    val flag: Boolean,
    val changed: Int,
    val classId: Int
) : (Composer, Int) -> Any? {

    /**
     * Same fields as the primary constructor with flag and argument swapped; it only reorders them
     * and delegates.
     */
    constructor(
        flag: Boolean,
        argument: Any?,
        changed: Int,
        classId: Int
    ) : this(argument, flag, changed, classId)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, updateFlags: Int): Any? {
        // Any classId other than 0 to 4, negatives included, lands in the training branch.
        return when (classId) {
            0 -> syncToJobFloatingBoxContent(argument as SyncViewModel, flag, changed, composer, updateFlags)
            1 -> memberPersonItemContent(argument as Int?, flag, changed, composer, updateFlags)
            2 -> loginScreenContent(argument as LoginViewModel, flag, changed, composer, updateFlags)
            // The cast to () -> Unit cannot be checked at runtime, which the suppression covers;
            // here flag comes before changed, as in branch 4.
            3 -> shareLocalUnitActivityBottomSheetContent(flag, changed, argument as () -> Unit, composer, updateFlags)
            4 -> principleItemContent(flag, argument as PrincipleInfo, changed, composer, updateFlags)
            else -> trainingItemsScreenContent(argument as TrainingItemType, flag, changed, composer, updateFlags)
        }
    }
}
