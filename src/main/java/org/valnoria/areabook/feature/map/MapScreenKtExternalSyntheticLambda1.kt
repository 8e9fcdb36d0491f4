/*
 * Puts sixteen unrelated zero-argument callbacks behind one class. Each instance stores three
 * untyped captured values and an id, and invoke casts those values to the types the selected
 * branch needs. Most ids forward to a static function of a screen, view model or UI helper, while
 * three branches do their work inline. Id 1 records a worker's progress in the work database
 * inside a transaction, id 2 builds a map click listener node, and the else branch starts a
 * coroutine and then sets a PIN state flow to success. The constructor enforces no types, so
 * callers must supply the fields in the order and with the types that the chosen branch casts to.
 */
package org.valnoria.areabook.feature.map

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.fragment.app.FragmentStore
import androidx.room.RoomDatabase
import androidx.work.Data
import androidx.work.Logger.LogcatLogger
import androidx.work.WorkInfo.State
import androidx.work.impl.WorkDatabase_Impl
import androidx.work.impl.model.WorkProgress
import androidx.work.impl.model.`WorkTagDao_Impl$1`
import androidx.work.impl.utils.WorkProgressUpdater

import com.google.maps.android.compose.MapApplier
import com.google.maps.android.compose.MapClickListenerNode

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlowImpl

import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.data.dto.event.TeachingItemPerson
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.data.dto.principle.PrincipleInfo
import org.valnoria.areabook.core.data.dto.sacrament.ChurchInvitationListTab
import org.valnoria.areabook.core.event.edit.EventTeachingItemPersonKt
import org.valnoria.areabook.core.filter.PersonFilterViewModel
import org.valnoria.areabook.core.filter.quickfilter.QuickFilterViewModel
import org.valnoria.areabook.core.person.timeline.PersonTimelineViewModel
import org.valnoria.areabook.core.ui.gestures.SwipeToSideBoxKt
import org.valnoria.areabook.database.entities.LocalUnitActivityWithLoadedData
import org.valnoria.areabook.database.entities.MapLocation
import org.valnoria.areabook.feature.event.churchactivity.ChurchActivityContentKt
import org.valnoria.areabook.feature.people.PeopleScreenKt
import org.valnoria.areabook.feature.people.PeopleViewModel
import org.valnoria.areabook.feature.people.person.add.AddPersonScreenKt
import org.valnoria.areabook.feature.people.person.add.AddPersonViewModel
import org.valnoria.areabook.feature.people.person.contactinfo.PersonContactInfoViewModel
import org.valnoria.areabook.feature.people.person.moreinfo.PersonMoreInfoViewKt
import org.valnoria.areabook.feature.people.person.moreinfo.PersonMoreInfoViewModel
import org.valnoria.areabook.feature.sacramentattendance.invitations.ChurchInvitationListViewModel
import org.valnoria.areabook.feature.sacramentattendance.invitations.filter.ChurchInvitationListFilterChipsKt
import org.valnoria.areabook.feature.sacramentattendance.invitations.filter.ChurchInvitationListFilterType
import org.valnoria.areabook.feature.settings.preferences.PreferenceSettingsScreenKt
import org.valnoria.areabook.feature.teachingrecord.progress.principles.PrinciplesScreenKt
import org.valnoria.areabook.feature.teachingrecord.progress.principles.PrinciplesTabType
import org.valnoria.areabook.feature.teachingrecord.progress.principles.PrinciplesViewModel
import org.valnoria.ldsaccount.model.pin.PinState
import org.valnoria.ldsaccount.ux.pin.`PinUiModelUseCase$invoke$2$3$1`

