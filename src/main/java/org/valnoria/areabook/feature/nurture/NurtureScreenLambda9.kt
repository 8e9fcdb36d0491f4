/*
 * Packs a branch number and two captured values into one Function1, so one class can serve as many
 * different one-argument callbacks. The caller supplies the values a callback needs when building
 * it. When the callback fires, invoke casts first, second and the incoming argument to the types
 * that branch expects, passes them to a static helper and returns that helper's result. The fields
 * are vals, so each instance always runs the same branch.
 */
package org.valnoria.areabook.feature.nurture

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import java.time.DayOfWeek
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterToggleType
import org.valnoria.areabook.core.data.dto.interactions.Interaction
import org.valnoria.areabook.core.data.dto.interactions.InteractionStatus
import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer
import org.valnoria.areabook.database.entities.BaptismReportPerson
import org.valnoria.areabook.database.entities.BaseBoundaryEntity
import org.valnoria.areabook.database.entities.CustomGroup
import org.valnoria.areabook.database.entities.MissionBoundary
import org.valnoria.areabook.database.entities.NurtureMessageCategory
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.ProsAreaBoundary
import org.valnoria.areabook.database.entities.ProsZoneBoundary
import org.valnoria.areabook.database.entities.ReferralInsightsPerson
import org.valnoria.areabook.feature.event.lessonoutline.EventLessonOutlineScreenKt
import org.valnoria.areabook.feature.event.principles.custom.CustomPrincipleViewModel
import org.valnoria.areabook.feature.event.repeat.CustomRepeatScreenKt
import org.valnoria.areabook.feature.event.repeat.CustomRepeatViewModel
import org.valnoria.areabook.feature.followup.FollowupScreenKt
import org.valnoria.areabook.feature.followup.FollowupViewModel
import org.valnoria.areabook.feature.groups.select.SelectGroupsScreenKt
import org.valnoria.areabook.feature.groups.select.SelectGroupsViewModel
import org.valnoria.areabook.feature.insights.baptismreport.overduebaptisms.OverdueBaptismsScreenKt
import org.valnoria.areabook.feature.insights.baptismreport.overduebaptisms.OverdueBaptismsViewModel
import org.valnoria.areabook.feature.insights.baptismreport.submittedbaptismforms.SubmittedBaptismFormsViewModel
import org.valnoria.areabook.feature.insights.baptismreport.upcomingbaptisms.UpcomingBaptismsScreenKt
import org.valnoria.areabook.feature.insights.baptismreport.upcomingbaptisms.UpcomingBaptismsViewModel
import org.valnoria.areabook.feature.insights.keyindicators.insight.details.KeyIndicatorHistoryDetailsScreenKt
import org.valnoria.areabook.feature.insights.keyindicators.insight.details.KeyIndicatorHistoryDetailsViewModel
import org.valnoria.areabook.feature.insights.referrals.ReferralInsightPersonListScreenKt
import org.valnoria.areabook.feature.insights.referrals.ReferralInsightPersonListViewModel
import org.valnoria.areabook.feature.interactions.interaction.InteractionViewModel
import org.valnoria.areabook.feature.interactions.interaction.compose.InteractionStatusDropdownKt
import org.valnoria.areabook.feature.interactions.interaction.message.InteractionMessageScreenKt
import org.valnoria.areabook.feature.map.MapViewModel
import org.valnoria.areabook.feature.map.bottomsheet.MapLayersBottomSheetContentKt
import org.valnoria.areabook.feature.map.directions.DirectionsScreenKt
import org.valnoria.areabook.feature.map.directions.DirectionsViewModel
import org.valnoria.areabook.feature.messages.list.MessageListScreenKt
import org.valnoria.areabook.feature.messages.list.MessagesViewModel
import org.valnoria.areabook.feature.mission.search.MissionSearchScreenKt
import org.valnoria.areabook.feature.mission.search.MissionSearchViewModel
import org.valnoria.areabook.feature.people.filter.PersonFilterEditScreenKt
import org.valnoria.areabook.feature.people.filter.PersonFilterEditViewModel

