/*
 * Routes a Compose call, made with a Composer and an Int, to one of thirty screen-level functions
 * across the referral, sacrament attendance, settings, sync, task and teaching record features.
 * Each instance captures two objects and an Int. $r8$classId, set once at construction, decides
 * both the target and the types the two objects are cast to in invoke. Most branches pair a
 * screen's view model with a DrawerViewModel; the rest pair an item such as a Task, a list or a
 * state holder with a view model. The caller must therefore put each object in the slot the chosen
 * id expects.
 */
package org.valnoria.areabook.feature.sync

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import org.valnoria.areabook.core.data.dto.ProsAreaInfo
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.sacrament.ChurchInvitationListTab
import org.valnoria.areabook.core.domain.DropInfo
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.database.entities.PersonOfferItem
import org.valnoria.areabook.database.entities.Task
import org.valnoria.areabook.feature.referrals.list.ReferralListScreenKt
import org.valnoria.areabook.feature.referrals.list.ReferralListViewModel
import org.valnoria.areabook.feature.referrals.offerdetails.OfferDetailsScreenKt
import org.valnoria.areabook.feature.referrals.offerdetails.OfferDetailsViewModel
import org.valnoria.areabook.feature.referrals.training.Uncontacted24HourTrainingScreenKt
import org.valnoria.areabook.feature.referrals.training.Uncontacted24HourTrainingViewModel
import org.valnoria.areabook.feature.sacramentattendance.invitations.ChurchInvitationListScreenKt
import org.valnoria.areabook.feature.sacramentattendance.invitations.ChurchInvitationListViewModel
import org.valnoria.areabook.feature.sacramentattendance.invitations.bottomsheet.PersonBottomSheetContentKt
import org.valnoria.areabook.feature.sacramentattendance.readonly.SacramentAttendanceReadOnlyScreenKt
import org.valnoria.areabook.feature.sacramentattendance.readonly.SacramentAttendanceReadOnlyViewModel
import org.valnoria.areabook.feature.sacramentattendance.report.ReportAttendanceScreenKt
import org.valnoria.areabook.feature.sacramentattendance.report.ReportAttendanceViewModel
import org.valnoria.areabook.feature.send.prosarea.SelectProsAreaScreenKt
import org.valnoria.areabook.feature.send.prosarea.SelectProsAreaViewModel
import org.valnoria.areabook.feature.settings.SettingsScreenKt
import org.valnoria.areabook.feature.settings.SettingsViewModel
import org.valnoria.areabook.feature.settings.colors.ColorSettingsScreenKt
import org.valnoria.areabook.feature.settings.colors.ColorSettingsViewModel
import org.valnoria.areabook.feature.settings.features.FeatureSettingsScreenKt
import org.valnoria.areabook.feature.settings.features.FeatureSettingsViewModel
import org.valnoria.areabook.feature.settings.preferences.PreferenceSettingsScreenKt
import org.valnoria.areabook.feature.settings.preferences.PreferenceSettingsViewModel
import org.valnoria.areabook.feature.settings.releasenotes.ReleaseNotesScreenKt
import org.valnoria.areabook.feature.settings.releasenotes.ReleaseNotesViewModel
import org.valnoria.areabook.feature.stopteaching.readonly.StopTeachingReadOnlyScreenKt
import org.valnoria.areabook.feature.stopteaching.readonly.StopTeachingReadOnlyViewModel
import org.valnoria.areabook.feature.sync.actionmessages.SyncActionMessagesScreenKt
import org.valnoria.areabook.feature.sync.actionmessages.SyncActionMessagesViewModel
import org.valnoria.areabook.feature.sync.autoupdate.AutoUpdateScreenKt
import org.valnoria.areabook.feature.sync.autoupdate.AutoUpdateViewModel
import org.valnoria.areabook.feature.tasks.list.TaskListScreenKt
import org.valnoria.areabook.feature.tasks.list.TaskListViewModel
import org.valnoria.areabook.feature.tasks.readonly.TaskReadOnlyScreenKt
import org.valnoria.areabook.feature.tasks.readonly.TaskReadOnlyViewModel
import org.valnoria.areabook.feature.teachingrecord.TeachingRecordScreenKt
import org.valnoria.areabook.feature.teachingrecord.TeachingRecordViewModel
import org.valnoria.areabook.feature.teachingrecord.assignment.AssignmentScreenKt
import org.valnoria.areabook.feature.teachingrecord.assignment.AssignmentViewModel
import org.valnoria.areabook.feature.teachingrecord.profile.TeachingRecordProfileViewModel

/**
 * Arguments arrive as first, changed, classId, second, which is not the field order: first lands
 * in f$0, second in f$1 and changed in f$2.
 */
