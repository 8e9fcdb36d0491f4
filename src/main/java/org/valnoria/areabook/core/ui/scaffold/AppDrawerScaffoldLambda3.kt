/*
 * Bundles the arguments for one of three composable calls into a Function2, with variant choosing
 * at invoke time. The choices are appDrawerTopBar (0), activityTimelineItem (1) and
 * memberBottomSheetContent (any other value). The six generic fields are shared slots whose names
 * fit only the top-bar case. invoke casts each slot back to the type its branch expects.
 */
package org.valnoria.areabook.core.ui.scaffold

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import org.valnoria.areabook.core.data.dto.people.PersonReferralType
import org.valnoria.areabook.core.data.dto.people.ReferralTimelineItem
import org.valnoria.areabook.core.person.timeline.referraltimelineitems.activityTimelineItem
import org.valnoria.areabook.database.entities.LocalUnitActivityWithLoadedData
import org.valnoria.areabook.feature.calendar.members.bottomsheet.MemberBottomSheetInfo
import org.valnoria.areabook.feature.calendar.members.bottomsheet.memberBottomSheetContent

// Shared holder for several composable lambdas; which one runs depends on variant.
class AppDrawerScaffoldLambda3 : Function2<Any?, Any?, Any?> {
    val variant: Int
    /**
     * Under variant 1 this holds the ReferralTimelineItem; gesturesEnabled holds the
     * PersonReferralType, onDrawerStateChange a LocalUnitActivityWithLoadedData, and
     * actionContentDescription a List. Under the last branch they hold MemberBottomSheetInfo,
     * SheetState and callbacks.
     */
    val onAction: Any?
    val gesturesEnabled: Any?
    val onDrawerStateChange: Any?
    val dragHandle: Any?
    val actionIcon: Any?
    val actionContentDescription: Any?
    val changedFlags: Int

    /**
     * Stores first through sixth into onAction, gesturesEnabled, onDrawerStateChange, dragHandle,
     * actionIcon and actionContentDescription, in that order. variant then decides how invoke
     * reads them.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        changedFlags: Int,
        variant: Int,
    ) {
        this.variant = variant
        onAction = first
        gesturesEnabled = second
        onDrawerStateChange = third
        dragHandle = fourth
        actionIcon = fifth
        actionContentDescription = sixth
        this.changedFlags = changedFlags
    }

    /**
     * Fixes variant to 0 for the top bar. dragHandle and actionIcon hold Strings here, and invoke
     * passes actionIcon last as the hint.
     */
    constructor(
        onAction: Function1<*, *>?,
        dragHandle: String?,
        gesturesEnabled: Function1<*, *>?,
        onDrawerStateChange: Function0<*>?,
        actionContentDescription: Function2<*, *, *>?,
        actionIcon: String?,
        changedFlags: Int,
    ) {
        variant = 0
        this.onAction = onAction
        this.dragHandle = dragHandle
        this.gesturesEnabled = gesturesEnabled
        this.onDrawerStateChange = onDrawerStateChange
        this.actionContentDescription = actionContentDescription
        this.actionIcon = actionIcon
        this.changedFlags = changedFlags
    }

    /**
     * Casts happen per branch, so a slot holding the wrong type for the stored variant throws
     * ClassCastException only when invoked.
     */
    override fun invoke(composerValue: Any?, changedValue: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerValue as Composer
                val intValue = changedValue as Int
                val hint = actionIcon as String?
                val changed = changedFlags
                return appDrawerTopBar(onAction as Function1<*, *>?, dragHandle as String?,
                    gesturesEnabled as Function1<*, *>?, onDrawerStateChange as Function0<*>?,
                    actionContentDescription as Function2<*, *, *>?, hint, changed, composer, intValue)
            }
            1 -> {
                val composer = composerValue as Composer
                val intValue = changedValue as Int
                val item = onAction as ReferralTimelineItem?
                val type = gesturesEnabled as PersonReferralType?
                val list = actionContentDescription as List<*>?
                val changed = changedFlags
                return activityTimelineItem(item, type,
                    onDrawerStateChange as LocalUnitActivityWithLoadedData?, dragHandle as String?, actionIcon as String?, list, changed, composer,
                    intValue)
            }
            else -> {
                val composer = composerValue as Composer
                val intValue = changedValue as Int
                // Every variant other than 0 and 1, such as 2, lands here. After the sheet state
                // it passes onDrawerStateChange, dragHandle, actionIcon and
                // actionContentDescription as four Function0 values.
                return memberBottomSheetContent(onAction as MemberBottomSheetInfo?,
                    gesturesEnabled as SheetState?, onDrawerStateChange as Function0<*>?, dragHandle as Function0<*>?,
                    actionIcon as Function0<*>?, actionContentDescription as Function0<*>?, changedFlags,
                    composer, intValue)
            }
        }
    }
}
