/*
 * Stores two objects, a Boolean and an Int at construction, then on each invoke forwards them with
 * the composer and changed arguments to one of sixteen static targets picked by classId. The three
 * constructors assign the same five fields and differ only in where the Boolean sits among the
 * parameters, so the argument order at a call site selects the overload. invoke casts composer to
 * Composer and changed to Int. It also casts first and second to whatever types the chosen branch
 * expects, so the stored values must match the classId they were built with.
 */
package org.valnoria.areabook.feature.send

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import org.valnoria.areabook.core.data.dto.SendMethodType
import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormTrainingType
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.data.dto.interactions.Interaction
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.sync.ManualSyncReason
import org.valnoria.areabook.core.ui.commitment.SelectCommitmentInfo
import org.valnoria.areabook.core.ui.commitment.SelectCommitmentItemKt
import org.valnoria.areabook.core.ui.dialog.dialogs.ManualSyncReasonDialogKt
import org.valnoria.areabook.core.ui.principle.SelectPrincipleInfo
import org.valnoria.areabook.core.ui.principle.SelectPrincipleItemKt
import org.valnoria.areabook.core.ui.scaffold.TopLevelNavigationIconKt
import org.valnoria.areabook.core.ui.selectidname.SelectViewItem
import org.valnoria.areabook.core.ui.selectidname.SelectViewKt
import org.valnoria.areabook.database.entities.NurtureMessageCategory
import org.valnoria.areabook.feature.baptismforms.training.BaptismFormTrainingScreenKt
import org.valnoria.areabook.feature.baptismforms.training.BaptismFormTrainingViewModel
import org.valnoria.areabook.feature.calendar.CalendarViewModel
import org.valnoria.areabook.feature.calendar.bottomsheet.EventBottomSheetContentKt
import org.valnoria.areabook.feature.calendar.bottomsheet.SuggestionBottomSheetContentKt
import org.valnoria.areabook.feature.event.lesson.GospelLibraryReferenceChipKt
import org.valnoria.areabook.feature.interactions.interaction.InteractionViewModel
import org.valnoria.areabook.feature.interactions.interaction.response.InteractionResponseScreenKt
import org.valnoria.areabook.feature.nurture.NurtureScreenKt
import org.valnoria.areabook.feature.people.person.add.PossibleDuplicatesDialogKt
import org.valnoria.areabook.feature.teachingrecord.progress.church.PersonSacramentAttendanceScreenKt
import org.valnoria.areabook.feature.weeklyplanning.keyindicators.PotentialSegmentType
import org.valnoria.areabook.feature.weeklyplanning.keyindicators.WeeklyPlanningKeyIndicatorGoalScreenKt
import org.valnoria.areabook.feature.weeklyplanning.peoplelist.NewWeeklyPlanningPersonItemKt

// Shared composable lambda; classId selects which target is invoked with the captured values.
class SendScreenLambda28 : (Any?, Any?) -> Any? {
    /**
     * Chooses the branch in invoke: 0 through 14 each name one target, and any other value, for
     * example 15 or -1, falls through to the last branch.
     */
    @JvmField val classId: Int
    /**
     * Cast to a different type per branch, such as SendMethodType for 0 or DrawerState for 4; null
     * passes every nullable cast, but a non-null value of the wrong type throws
     * ClassCastException.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val flag: Boolean
    /**
     * Passed unchanged to every target as the Int that follows the captured values.
     */
    @JvmField val flags: Int

    /**
     * Parameter order first, second, flag; the fields end up the same as with the other two
     * constructors.
     */
    constructor(first: Any?, second: Any?, flag: Boolean, flags: Int, classId: Int) {
        this.classId = classId
        this.first = first
        this.second = second
        this.flag = flag
        this.flags = flags
    }

    /**
     * Boolean in the second position, so a call like (x, true, y, 0, 1) resolves here rather than
     * to the other overloads.
     */
    constructor(first: Any?, flag: Boolean, second: Any?, flags: Int, classId: Int) {
        this.classId = classId
        this.first = first
        this.flag = flag
        this.second = second
        this.flags = flags
    }

    /**
     * Boolean first; the stored fields are identical, and only the overload chosen by the argument
     * types at the call site differs.
     */
    constructor(flag: Boolean, first: Any?, second: Any?, flags: Int, classId: Int) {
        this.classId = classId
        this.flag = flag
        this.first = first
        this.second = second
        this.flags = flags
    }