class `MapScreenKt$$ExternalSyntheticLambda1`(
    @JvmField val `f$0`: Any?,
    @JvmField val `f$1`: Any?,
    @JvmField val `f$2`: Any?,
    // Selects which lambda body this instance stands for.
    @JvmField val `$r8$classId`: Int,
) : Function0<Any?> {

    /**
     * The generic targets at ids 2 and 15 cannot be checked at runtime, so those casts only
     * confirm the raw class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // A mismatched field is caught only here, as a ClassCastException on invocation, never
        // when the instance is built. For example, id 0 expects a MapViewModel, a
        // PersonFilterViewModel and a QuickFilterViewModel, in that order.
        return when (`$r8$classId`) {
            0 -> MapScreenKt.`$r8$lambda$L5uh_qvT8bHJbfkTQIyOcMnaRBM`(`f$0` as MapViewModel, `f$1` as PersonFilterViewModel, `f$2` as QuickFilterViewModel)
            1 -> {
                val workProgressUpdater = `f$0` as WorkProgressUpdater
                val uuid = `f$1` as UUID
                // The work spec is looked up by the string form of the UUID, and the same string
                // becomes the key of the stored progress row.
                val workSpecId = uuid.toString()
                val logcatLogger = LogcatLogger.get()
                val data = `f$2` as Data
                logcatLogger.debug(WorkProgressUpdater.TAG, "Updating progress for " + uuid + " (" + data + ")")
                val workDatabase = workProgressUpdater.mWorkDatabase
                // The outer transaction spans the lookup, the state check and the insert.
                // endTransaction runs exactly once on each path: in the finally block on failure,
                // or after the try block on success.
                workDatabase.beginTransaction()
                try {
                    val workSpec = workDatabase.workSpecDao().getWorkSpec(workSpecId)
                    // A missing spec throws here. The catch below logs and rethrows it, and the
                    // transaction then ends without setTransactionSuccessful, so nothing from this
                    // call is committed.
                    if (workSpec == null) {
                        throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                    }
                    // Progress is stored only for a RUNNING spec. Any other state, such as a
                    // finished one, only logs a warning, yet the outer transaction is still marked
                    // successful and the call returns normally.
                    if (workSpec.state == State.RUNNING) {
                        val workProgress = WorkProgress(workSpecId, data)
                        val workProgressDao: FragmentStore = workDatabase.workProgressDao()
                        val workDatabase_Impl: RoomDatabase = workProgressDao.mAdded as WorkDatabase_Impl
                        // Runs Room's precondition check before the inner transaction opens on the
                        // database held by the progress DAO.
                        workDatabase_Impl.assertNotSuspendingTransaction()
                        workDatabase_Impl.beginTransaction()
                        try {
                            (workProgressDao.mActive as `WorkTagDao_Impl$1`).insert(workProgress)
                            // If insert throws, this line is skipped and the finally block still
                            // ends the inner transaction. The exception then reaches the outer
                            // catch and rolls back the outer transaction as well.
                            workDatabase_Impl.setTransactionSuccessful()
                        } finally {
                            workDatabase_Impl.endTransaction()
                        }
                    } else {
                        LogcatLogger.get().warning(WorkProgressUpdater.TAG, "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId + ") is not in a RUNNING state.")
                    }
                    workDatabase.setTransactionSuccessful()
                } catch (th2: Throwable) {
                    try {
                        LogcatLogger.get().error(WorkProgressUpdater.TAG, "Error updating Worker progress", th2)
                        // Rethrown inside try so that the finally block below still ends the outer
                        // transaction after logging.
                        throw th2
                    } finally {
                        workDatabase.endTransaction()
                    }
                }
                workDatabase.endTransaction()
                // The progress update produces no value, so this branch returns null.
                null
            }
            // The node takes the GoogleMap held by the applier, the callback in `f$1`, and `f$2`
            // passed through without a cast.
            2 -> MapClickListenerNode((`f$0` as MapApplier).map, `f$1` as Function2<Any?, Any?, Any?>, `f$2`)
            3 -> EventTeachingItemPersonKt.`$r8$lambda$SIybG06__UH9aAx34hir4fBfxfk`(`f$0` as Function2<*, *, *>, `f$1` as TeachingItemPerson, `f$2` as TeachingItemInfo)
            4 -> PersonTimelineViewModel.`$r8$lambda$Aqr1_qHkqI9S_Tcd_zHeyiDjejc`(`f$0` as PersonTimelineViewModel, `f$1` as String, `f$2` as LatLong)
            5 -> SwipeToSideBoxKt.`$r8$lambda$zvBi0Xb8shQMfJsd_0H1As77Bc4`(`f$0` as AnchoredDraggableState<*>, `f$1` as MutableState<*>, `f$2` as Function0<*>)
            6 -> ChurchActivityContentKt.`$r8$lambda$HdsLfHQUY9U0asx_hhvRNNPh_dE`(`f$0` as Function2<*, *, *>, `f$1` as LocalUnitActivityWithLoadedData, `f$2` as List<*>)
            7 -> MapViewModel.`$r8$lambda$MfB4D2GEe7hz_S9dZ_rIjSHApYk`(`f$0` as MapViewModel, `f$1` as MapLocation, `f$2` as MapLocation)
            8 -> PeopleScreenKt.`$r8$lambda$19WjWQUxwQhUKUAQhEPZ7TESfec`(`f$0` as PeopleViewModel, `f$1` as PersonFilterViewModel, `f$2` as QuickFilterViewModel)
            9 -> AddPersonScreenKt.`$r8$lambda$GO7hnXFxK51a_F4zAysi2U_Fzb0`(`f$0` as AddPersonViewModel, `f$1` as PersonContactInfoViewModel, `f$2` as PersonMoreInfoViewModel)
            10 -> PersonMoreInfoViewKt.`$r8$lambda$GcXQscxbckSBYTHDCVb8KjAbkks`(`f$0` as FocusManager, `f$1` as CoroutineScope, `f$2` as MutableState<*>)
            11 -> ChurchInvitationListViewModel.`$r8$lambda$LTp8IAI_zvorrC_YPdDPPQVDqoM`(`f$0` as ChurchInvitationListViewModel, `f$1` as String, `f$2` as LatLong)
            12 -> ChurchInvitationListFilterChipsKt.`$r8$lambda$mHHfPr3ZXj_ejF8FSbIfHBgBBrk`(`f$0` as ChurchInvitationListViewModel, `f$1` as ChurchInvitationListFilterType, `f$2` as ChurchInvitationListTab)
            13 -> PreferenceSettingsScreenKt.`$r8$lambda$Jbf9uvZPyMT_FPqUE2yFAGhNgjo`(`f$0` as Map.Entry<*, *>, `f$1` as MutableState<*>, `f$2` as MutableState<*>)
            14 -> PrinciplesScreenKt.`$r8$lambda$Jmi4aiuorTZ8qVSKdxlzCqa10X0`(`f$0` as PrinciplesViewModel, `f$1` as PrincipleInfo, `f$2` as PrinciplesTabType)
            else -> {
                val store = `f$1` as FragmentStore
                val value = `f$2` as String
                // launch returns at once without waiting for the block, so the line below marks
                // the flow as PinState.Success before the launched work has run or finished.
                GlobalScope.launch(block = `PinUiModelUseCase$invoke$2$3$1`(store, value, null))
                (`f$0` as StateFlowImpl<Any?>).updateState(null, PinState.Success)
                // Returns Unit, unlike id 1, which returns null.
                Unit
            }
        }
    }
}
