/*
 * Puts many one-argument functions behind one function type. Each instance fixes classId when it
 * is built. invoke casts its untyped argument to the type that the chosen target expects, calls
 * the target and returns the result as Any?. Callers must pair each classId with an argument of
 * the matching type, because a mismatch shows up at the cast at run time rather than at compile
 * time. Apart from classId, an instance holds no state.
 */
package org.valnoria.areabook.feature.people

import android.content.Context
import org.valnoria.areabook.core.data.dto.event.SacramentAttendanceInfo
import org.valnoria.areabook.core.data.dto.map.MapType
import org.valnoria.areabook.core.data.dto.messages.MessageInfo
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.data.dto.people.list.PeopleListSortType
import org.valnoria.areabook.database.entities.BaptismReportPerson
import org.valnoria.areabook.database.entities.KeyIndicator
import org.valnoria.areabook.database.entities.Language
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.Place
import org.valnoria.areabook.database.entities.ReferralInsightsPerson
import org.valnoria.areabook.database.entities.SocialFacebookPage
import org.valnoria.areabook.feature.insights.baptismreport.overduebaptisms.overdueBaptismPersonLambda
import org.valnoria.areabook.feature.insights.baptismreport.upcomingbaptisms.upcomingBaptismPersonLambda
import org.valnoria.areabook.feature.insights.keyindicators.insight.keyIndicatorInsightContextLambda
import org.valnoria.areabook.feature.insights.keyindicators.insight.keyIndicatorInsightKeyIndicatorLambda
import org.valnoria.areabook.feature.insights.personprogress.personProgressSacramentAttendanceLambda
import org.valnoria.areabook.feature.insights.referrals.referralInsightPersonLambda
import org.valnoria.areabook.feature.insights.socialindicators.socialIndicatorsFacebookPageLambda
import org.valnoria.areabook.feature.interactions.interaction.InteractionViewModel
import org.valnoria.areabook.feature.map.bottomsheet.mapLayersMapTypeLambda
import org.valnoria.areabook.feature.map.bottomsheet.mapSmartSortListPersonLambda
import org.valnoria.areabook.feature.map.directions.directionsListPersonLambda
import org.valnoria.areabook.feature.map.places.PlaceIconType
import org.valnoria.areabook.feature.map.places.placeIconTypeLambda
import org.valnoria.areabook.feature.map.search.mapSearchListPersonLambda
import org.valnoria.areabook.feature.map.search.mapSearchListPersonLambda2
import org.valnoria.areabook.feature.map.search.mapSearchPlaceLambda
import org.valnoria.areabook.feature.messages.list.messageListMessageInfoLambda
import org.valnoria.areabook.feature.mission.filter.MissionFilterIdName
import org.valnoria.areabook.feature.mission.filter.missionFilterIdNameLambda
import org.valnoria.areabook.feature.mission.filter.missionFilterIdNameLambda2
import org.valnoria.areabook.feature.mission.filter.missionFilterIdNameLambda3
import org.valnoria.areabook.feature.mission.filter.missionFilterIdNameLambda4
import org.valnoria.areabook.feature.nurture.nurtureContextLambda
import org.valnoria.areabook.feature.nurture.nurturePersonLambda
import org.valnoria.areabook.feature.nurture.nurtureLanguageLambda
import org.valnoria.areabook.feature.nurture.nurturePersonGenderLambda
import org.valnoria.areabook.feature.nurture.list.nurtureListIntLambda
import org.valnoria.areabook.feature.nurture.list.nurtureListListPersonLambda
import org.valnoria.areabook.feature.people.filter.personFilterEditSortTypeLambda

// Dispatches to one of several shared single-argument lambdas, selected by classId.
class PeopleViewModelLambda(
    val classId: Int,
) : (Any?) -> Any? {
    /**
     * Only the selected branch casts p0, so p0 is checked against just the one type that classId
     * picks. A null p0 fails in every branch, because every target type is non-null.
     */
    override fun invoke(p0: Any?): Any? {
        // Any classId outside 0 to 28, negative ones included, falls to the else branch, which
        // expects a PeopleListSortType; for example, 29 and -1 both call
        // personFilterEditSortTypeLambda.
        return when (classId) {
            // Ids 0 and 10 both take a Throwable but go to different owners, so the id, not the
            // argument's type, decides which target runs.
            0 -> PeopleViewModel.throwableLambda(p0 as Throwable)
            1 -> overdueBaptismPersonLambda(p0 as BaptismReportPerson)
            2 -> upcomingBaptismPersonLambda(p0 as BaptismReportPerson)
            3 -> keyIndicatorInsightContextLambda(p0 as Context)
            4 -> keyIndicatorInsightKeyIndicatorLambda(p0 as KeyIndicator)
            5 -> personProgressSacramentAttendanceLambda(p0 as SacramentAttendanceInfo)
            6 -> referralInsightPersonLambda(p0 as ReferralInsightsPerson)
            7 -> socialIndicatorsFacebookPageLambda(p0 as SocialFacebookPage)
            // Ids 8 and 9 each need the Unit value itself as the argument; anything else, null
            // included, fails the cast before either target runs.
            8 -> InteractionViewModel.unitLambda(p0 as Unit)
            9 -> InteractionViewModel.unitLambda2(p0 as Unit)
            10 -> InteractionViewModel.throwableLambda(p0 as Throwable)
            11 -> mapLayersMapTypeLambda(p0 as MapType)
            // Ids 12, 13, 15, 16 and 28 all accept a ListPerson, so the same item can go to any of
            // these five targets depending on the id chosen.
            12 -> mapSmartSortListPersonLambda(p0 as ListPerson)
            13 -> directionsListPersonLambda(p0 as ListPerson)
            14 -> placeIconTypeLambda(p0 as PlaceIconType)
            15 -> mapSearchListPersonLambda(p0 as ListPerson)
            16 -> mapSearchListPersonLambda2(p0 as ListPerson)
            17 -> mapSearchPlaceLambda(p0 as Place)
            18 -> messageListMessageInfoLambda(p0 as MessageInfo)
            // Ids 19 through 22 share the MissionFilterIdName argument type and differ only in the
            // target they call.
            19 -> missionFilterIdNameLambda(p0 as MissionFilterIdName)
            20 -> missionFilterIdNameLambda2(p0 as MissionFilterIdName)
            21 -> missionFilterIdNameLambda3(p0 as MissionFilterIdName)
            22 -> missionFilterIdNameLambda4(p0 as MissionFilterIdName)
            23 -> nurtureContextLambda(p0 as Context)
            24 -> nurturePersonLambda(p0 as Person)
            25 -> nurtureLanguageLambda(p0 as Language)
            26 -> nurturePersonGenderLambda(p0 as PersonGender)
            // p0 must arrive as a boxed Int; a Long or another number type fails the cast even
            // when its value would fit.
            27 -> nurtureListIntLambda(p0 as Int)
            28 -> nurtureListListPersonLambda(p0 as ListPerson)
            else -> personFilterEditSortTypeLambda(p0 as PeopleListSortType)
        }
    }
}
