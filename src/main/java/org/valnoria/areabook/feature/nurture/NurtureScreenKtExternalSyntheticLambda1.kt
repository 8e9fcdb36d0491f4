/*
 * A single zero-argument callback type serves thirty call sites across the app's screens and view
 * models. Each instance holds an integer id and two captured values, and invoke sends them to one
 * fixed static function chosen by that id. Both captured objects are stored untyped and are cast
 * to the parameter types of the chosen function only at call time, so the constructor accepts any
 * pair. Whatever the target function returns is passed back unchanged as the callback's result.
 * Ids 0 through 28 each map to their own target, and every other id goes to the last branch.
 */
package org.valnoria.areabook.feature.nurture

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.state.ToggleableState
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import org.valnoria.areabook.core.data.dto.ListChurchUnit
import org.valnoria.areabook.core.data.dto.MissionaryInfo
import org.valnoria.areabook.core.data.dto.ProsAreaInfo
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.TeachingItemPerson
import org.valnoria.areabook.core.data.dto.interactions.Interaction
import org.valnoria.areabook.core.data.dto.interactions.InteractionNextStep
import org.valnoria.areabook.core.data.dto.interactions.InteractionSummary
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.MergePerson
import org.valnoria.areabook.core.data.dto.sacrament.SacramentInvitationStatus
import org.valnoria.areabook.database.entities.BaptismReportPerson
import org.valnoria.areabook.database.entities.FindingSource
import org.valnoria.areabook.database.entities.LocalUnitActivityWithLoadedData
import org.valnoria.areabook.database.entities.NurtureMessageCategory
import org.valnoria.areabook.database.entities.ReferralInsightsPerson
import org.valnoria.areabook.feature.dataprivacy.privacynotice.PrivacyNoticeSendOption
import org.valnoria.areabook.feature.dataprivacy.privacynotice.PrivacyNoticeViewModel
import org.valnoria.areabook.feature.event.addcommitments.SelectableCommitmentItemKt
import org.valnoria.areabook.feature.event.addcommitments.SelectedCommitmentInfo
import org.valnoria.areabook.feature.event.churchactivity.ChurchActivityContentKt
import org.valnoria.areabook.feature.event.readonly.EventReadOnlyScreenKt
import org.valnoria.areabook.feature.event.readonly.EventReadOnlyViewModel
import org.valnoria.areabook.feature.event.repeat.CustomRepeatScreenKt
import org.valnoria.areabook.feature.event.repeat.CustomRepeatViewModel
import org.valnoria.areabook.feature.insights.InsightsScreenKt
import org.valnoria.areabook.feature.insights.InsightsViewModel
import org.valnoria.areabook.feature.insights.baptismreport.BaptismReportPersonItemKt
import org.valnoria.areabook.feature.insights.keyindicators.KeyIndicatorsContentKt
import org.valnoria.areabook.feature.insights.keyindicators.insight.KeyIndicatorInsightScreenKt
import org.valnoria.areabook.feature.insights.keyindicators.insight.KeyIndicatorInsightViewModel
import org.valnoria.areabook.feature.insights.referrals.ReferralInsightPersonListScreenKt
import org.valnoria.areabook.feature.insights.referrals.ReferralInsightPersonListViewModel
import org.valnoria.areabook.feature.interactions.interaction.archive.ArchiveInteractionScreenKt
import org.valnoria.areabook.feature.interactions.interaction.archive.ArchiveInteractionViewModel
import org.valnoria.areabook.feature.interactions.interaction.message.InteractionMessageScreenKt
import org.valnoria.areabook.feature.interactions.interaction.transfer.TransferInteractionScreenKt
import org.valnoria.areabook.feature.map.bottomsheet.MapMeetinghouseBottomSheetContentKt
import org.valnoria.areabook.feature.map.directions.DirectionsViewModel
import org.valnoria.areabook.feature.mission.missionaries.MissionariesScreenKt
import org.valnoria.areabook.feature.mission.missionaries.MissionariesViewModel
import org.valnoria.areabook.feature.nurture.training.NurtureTrainingScreenKt
import org.valnoria.areabook.feature.nurture.training.NurtureTrainingVideoType
import org.valnoria.areabook.feature.nurture.training.NurtureTrainingViewModel
import org.valnoria.areabook.feature.people.findingsource.FindingSourceDialogKt
import org.valnoria.areabook.feature.people.merge.MergeScreenKt
import org.valnoria.areabook.feature.people.person.contactinfo.ContactInfoType
import org.valnoria.areabook.feature.people.person.contactinfo.PersonContactInfoViewKt
import org.valnoria.areabook.feature.people.person.contactinfo.PersonContactInfoViewModel
import org.valnoria.areabook.feature.people.person.edit.contactinfo.EditPersonContactInfoScreenKt
import org.valnoria.areabook.feature.people.person.edit.contactinfo.EditPersonContactInfoViewModel
import org.valnoria.areabook.feature.people.person.edit.moreinfo.EditPersonMoreInfoScreenKt
import org.valnoria.areabook.feature.people.person.edit.moreinfo.EditPersonMoreInfoViewModel
import org.valnoria.areabook.feature.people.person.moreinfo.PersonMoreInfoViewModel
import org.valnoria.areabook.feature.sacramentattendance.status.SacramentAttendanceStatusScreenKt
import org.valnoria.areabook.feature.sacramentattendance.status.SacramentAttendanceStatusViewModel
import org.valnoria.areabook.feature.send.missionary.SelectMissionaryScreenKt
import org.valnoria.areabook.feature.send.missionary.SelectMissionaryViewModel

