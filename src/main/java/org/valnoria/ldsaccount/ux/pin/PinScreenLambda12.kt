/*
 * Packs six two-argument callbacks into one Function2, chosen by classId, each reading the stored
 * receiver and argument plus the call's own parameters. Cases 0 to 3 run calls that take first as
 * the Composer and return Unit. Case 4 and the default call screen handlers with both parameters
 * and return whatever those handlers return. Nothing checks types at construction, so receiver and
 * argument must match what the chosen case casts them to, or invoke throws.
 */
package org.valnoria.ldsaccount.ux.pin

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.room.CoroutinesRoom
import com.google.accompanist.permissions.MutablePermissionState
import kotlin.enums.EnumEntriesKt
import kotlin.jvm.internal.MutablePropertyReference0Impl
import kotlinx.coroutines.flow.ReadonlyStateFlow
import org.valnoria.areabook.core.data.dto.filter.item.FilterItem
import org.valnoria.areabook.core.data.dto.interactions.InteractionListType
import org.valnoria.areabook.core.data.dto.interactions.InteractionSummary
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.feature.interactions.interaction.transfer.TransferInteractionScreenKt
import org.valnoria.areabook.feature.interactions.interaction.transfer.TransferInteractionViewModel
import org.valnoria.areabook.feature.interactions.list.InteractionListViewModel
import org.valnoria.areabook.feature.people.filter.PersonFilterEditScreenKt
import org.valnoria.areabook.feature.people.filter.PersonFilterEditViewModel

class PinScreenLambda12 : Function2<Any?, Any?, Any?> {
    val classId: Int
    val receiver: Any?
    val argument: Any?

    constructor(o: Any?, i: Int, i1: Int, o1: Any?) {
        // In this form classId comes from the third parameter, the receiver from the first and the
        // argument from the fourth.
        classId = i1
        receiver = o
        argument = o1
    }

    /**
     * Here the id comes last; the view model becomes the receiver and o becomes the argument.
     */
    constructor(model: AppViewModel, o: Any?, i: Int) {
        classId = i
        receiver = model
        argument = o
    }

    // classId selects which captured lambda body runs
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (classId) {
            0 -> {
                // argument is cast to a non-null Modifier, so a null argument throws before
                // PinTimer runs. second is not read in cases 0 to 3.
                PinTimer(
                    receiver as ReadonlyStateFlow<*>?,
                    argument as Modifier,
                    first as Composer?,
                    AnchoredGroupPath.updateChangedFlags(57)
                )
                Unit
            }

            1 -> {
                CoroutinesRoom.PermissionLifecycleCheckerEffect(
                    receiver as MutablePermissionState?,
                    argument as Lifecycle.Event?,
                    first as Composer?,
                    AnchoredGroupPath.updateChangedFlags(1)
                )
                Unit
            }

            2 -> {
                CoroutinesRoom.PermissionsLifecycleCheckerEffect(
                    receiver as List<*>?,
                    argument as Lifecycle.Event?,
                    first as Composer?,
                    AnchoredGroupPath.updateChangedFlags(1)
                )
                Unit
            }

            3 -> {
                EnumEntriesKt.MapClickListenerComposeNode(
                    receiver as MutablePropertyReference0Impl?,
                    argument as Function0<*>?,
                    first as Composer?,
                    AnchoredGroupPath.updateChangedFlags(1)
                )
                Unit
            }

            4 -> {
                // Both first and second come from the caller here, unlike the composer cases, and
                // the handler's result is returned as is.
                TransferInteractionScreenKt.onInteractionSelected(
                    receiver as InteractionListViewModel?,
                    argument as TransferInteractionViewModel?,
                    first as InteractionSummary?,
                    second as InteractionListType?
                )
            }

            else -> {
                // second is cast to a non-null Boolean, so passing null throws. first must be a
                // FilterItem or null.
                PersonFilterEditScreenKt.onFilterItemCheckedChange(
                    receiver as PersonFilterEditViewModel?,
                    argument as List<*>?,
                    first as FilterItem?,
                    second as Boolean
                )
            }
        }
    }
}
