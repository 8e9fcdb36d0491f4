/*
 * Loads the callings of one organization in a church unit and the members who hold them, passes
 * those members to the view, and turns taps into navigation. The view and the router supply the
 * unit id and the organization, and both must be set before onViewStarted or any handler runs.
 * onViewStarted fills callingInfos and personIds in the background. The map menu needs
 * callingInfos, while text and email send personIds, or an empty list if it is null. Each tap
 * posts an analytic event first.
 */
package org.valnoria.areabook.view.units.unit.organization

import javax.inject.Inject
import org.valnoria.areabook.data.dto.people.CallingInfo
import org.valnoria.areabook.data.dto.training.TrainingItemType
import org.valnoria.areabook.domain.analytics.churchunits.organization.ChurchUnitOrganizationEmailMenuItemTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.churchunits.organization.ChurchUnitOrganizationMapMenuItemTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.churchunits.organization.ChurchUnitOrganizationMemberTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.churchunits.organization.ChurchUnitOrganizationTextMenuItemTappedAnalyticEvent
import org.valnoria.areabook.domain.filter.FilterService
import org.valnoria.areabook.domain.person.CallingService
import org.valnoria.areabook.domain.training.actionCompleted
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.toArrayList
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.communicationselection.CommunicationSelectionType
import org.valnoria.areabook.view.units.unit.ChurchUnitMemberInfo

class ChurchUnitOrganizationPresenter @Inject constructor(
    private val callingService: CallingService,
    private val filterService: FilterService
) : BasePresenter<ChurchUnitOrganizationView>(), ChurchUnitOrganizationMemberClickListener {

    /**
     * Because this is lateinit, reading it before setRouter has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var churchUnitOrganizationRouter: ChurchUnitOrganizationRouter

    private lateinit var churchUnitOrganizationView: ChurchUnitOrganizationView

    /**
     * This is null until the load in onViewStarted finishes or saved state is restored, and
     * onMapMenuItemClicked does nothing while it is null.
     */
    var callingInfos : ArrayList<CallingInfo>? = null

    /**
     * Holds one entry per member that getMemberCallingInfo returns, in the same order.
     */
    var personIds: ArrayList<String>? = null

    override fun setView(view: ChurchUnitOrganizationView) {
        churchUnitOrganizationView = view
    }

    fun setRouter(router: ChurchUnitOrganizationRouter) {
        this.churchUnitOrganizationRouter = router
    }

    fun onViewStarted() {
        doAsync {
            val callings = callingService.getCallingsForUnitOrganization(
                churchUnitOrganizationRouter.unitId,
                churchUnitOrganizationRouter.organization
            )

            this.callingInfos = callings.map {
                // The !! requires every calling to have a positionName, and a null one throws
                // before personIds is set.
                CallingInfo(it.positionId, it.positionName!!)
            }.toArrayList()

            val cmisIds = callings.map { it.cmisId }
            // cmisIds is mapped from callings in order, so the two lists passed here line up index
            // by index.
            val people = callingService.getMemberCallingInfo(cmisIds, callings)

            // Members without a person id are kept as empty entries
            this.personIds = people.map {
                it.personId ?: ""
            }.toArrayList()

            // The value of the block becomes the people argument of onSuccess.
            people

        }.onSuccess { people ->
            churchUnitOrganizationView.bindMembers(people)
        }.onError { error ->
            Logs.e("Error loading members for church unit organization", error)
            churchUnitOrganizationView.showLoadingError()
        }
    }

    override fun onChurchUnitOrganizationMemberClicked(memberInfo: ChurchUnitMemberInfo) {
        Analytics.postEvent(ChurchUnitOrganizationMemberTappedAnalyticEvent(memberInfo.position!!))
        // A member with no personId still logs the tap but opens no teaching record.
        memberInfo.personId?.let {
            churchUnitOrganizationRouter.moveToTeachingRecord(
                it,
                memberInfo.status,
                memberInfo.isThrottled,
                memberInfo.isHideMemberProgress
            )
        }
    }

    fun onMapMenuItemClicked() {
        callingInfos?.also { callingInfos ->
            Analytics.postEvent(ChurchUnitOrganizationMapMenuItemTappedAnalyticEvent())
            TrainingItemType.VIEW_UNIT_MISSIONARY_ORG_ON_MAP.actionCompleted(this)

            // The filter change runs in the background, and moveToMap runs only after it succeeds.
            doAsync {
                filterService.changeFiltersToShowChurchUnitOrganizationMembers(churchUnitOrganizationRouter.unitId, callingInfos)
            }.onSuccess {
                churchUnitOrganizationRouter.moveToMap()
            }.onError { error ->
                Logs.e("Error showing church unit organization members on map", error)
                churchUnitOrganizationView.showCompleteActionError()
            }
        }
    }

    fun onTextMenuItemClicked() {
        Analytics.postEvent(ChurchUnitOrganizationTextMenuItemTappedAnalyticEvent())
        // Before loading finishes, personIds is null and an empty list is sent. After loading,
        // some entries may be empty strings.
        churchUnitOrganizationRouter.moveToCommunicationSelection(CommunicationSelectionType.TEXT, personIds?.toList() ?: emptyList())
    }

    fun onEmailMenuItemClicked() {
        Analytics.postEvent(ChurchUnitOrganizationEmailMenuItemTappedAnalyticEvent())
        churchUnitOrganizationRouter.moveToCommunicationSelection(CommunicationSelectionType.EMAIL, personIds?.toList() ?: emptyList())
    }

}
