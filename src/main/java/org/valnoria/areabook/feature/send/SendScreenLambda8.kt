/*
 * Wraps a single-argument callback whose only state is classId, which picks one of thirty targets
 * spread over several screen files and two view model classes. invoke casts its argument to the
 * type the chosen target takes and returns that target's result. Every cast is nullable, so null
 * reaches any target unchanged, while a non-null argument of the wrong type throws
 * ClassCastException. Several ids share an argument type, so the id, not the type of the value,
 * decides the target: 8 and 11 both take Language, 10, 14 and 15 take Int, and 17 and 18 take
 * ContactType.
 */
package org.valnoria.areabook.feature.send

import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.data.dto.SendMethodType
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.data.dto.calendar.TimeInputType
import org.valnoria.areabook.core.data.dto.event.AutoContactEventSetting
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.messaging.PushMessageType
import org.valnoria.areabook.core.data.dto.people.DeletePersonReason
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer
import org.valnoria.areabook.core.data.dto.people.PersonNameAndGenderContainer
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.drop.ReminderNotificationType
import org.valnoria.areabook.core.data.dto.settings.SettingsSortBy
import org.valnoria.areabook.core.data.dto.settings.SettingsTheme
import org.valnoria.areabook.core.data.dto.sync.MemberListSyncFrequency
import org.valnoria.areabook.database.entities.ChurchUnit
import org.valnoria.areabook.database.entities.Country
import org.valnoria.areabook.database.entities.Language
import org.valnoria.areabook.database.entities.LocalInfoArea
import org.valnoria.areabook.database.entities.LocalInfoOrg
import org.valnoria.areabook.database.entities.SendReason
import org.valnoria.areabook.database.entities.Task
import org.valnoria.areabook.feature.sacramentattendance.invitations.bottomsheet.FilterBottomSheetContentKt
import org.valnoria.areabook.feature.sacramentattendance.report.ReportAttendanceScreenKt
import org.valnoria.areabook.feature.settings.SettingsScreenKt
import org.valnoria.areabook.feature.settings.event.duration.EventDurationDefaultsScreenKt
import org.valnoria.areabook.feature.stopteaching.edit.StopTeachingEditScreenKt
import org.valnoria.areabook.feature.sync.SyncScreenKt
import org.valnoria.areabook.feature.sync.SyncViewModel
import org.valnoria.areabook.feature.sync.syncprogress.SyncProgressViewModel
import org.valnoria.areabook.feature.tasks.list.TaskListScreenKt
import org.valnoria.areabook.feature.teachingrecord.assignment.AssignmentScreenKt
import org.valnoria.areabook.feature.teachingrecord.deleteperson.DeletePersonScreenKt