/**
 * Implements Function0, so an instance can be passed wherever a no-argument Kotlin lambda is
 * expected. All state is fixed at construction and invoke only reads it, so one instance can be
 * invoked any number of times.
 */
class `NurtureScreenKt$$ExternalSyntheticLambda1`(classId: Int, first: Any?, second: Any?) : Function0<Any?> {
    /**
     * The selector that invoke reads on every call. It must match the pair stored in f$0 and f$1,
     * because a mismatch is not caught at construction and shows up only later as a failed cast.
     */
    @JvmField
    val `$r8$classId`: Int = classId
    /**
     * The first captured value, typed Any? here. Depending on the id, it is cast to a view model,
     * a Function1 or Function2 callback, a FocusManager, a FindingSource, a MutableState or a
     * PrivacyNoticeSendOption.
     */
    @JvmField
    val `f$0`: Any? = first
    /**
     * The second captured value, also cast per id. For ids 1 and 2 the view model and the send
     * option swap positions, so f$0 and f$1 must be filled in the order the chosen branch reads
     * them.
     */
    @JvmField
    val `f$1`: Any? = second

    /**
     * Builds no state of its own: it picks the branch, casts both fields, forwards them as the two
     * arguments and returns the target's result. Every cast here is to a non-null type, so a null
     * field, or a field of the wrong class, throws before the target runs.
     */
    override fun invoke(): Any? {
        // Branches match the id exactly and there is no range check. For example, id 29, id 30 or
        // -1 all reach the else branch and call the SelectMissionaryScreenKt target with a
        // SelectMissionaryViewModel and a MissionaryInfo.
        return when (this.`$r8$classId`) {
            // Id 0 is the only branch that targets NurtureScreenKt itself; it pairs a one-argument
            // callback with a NurtureMessageCategory.
            0 -> NurtureScreenKt.`$r8$lambda$dQ5rwY4Blf9knCZ3FV9YO8fSv_w`(
                this.`f$0` as Function1<*, *>, this.`f$1` as NurtureMessageCategory)
            // Ids 1 and 2 both target PrivacyNoticeViewModel, but with the arguments in opposite
            // order. Id 1 requires the SocialMedia subtype of PrivacyNoticeSendOption, while id 2
            // accepts any PrivacyNoticeSendOption.
            1 -> PrivacyNoticeViewModel.`$r8$lambda$E4SJB7Ds_ApZbM9EAFD5MrFsoHg`(this.`f$0` as PrivacyNoticeViewModel, this.`f$1` as PrivacyNoticeSendOption.SocialMedia)
            2 -> PrivacyNoticeViewModel.`$r8$lambda$ovYuYi5_cPrMtuQR19usUy4lENs`(this.`f$0` as PrivacyNoticeSendOption, this.`f$1` as PrivacyNoticeViewModel)
            // Because generic types are erased, casts to Function2<*, *, *> and Function1<*, *>
            // check only the function's arity class. A callback with the right arity but different
            // parameter types is therefore not caught here.
            3 -> SelectableCommitmentItemKt.`$r8$lambda$7hApnqlOoOCbXEaEvKVsgreshCw`(this.`f$0` as Function2<*, *, *>, this.`f$1` as SelectedCommitmentInfo)
            4 -> ChurchActivityContentKt.`$r8$lambda$WV1iWVgZtOnai4PS1xgwJo0YhXU`(this.`f$0` as Function1<*, *>, this.`f$1` as LocalUnitActivityWithLoadedData)
            5 -> EventReadOnlyScreenKt.`$r8$lambda$s0ze4GvWDy9E9_y5yWnZLFq6mJA`(this.`f$0` as EventReadOnlyViewModel, this.`f$1` as EventType)
            6 -> EventReadOnlyScreenKt.`$r8$lambda$pisMNYnR3s0SZ4D6SsDuod1HScM`(this.`f$0` as EventReadOnlyViewModel, this.`f$1` as TeachingItemPerson)
            // Id 7 passes a Compose ToggleableState, so the stored value must be one of that
            // enum's constants: On, Off or Indeterminate.
            7 -> CustomRepeatScreenKt.`$r8$lambda$zonJ6Xjk_aDv9F0DQtptjiAzsXU`(
                this.`f$0` as CustomRepeatViewModel, this.`f$1` as ToggleableState)
            // Ids 8, 11 and 19 share the same shape, with the FocusManager first and the view
            // model second; keep that order when creating them.
            8 -> InsightsScreenKt.`$r8$lambda$AUZpFm_MtKKPGaEdXM9qbRWEq_0`(this.`f$0` as FocusManager, this.`f$1` as InsightsViewModel)
            9 -> BaptismReportPersonItemKt.`$r8$lambda$i2QHYfeg6HSiGjB_taKkWwuvtQA`(this.`f$0` as Function1<*, *>, this.`f$1` as BaptismReportPerson)
            // Id 10 uses InsightsViewModel, the same type as id 8, but puts it first and pairs it
            // with a KeyIndicatorSummary instead of a FocusManager.
            10 -> KeyIndicatorsContentKt.`$r8$lambda$twWaLfyG660i4oayg_07TlENbuI`(this.`f$0` as InsightsViewModel, this.`f$1` as KeyIndicatorSummary)
            11 -> KeyIndicatorInsightScreenKt.`$r8$lambda$5f5zJ7ICzUT_UHnWkOjpYJhliMc`(this.`f$0` as FocusManager, this.`f$1` as KeyIndicatorInsightViewModel)
            12 -> ReferralInsightPersonListScreenKt.`$r8$lambda$bH5q9CCGvd7VqXOjbYyhaXereR4`(this.`f$0` as ReferralInsightPersonListViewModel, this.`f$1` as ReferralInsightsPerson)
            13 -> ArchiveInteractionScreenKt.`$r8$lambda$Ax5S5uGXHHZVtMmG0ijUM1HXgcI`(this.`f$0` as ArchiveInteractionViewModel, this.`f$1` as InteractionNextStep)
            14 -> InteractionMessageScreenKt.`$r8$lambda$QTlnS7WNLox6ao5CKj_3ui4zA10`(this.`f$0` as Function1<*, *>, this.`f$1` as Interaction)
            15 -> TransferInteractionScreenKt.`$r8$lambda$LVDOLcdQBPxcu_QzTFQeqfJ8BwA`(this.`f$0` as Function1<*, *>, this.`f$1` as InteractionSummary)
            16 -> MapMeetinghouseBottomSheetContentKt.`$r8$lambda$szifMM9_kAt57hdwY3sG1kdjxuM`(this.`f$0` as Function1<*, *>, this.`f$1` as ListChurchUnit)
            17 -> DirectionsViewModel.`$r8$lambda$Z41u1LIuvD884CH85Ym_17Rxbmw`(this.`f$0` as DirectionsViewModel, this.`f$1` as ListPerson)
            18 -> MissionariesScreenKt.`$r8$lambda$_M_rQRMW5vy2tqMJeh45PgzvOlA`(this.`f$0` as MissionariesViewModel, this.`f$1` as ProsAreaInfo)
            19 -> MissionariesScreenKt.`$r8$lambda$2NMg0RFK0Zd0bGXEvJCJDXBGubw`(this.`f$0` as FocusManager, this.`f$1` as MissionariesViewModel)
            20 -> NurtureTrainingScreenKt.`$r8$lambda$av0zZmXAlMTpMl4hiyqZVOOJiTQ`(this.`f$0` as NurtureTrainingViewModel, this.`f$1` as NurtureTrainingVideoType)
            // Ids 21 and 22 both take a Map second. The Map<*, *> cast checks only that the value
            // is a Map, not its key or value types.
            21 -> FindingSourceDialogKt.`$r8$lambda$VbyKmbArotDUp4C9xquwVcwExgc`(this.`f$0` as FindingSource, this.`f$1` as Map<*, *>)
            22 -> FindingSourceDialogKt.`$r8$lambda$ZAaWps7SaqHMMgGP87ufgPmXGyk`(this.`f$0` as MutableState<*>, this.`f$1` as Map<*, *>)
            23 -> MergeScreenKt.`$r8$lambda$TcGnFU1WEl4VIaVEn45L6EYhzoQ`(this.`f$0` as Function1<*, *>, this.`f$1` as MergePerson)
            // Ids 24 and 25 both take a PersonContactInfoViewModel first; id 24 expects a
            // MutableState second and id 25 a ContactInfoType.
            24 -> PersonContactInfoViewKt.`$r8$lambda$wbCd84zb_LD6VnXWUHHh5myTma0`(this.`f$0` as PersonContactInfoViewModel, this.`f$1` as MutableState<*>)
            25 -> PersonContactInfoViewKt.`$r8$lambda$axO37G6Z_gxMwaDgC7d_qR1SAF0`(this.`f$0` as PersonContactInfoViewModel, this.`f$1` as ContactInfoType)
            // Ids 26 and 27 each pass two view models: the edit screen's own view model first and
            // the matching person-info view model second.
            26 -> EditPersonContactInfoScreenKt.`$r8$lambda$l05QduoN0PAsrg0sAN_q4ZWYPPw`(this.`f$0` as EditPersonContactInfoViewModel, this.`f$1` as PersonContactInfoViewModel)
            27 -> EditPersonMoreInfoScreenKt.`$r8$lambda$Wf16i_Hay_9jjsUDIZW9HhLS_GY`(this.`f$0` as EditPersonMoreInfoViewModel, this.`f$1` as PersonMoreInfoViewModel)
            // Id 28 is the last explicit id. A new target needs its own branch before else,
            // because any id without a branch is sent to the SelectMissionaryScreenKt call.
            28 -> SacramentAttendanceStatusScreenKt.`$r8$lambda$zpy_4H_VK5o2yNVVqwYm1gc831Y`(this.`f$0` as SacramentAttendanceStatusViewModel, this.`f$1` as SacramentInvitationStatus)
            else -> SelectMissionaryScreenKt.`$r8$lambda$hZOtdOnNDoI6OYYgsyHNFNGeWzQ`(this.`f$0` as SelectMissionaryViewModel, this.`f$1` as MissionaryInfo)
        }
    }
}