class `SyncScreenKt$$ExternalSyntheticLambda24`(
    first: Any?,
    changed: Int,
    classId: Int,
    second: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * Read only in invoke. Ids 0 to 28 each have their own branch, and any other value falls to
     * the AssignmentScreenKt target.
     */
    @JvmField val `$r8$classId`: Int = classId
    /**
     * Always passed as the target's first argument after a cast, so its runtime type must fit the
     * branch, for example a Task for 23 but a TaskListViewModel for 24.
     */
    @JvmField val `f$0`: Any? = first
    /**
     * Passed second, and it is a DrawerViewModel in seventeen of the thirty branches.
     */
    @JvmField val `f$1`: Any? = second
    /**
     * Forwarded unchanged as the third argument of every target, ahead of the Composer and the Int
     * given to invoke.
     */
    @JvmField val `f$2`: Int = changed

    override fun invoke(composerObject: Any?, changedObject: Any?): Any? {
        // A null composerObject passes this cast, but changedObject must be a non-null Int or the
        // next cast throws.
        val composer = composerObject as Composer?
        val intValue = changedObject as Int
        return when (`$r8$classId`) {
            // The only branch whose target sits in SyncScreenKt itself.
            0 -> SyncScreenKt.`$r8$lambda$0RIt1Bx6Wl534Rvdtt_ULbX_jFI`(`f$0` as SyncViewModel?, `f$1` as DrawerViewModel?, `f$2`, composer, intValue)
            1 -> ReferralListScreenKt.`$r8$lambda$wFqOQMr2ciM7YL2Nqq2SpfzbHUY`(`f$0` as ReferralListViewModel?, `f$1` as DrawerViewModel?, `f$2`, composer, intValue)
            // Here the item comes first and the view model second. Branches 7, 11, 12, 19, 23, 25
            // and 27 keep the same item-then-view-model order.
            2 -> OfferDetailsScreenKt.`$r8$lambda$6v6j3srqg8Hdmf_ENM6dud2So18`(`f$0` as PersonOfferItem?, `f$1` as OfferDetailsViewModel?, `f$2`, composer, intValue)
            3 -> OfferDetailsScreenKt.`$r8$lambda$qlGkDJbq8BlNNVbejyWPwVcLdOo`(`f$0` as OfferDetailsViewModel?, `f$1` as DrawerViewModel?, `f$2`, composer, intValue)
            4 -> Uncontacted24HourTrainingScreenKt.`$r8$lambda$r08AEccpsvYiIggoRwO8J2QQpgs`(`f$0` as Uncontacted24HourTrainingViewModel?, `f$1` as DrawerViewModel?, `f$2`, composer, intValue)
            // Pairs the view model with a ChurchInvitationListTab rather than a DrawerViewModel,
            // while branch 6 gives the same view model a drawer.
            5 -> ChurchInvitationListScreenKt.`$r8$lambda$pymRvKnjKQDzh_uWiUdX0aHRrWw`(`f$0` as ChurchInvitationListViewModel?, `f$1` as ChurchInvitationListTab?, `f$2`, composer, intValue)
            6 -> ChurchInvitationListScreenKt.`$r8$lambda$FYz3cAtBsjJ9O8fTi21qhrbQixo`(`f$0` as ChurchInvitationListViewModel?, `f$1` as DrawerViewModel?, `f$2`, composer, intValue)
            7 -> PersonBottomSheetContentKt.`$r8$lambda$7SAyYy4RNZ76zsTND26QpoquhW0`(`f$0` as ListPerson?, `f$1` as ChurchInvitationListViewModel?, `f$2`, composer, intValue)
            8 -> SacramentAttendanceReadOnlyScreenKt.`$r8$lambda$mrte0Ipgb7odL_WFZeT2b741v3o`(`f$0` as SacramentAttendanceReadOnlyViewModel?, `f$1` as DrawerViewModel?, `f$2`, composer, intValue)
            // Branches 9 and 10 both take a List as the second object. The cast checks only that
            // it is a List, not what it holds.
            9 -> SacramentAttendanceReadOnlyScreenKt.`$r8$lambda$To0Puy5NHcZ4_dGMHkBF3twDnsw`(`f$0` as SacramentAttendanceReadOnlyViewModel?, `f$1` as List<*>?, `f$2`, composer, intValue)
            10 -> ReportAttendanceScreenKt.`$r8$lambda$zZj8jcw_keU3D6R44IE5ey3I0f8`(`f$0` as ReportAttendanceViewModel?, `f$1` as List<*>?, `f$2`, composer, intValue)
            11 -> SelectProsAreaScreenKt.`$r8$lambda$BmUsq5hXJG_xSSSIrbB0blSnwuo`(`f$0` as ProsAreaInfo?, `f$1` as SelectProsAreaViewModel?, `f$2`, composer, intValue)
            // Same target file as branch 11, but f$0 is a List instead of a single ProsAreaInfo.
            12 -> SelectProsAreaScreenKt.`$r8$lambda$M7OdgUVUs7vtRv8WsCEUI0H0IZs`(`f$0` as List<*>?, `f$1` as SelectProsAreaViewModel?, `f$2`, composer, intValue)
            13 -> SettingsScreenKt.`$r8$lambda$wuYBiOBQ_rpa0PfS1RpynfqUhCk`(`f$0` as SettingsViewModel?, `f$1` as DrawerViewModel?, `f$2`, composer, intValue)
            14 -> ColorSettingsScreenKt.`$r8$lambda$fz52OdNpZVxk0ve5cx2Tn6z2Xg4`(`f$0` as ColorSettingsViewModel?, `f$1` as DrawerViewModel?, `f$2`, composer, intValue)
            15 -> FeatureSettingsScreenKt.`$r8$lambda$RWA8jqxsbXfEvV0mFGne5cEFbHI`(`f$0` as FeatureSettingsViewModel?, `f$1` as DrawerViewModel?, `f$2`, composer, intValue)
            16 -> PreferenceSettingsScreenKt.`$r8$lambda$oEL1GY6VU_KvrKBLL6rHw_eha54`(`f$0` as PreferenceSettingsViewModel?, `f$1` as DrawerViewModel?, `f$2`, composer, intValue)
            17 -> ReleaseNotesScreenKt.`$r8$lambda$6fkrIV_Vq3YDBtXYwbZXJI79Clw`(`f$0` as ReleaseNotesViewModel?, `f$1` as DrawerViewModel?, `f$2`, composer, intValue)
            // Branches 18 and 19 share the StopTeachingReadOnlyScreenKt file but swap roles.
            // Branch 18 gets the view model first with a drawer; branch 19 gets a DropInfo first
            // and the view model second.
            18 -> StopTeachingReadOnlyScreenKt.`$r8$lambda$c66JjBPCl_qzG9Eu6RJ7Q1Sa9os`(`f$0` as StopTeachingReadOnlyViewModel?, `f$1` as DrawerViewModel?, `f$2`, composer, intValue)
            19 -> StopTeachingReadOnlyScreenKt.`$r8$lambda$Y7BFqP0lffnmXQopTessLIYmMEU`(`f$0` as DropInfo?, `f$1` as StopTeachingReadOnlyViewModel?, `f$2`, composer, intValue)
            // Takes a List and a Long, with no view model at all.
            20 -> SyncUserHeaderKt.`$r8$lambda$gSRm3OonZr0Uv_br82LfK9W_qYc`(`f$0` as List<*>?, `f$1` as Long?, `f$2`, composer, intValue)
            21 -> SyncActionMessagesScreenKt.`$r8$lambda$SO8NAjvU5dp46lvX_d86dpGBR2k`(`f$0` as SyncActionMessagesViewModel?, `f$1` as DrawerViewModel?, `f$2`, composer, intValue)
            22 -> AutoUpdateScreenKt.`$r8$lambda$WrKjDfQ8g7ru9y15VScgSv4BG10`(`f$0` as AutoUpdateViewModel?, `f$1` as DrawerViewModel?, `f$2`, composer, intValue)
            // Like branch 25, this hands a Task alongside a view model. The two branches differ
            // only in target file and view model type.
            23 -> TaskListScreenKt.`$r8$lambda$ewqCvmvstuNge4dSmNTpvu5BxhY`(`f$0` as Task?, `f$1` as TaskListViewModel?, `f$2`, composer, intValue)
            24 -> TaskListScreenKt.`$r8$lambda$l1Xqb_vS0jF_9owDlPlPpL_n4vs`(`f$0` as TaskListViewModel?, `f$1` as DrawerViewModel?, `f$2`, composer, intValue)
            25 -> TaskReadOnlyScreenKt.`$r8$lambda$uUVQktKsxJggnHZqp93BdC8Rrl4`(`f$0` as Task?, `f$1` as TaskReadOnlyViewModel?, `f$2`, composer, intValue)
            26 -> TaskReadOnlyScreenKt.`$r8$lambda$5K8iyErs3KvhbEMgz8g7dTs620M`(`f$0` as TaskReadOnlyViewModel?, `f$1` as DrawerViewModel?, `f$2`, composer, intValue)
            // The only branch that hands a MutableState to its target.
            27 -> TeachingRecordScreenKt.`$r8$lambda$DpEJJd5zNCkqdS1YlMgYWkmi__8`(`f$0` as MutableState<*>?, `f$1` as TeachingRecordViewModel?, `f$2`, composer, intValue)
            // Pairs two view models, TeachingRecordViewModel and TeachingRecordProfileViewModel.
            // Ids of 29 and up, or negative ids, fall to the AssignmentScreenKt branch below.
            28 -> TeachingRecordScreenKt.`$r8$lambda$_oWrTcGZoRU7OYZnfa81wU8SXMk`(`f$0` as TeachingRecordViewModel?, `f$1` as TeachingRecordProfileViewModel?, `f$2`, composer, intValue)
            else -> AssignmentScreenKt.`$r8$lambda$B_rGYdDxEe39vzDv4DK4ku2_3mw`(`f$0` as AssignmentViewModel?, `f$1` as DrawerViewModel?, `f$2`, composer, intValue)
        }
    }
}