    /**
     * composer must be a Composer and changed a boxed Int, otherwise the casts throw; the result
     * is whatever the chosen target returns.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        return when (classId) {
            0 -> SendScreenKt.`$r8$lambda$5YzXUTFdjICqLJafAq5nMqN0_9U`(first as SendMethodType?, flag, second as SendViewModel?, flags, composer as Composer, changed as Int)
            1 -> SelectCommitmentItemKt.`$r8$lambda$yxsCF0tJ00BBmpO9J_GkOBx3X14`(first as SelectCommitmentInfo?, flag, second as Function1<*, *>?, flags, composer as Composer, changed as Int)
            2 -> ManualSyncReasonDialogKt.`$r8$lambda$pr5NYtNIm_29adgpPqdUD_fNmhA`(first as ManualSyncReason?, flag, second as Function1<*, *>?, flags, composer as Composer, changed as Int)
            3 -> SelectPrincipleItemKt.`$r8$lambda$IZS1HGx8qMq4wzH4N9TrjUdPXjY`(first as SelectPrincipleInfo?, flag, second as Function1<*, *>?, flags, composer as Composer, changed as Int)
            // Unlike most branches, this one passes both objects before flag, with second cast to
            // CoroutineScope.
            4 -> TopLevelNavigationIconKt.`$r8$lambda$MiTOSYhlWIYPrihGn_boBrwHWJY`(first as DrawerState?, second as CoroutineScope?, flag, flags, composer as Composer, changed as Int)
            5 -> SelectViewKt.`$r8$lambda$hwlhWY5HMmIbsEGFz_TYe14G3Gc`(first as SelectViewItem?, flag, second as Function1<*, *>?, flags, composer as Composer, changed as Int)
            6 -> BaptismFormTrainingScreenKt.`$r8$lambda$P26Pl4jFALW0QNI_KNgG2YJ1bL8`(first as BaptismFormTrainingViewModel?, second as BaptismFormTrainingType?, flag, flags, composer as Composer, changed as Int)
            // Here flag leads and both objects are cast to Function0, so first and second must be
            // no-argument functions or null.
            7 -> EventBottomSheetContentKt.`$r8$lambda$8Lg1orXAbSZN_EA_ekn7RbcJZO8`(flag, first as Function0<*>?, second as Function0<*>?, flags, composer as Composer, changed as Int)
            8 -> SuggestionBottomSheetContentKt.`$r8$lambda$ihLX_TY6N60drI8z4WXU_6PLaEI`(first as CalendarViewModel?, second as ListPerson?, flag, flags, composer as Composer, changed as Int)
            9 -> GospelLibraryReferenceChipKt.`$r8$lambda$fv_llPY_z_wQBJzGQ3vA34Us8kE`(first as TeachingItemInfo?, flag, second as Function1<*, *>?, flags, composer as Composer, changed as Int)
            10 -> InteractionResponseScreenKt.`$r8$lambda$aD7QMDIRFwPVkSr_8P6LB9ZYAqY`(first as Interaction?, flag, second as InteractionViewModel?, flags, composer as Composer, changed as Int)
            11 -> NurtureScreenKt.`$r8$lambda$ADBLKlXZr2tlEKoGzbtKzLz6zHU`(first as NurtureMessageCategory?, flag, second as Function1<*, *>?, flags, composer as Composer, changed as Int)
            12 -> PossibleDuplicatesDialogKt.`$r8$lambda$XVU1rXtt_rIcab09B_CrsUc1XmU`(first as ListPerson?, flag, second as Function1<*, *>?, flags, composer as Composer, changed as Int)
            // first must be a Map here and second a one-argument function; flag again follows both
            // objects.
            13 -> PersonSacramentAttendanceScreenKt.`$r8$lambda$6MlX0xLC9Kdf2RdtCJ81PVLVbRI`(first as Map<*, *>?, second as Function1<*, *>?, flag, flags, composer as Composer, changed as Int)
            // Here the Map goes in second instead, while first is a PotentialSegmentType.
            14 -> WeeklyPlanningKeyIndicatorGoalScreenKt.`$r8$lambda$ofGrubJsQvqtz_nEW4YY7Efyx1k`(first as PotentialSegmentType?, flag, second as Map<*, *>?, flags, composer as Composer, changed as Int)
            else -> NewWeeklyPlanningPersonItemKt.`$r8$lambda$J6FoINgHO0Eyh7aow3rSU3OL4b4`(flag, first as MutableState<*>?, second as String?, flags, composer as Composer, changed as Int)
        }
    }
}