// Shared lambda holder; classId selects which captured lambda body runs.
class NurtureScreenLambda9(
    val classId: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {
    /**
     * Fixes classId at 27 and stores the view model as first and the list as second, the reverse
     * of this constructor's parameter order.
     */
    constructor(list: List<*>, model: NurtureViewModel) : this(27, model, list)

    /**
     * first and second are the values captured at construction, and p1 is the value supplied at
     * call time. Casts are checked at runtime, so wrongly typed values throw ClassCastException
     * when invoked, not when built. Casts to List<*>, Map<*, *> or MutableState<*> check only the
     * outer type, not the element types.
     */
    override fun invoke(p1: Any?): Any? {
        // Ids 0 through 28 each select their own branch; every other id, negative or above 28,
        // reaches the else branch. For example, classId 3 built with a CustomRepeatViewModel and
        // DayOfWeek.MONDAY, then invoked with true, passes those three values in that order.
        return when (classId) {
            // Casts to non-null types fail on null, so first and second must be non-null in every
            // branch except the Long? values of 15 and 26.
            0 -> NurtureScreenKt.`$r8$lambda$qdtW3iS9N78wg27C8MARHEc_ueU`(first as NurtureViewModel, second as NurtureMessageCategory, p1 as NurtureMessageCategory)
            1 -> EventLessonOutlineScreenKt.`$r8$lambda$7FldnqtNZ2RGnA0xmF7dD8gBEaE`(first as MutableState<*>, second as MutableState<*>, p1 as FocusState)
            2 -> CustomPrincipleViewModel.`$r8$lambda$8wnyc7nB7WqKl0aeL_lGCdN8orI`(first as CustomPrincipleViewModel, second as String, p1 as String)
            3 -> CustomRepeatScreenKt.`$r8$lambda$EPPhVzQqbHAICCHj4oqRTo_rzes`(first as CustomRepeatViewModel, second as DayOfWeek, p1 as Boolean)
            // The branches whose call-time argument is a LazyListScope are this one and 6, 9, 12,
            // 23, 24, 25 and 27. Each pairs a collection with a view model and passes the scope
            // last.
            4 -> FollowupScreenKt.`$r8$lambda$F_62VtM6iCGz9XSM6cXXX7kgLo4`(first as List<*>, second as FollowupViewModel, p1 as LazyListScope)
            5 -> SelectGroupsScreenKt.`$r8$lambda$FqHsyMFq3BdDH32HVXrFLVphNDU`(first as SelectGroupsViewModel, second as CustomGroup, p1 as Boolean)
            6 -> OverdueBaptismsScreenKt.`$r8$lambda$omIhkIg5K__wyOv4q_rExL40AAQ`(first as List<*>, second as OverdueBaptismsViewModel, p1 as LazyListScope)
            // Branches 7, 8, 10 and 13 share one shape: the view model, a captured report or
            // insights record, and the Person passed at call time.
            7 -> OverdueBaptismsViewModel.`$r8$lambda$jBATHizaZE8DpkSADss_Jr9qcEw`(first as OverdueBaptismsViewModel, second as BaptismReportPerson, p1 as Person)
            8 -> SubmittedBaptismFormsViewModel.`$r8$lambda$nAsndohy1UG6PCqPniqTsnMr5NA`(first as SubmittedBaptismFormsViewModel, second as BaptismReportPerson, p1 as Person)
            9 -> UpcomingBaptismsScreenKt.`$r8$lambda$TJO5PFK5Fj5zXgUjATkH7f_Lbh8`(first as List<*>, second as UpcomingBaptismsViewModel, p1 as LazyListScope)
            10 -> UpcomingBaptismsViewModel.`$r8$lambda$yyAMCTMra89xSA3mhXJf5FQw0cE`(first as UpcomingBaptismsViewModel, second as BaptismReportPerson, p1 as Person)
            11 -> KeyIndicatorHistoryDetailsScreenKt.`$r8$lambda$J0AgHDFvZmy_aaq7bA6_q8rcxnM`(first as KeyIndicatorHistoryDetailsViewModel, second as LinkedHashMap<*, *>, p1 as PersonInfoAndStatusContainer)
            12 -> ReferralInsightPersonListScreenKt.`$r8$lambda$9N0s4NlusLhbbez3W4apk8oIuh8`(first as Map<*, *>, second as ReferralInsightPersonListViewModel, p1 as LazyListScope)
            13 -> ReferralInsightPersonListViewModel.`$r8$lambda$6WsIsBixJuyKEh7ZmX_s4myYaiw`(first as ReferralInsightPersonListViewModel, second as ReferralInsightsPerson, p1 as Person)
            14 -> InteractionViewModel.`$r8$lambda$V3g_Wjpjw_ZFdPxlR13Tyo8nvN4`(first as Interaction, second as InteractionViewModel, p1 as List<*>)
            // Branches 15 and 26 take Unit at call time, so p1 carries no data and all input comes
            // from the captured values.
            15 -> InteractionViewModel.`$r8$lambda$MR2MJNMQ46Gl4ZiRQNIbziCCTfI`(first as Long?, second as InteractionViewModel, p1 as Unit)
            // Branches 16, 18 and 19 capture a function as first; the Function2<*, *, *> and
            // Function1<*, *> casts check only that it is a function, not its parameter types.
            16 -> InteractionStatusDropdownKt.`$r8$lambda$7cTqCTVuCAu_pnfsgIzmiSf8biw`(first as Function2<*, *, *>, second as Interaction, p1 as InteractionStatus)
            17 -> InteractionMessageScreenKt.`$r8$lambda$GM7bGGCfZeJZMNfG5PUlPVcghGI`(first as InteractionViewModel, second as MutableState<*>, p1 as String)
            18 -> InteractionMessageScreenKt.`$r8$lambda$fl0oYfgefl8Z_2cxb2SFuZoUriM`(first as Function1<*, *>, second as MutableState<*>, p1 as String)
            // In branches 19 through 22, second must be an instance of the boundary type that the
            // branch names, or the cast fails at call time.
            19 -> MapLayersBottomSheetContentKt.`$r8$lambda$_pDYmZb355xXCHSEOWfTCCbDMzE`(first as Function2<*, *, *>, second as BaseBoundaryEntity, p1 as Boolean)
            20 -> MapLayersBottomSheetContentKt.`$r8$lambda$VlmsG_ezax9TYpn8X2JWhagj7Is`(first as MapViewModel, second as MissionBoundary, p1 as Boolean)
            21 -> MapLayersBottomSheetContentKt.`$r8$lambda$KMibe0Gm2AsG_IMSIiceWBcpMb4`(first as MapViewModel, second as ProsZoneBoundary, p1 as Boolean)
            22 -> MapLayersBottomSheetContentKt.`$r8$lambda$n9cUttD5RislNMo7utYdhOjrvkE`(first as MapViewModel, second as ProsAreaBoundary, p1 as Boolean)
            23 -> DirectionsScreenKt.`$r8$lambda$cGoqtbQKzzV8TiS3azylwsTLr74`(first as List<*>, second as DirectionsViewModel, p1 as LazyListScope)
            24 -> MessageListScreenKt.`$r8$lambda$ohmLO751b0qX6m_kr8zS_vNDtLY`(first as List<*>, second as MessagesViewModel, p1 as LazyListScope)
            25 -> MissionSearchScreenKt.`$r8$lambda$TClN2nIq6qBIMuLDftcA3C_Pgx8`(first as LinkedHashMap<*, *>, second as MissionSearchViewModel, p1 as LazyListScope)
            26 -> MissionSearchViewModel.`$r8$lambda$ab45DtBhkUuzD32HZbcJfBwhoJg`(first as MissionSearchViewModel, second as Long?, p1 as Unit)
            // Swaps the stored values back so the list is passed before the view model.
            27 -> NurtureScreenKt.`$r8$lambda$j5Vl5yLo994aoHLo_Q58zcjQGVs`(second as List<*>, first as NurtureViewModel, p1 as LazyListScope)
            // Branch 28 and the else branch both take a PersonFilterEditViewModel and a Boolean.
            // They differ only in whether second is a List or a PersonFilterToggleType.
            28 -> PersonFilterEditScreenKt.`$r8$lambda$wTvcH0YAvVELjgyVV4WXfKaN8eU`(first as PersonFilterEditViewModel, second as List<*>, p1 as Boolean)
            else -> PersonFilterEditScreenKt.`$r8$lambda$GQXAYcULEMu8snnX_HJ0zQojS5c`(first as PersonFilterEditViewModel, second as PersonFilterToggleType, p1 as Boolean)
        }
    }
}
