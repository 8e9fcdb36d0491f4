/*
 * Holds a boolean and a receiver so that one no-argument function object can trigger any of four
 * handlers in different screens and view models. The type the receiver is cast to depends on
 * classId.
 */
package org.valnoria.areabook.core.event.edit

import org.valnoria.areabook.feature.quicknotes.list.QuickNoteListViewModel
import org.valnoria.areabook.feature.sync.syncprogress.SyncProgressViewModel
import org.valnoria.areabook.feature.weeklyplanning.WeeklyPlanningFindingTabKt

// Shared lambda class; classId selects which lambda body runs.
class EventEditScreenKtExternalSyntheticLambda38(
    val classId: Int,
    val target: Any?,
    val flag: Boolean,
) : Function0<Any?> {
    /**
     * This constructor always selects classId 0, the EventEditViewModel branch.
     */
    constructor(viewModel: EventEditViewModel, flag: Boolean) : this(0, viewModel, flag)

    override fun invoke(): Any? = when (classId) {
        0 -> EventEditScreenKt.`$r8$lambda$SX_fxSablLX3HXZXovIpH3Q_NQc`(target as EventEditViewModel, flag)
        1 -> {
            val model = target as QuickNoteListViewModel
            QuickNoteListViewModel.`$r8$lambda$7h349JJUPT0H3G3_31h2Hoe1Xu0`(flag, model)
        }
        2 -> SyncProgressViewModel.`$r8$lambda$A16PtTsAtZRLjc2K9qAZlBQ3rX8`(target as SyncProgressViewModel, flag)
        else -> WeeklyPlanningFindingTabKt.`$r8$lambda$dj9futrDcjGvr3n5V7RPLUifxas`(flag, target as Function0<*>)
    }
}