// Shared single-argument lambda; classId selects which target is invoked.
class SendScreenLambda8(
    @JvmField val classId: Int,
) : (Any?) -> Any? {

    /**
     * value must already have the type for the current classId; no conversion is tried, so an Int
     * id such as 10 rejects a Long.
     */
    override fun invoke(value: Any?): Any? {
        // Ids 0 through 28 each name a target; 29 and any out-of-range value, negative included,
        // fall to the DeletePersonReason branch.
        return when (classId) {
            0 -> SendScreenKt.`$r8$lambda$4OpZnsQ3K8pxsdIEenIOkV8v0IA`(value as Country?)
            1 -> FilterBottomSheetContentKt.`$r8$lambda$rlLgRrfGCMsVAODfVbuwIvq4IAU`(value as ChurchUnit?)
            2 -> ReportAttendanceScreenKt.`$r8$lambda$EHwWSjNm3mO_3pafrBGtUMOnG58`(value as ListPerson?)
            // SendType is the enum defined alongside this class, holding Referral and Reassign.
            3 -> SendScreenKt.`$r8$lambda$QWtEMSl5vHGpCTdh0nsxXIcFH10`(value as SendType?)
            4 -> SendScreenKt.`$r8$lambda$ydLQ6iWJffAASdtIGGYzuA6i_A4`(value as SendReason?)
            5 -> SendScreenKt.`$r8$lambda$nZlNVj0fOcLlQnjJXOBIZjk7XR8`(value as SendMethodType?)
            // Ids 6 through 18 all route to SettingsScreenKt, each to its own target.
            6 -> SettingsScreenKt.`$r8$lambda$vUUHoMnhs98rzXjJ_ncuVGhAy8g`(value as TimeInputType?)
            7 -> SettingsScreenKt.`$r8$lambda$ZNILgpSURz1pP4jsfKcpGs6_yVo`(value as ThemeColorType?)
            8 -> SettingsScreenKt.`$r8$lambda$AbXwlmhCChBZepjz2eNudb3d_dQ`(value as Language?)
            9 -> SettingsScreenKt.`$r8$lambda$_fUmQC_nNnK0ovhWqb80v9HUzfQ`(value as PushMessageType?)
            // A boxed Integer is required here, as in branches 14 and 15.
            10 -> SettingsScreenKt.`$r8$lambda$5KXQ37TdfHyRuSujdNzwdhmF5V4`(value as Int?)
            11 -> SettingsScreenKt.`$r8$lambda$yL1zji0nlHHC5iVmQkgHkdA4_ck`(value as Language?)
            12 -> SettingsScreenKt.`$r8$lambda$p1M76ndLzPX8Cq3WQlqJoTsIvFw`(value as SettingsSortBy?)
            13 -> SettingsScreenKt.`$r8$lambda$4zNpBnBs99sywiAp8vHmQayluII`(value as SettingsTheme?)
            14 -> SettingsScreenKt.`$r8$lambda$ZnaqUNQZeYhSaZT2XqIVBpAv3OE`(value as Int?)
            15 -> SettingsScreenKt.`$r8$lambda$CvCCs0g9amq9AwrMszOxPVYMhcE`(value as Int?)
            16 -> SettingsScreenKt.`$r8$lambda$B_OmYS0rIh8TzET9sj6GGPn0wX8`(value as AutoContactEventSetting?)
            17 -> SettingsScreenKt.`$r8$lambda$KaYOKJs7FBoapgDHRYLwGKrzbhA`(value as ContactType?)
            18 -> SettingsScreenKt.`$r8$lambda$ulY1WM___4nXt6cqyTyKsAMtBcA`(value as ContactType?)
            19 -> EventDurationDefaultsScreenKt.`$r8$lambda$0BvAi3paSrBUm0P7bYxI_o23GhU`(value as EventType?)
            // Ids 20 to 22 all go to StopTeachingEditScreenKt with three different argument types.
            20 -> StopTeachingEditScreenKt.`$r8$lambda$DtNyBadDTHscyBMZ2__KCTUyPm8`(value as PersonStatus?)
            21 -> StopTeachingEditScreenKt.`$r8$lambda$5UhnYjoxu_mPZIxiD88PTU_FEoE`(value as PersonInfoAndStatusContainer?)
            22 -> StopTeachingEditScreenKt.`$r8$lambda$HqU1VlonO2_IkOtRuU4Jcouv_X8`(value as ReminderNotificationType?)
            23 -> SyncScreenKt.`$r8$lambda$VHcVeBgMPvPchmOab_4op3FbCJI`(value as MemberListSyncFrequency?)
            // This target and the next live on view model classes rather than screen files, and
            // both take a PersonNameAndGenderContainer, so ids 24 and 25 differ only in which
            // class handles the value.
            24 -> SyncViewModel.`$r8$lambda$yN27_S2wC9Z_Doa1QUADMjrGNow`(value as PersonNameAndGenderContainer?)
            25 -> SyncProgressViewModel.`$r8$lambda$xPljlrddiIcMIj7XLfdo2B6uyGI`(value as PersonNameAndGenderContainer?)
            26 -> TaskListScreenKt.`$r8$lambda$Yuske7XitxYZqfIp2HXV_69qcTE`(value as Task?)
            27 -> AssignmentScreenKt.`$r8$lambda$JsB3s0TfZn7MMnvjwcCbrcj_lXM`(value as LocalInfoOrg?)
            // Last numbered branch; a new id 29 would take values that currently reach the final
            // branch.
            28 -> AssignmentScreenKt.`$r8$lambda$QiZ_PmlRJHB7peWZsJTnOirWtXc`(value as LocalInfoArea?)
            else -> DeletePersonScreenKt.`$r8$lambda$_fMPx3XZAAjQmPI_euuXst0eHqA`(value as DeletePersonReason?)
        }
    }
}
