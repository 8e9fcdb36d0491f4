/*
 * Loads uncontacted referrals through LoadDataViewUtil and switches the view between a filled
 * list, an empty state and a loading error. It also turns row taps and training taps into an
 * analytics event followed by router navigation. The view and router arrive through setView and
 * setRouter. Both must be set before onViewStarted or any click, because the fields are lateinit
 * and reading them earlier throws.
 */
package org.valnoria.areabook.view.uncontacted.referrals

import javax.inject.Inject
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.data.dto.people.ViewItemPerson
import org.valnoria.areabook.domain.analytics.referrals.Referral24HourTrainingPageAnalyticEvent
import org.valnoria.areabook.domain.analytics.uncontacted.TapUncontactedReferralAnalyticEvent
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.people.PersonClickListener
import org.valnoria.areabook.view.util.LoadDataViewUtil

class UncontactedReferralsPresenter @Inject constructor(
    private val personService: PersonService,
    private val loadDataViewUtil: LoadDataViewUtil
) : BasePresenter<UncontactedReferralsView>(), PersonClickListener {

    private lateinit var uncontactedReferralsView: UncontactedReferralsView
    private lateinit var uncontactedReferralsRouter: UncontactedReferralsRouter

    fun onViewStarted() {
        loadUncontactedReferrals()
    }

    private fun loadUncontactedReferrals() {
        // The referral status is read from the view inside the query lambda, so each query uses
        // the status the view holds when it runs. Results and failures go to the two handlers
        // below.
        loadDataViewUtil.loadDataWithLoadingIndicatorAfterDelay(uncontactedReferralsView,
            { personService.getAllUncontactedReferralsSortedByReceivedDateDesc(uncontactedReferralsView.referralStatus) },
            { onFoundUncontactedReferrals(it) },
            { onErrorFindingUncontactedReferrals(it) },
            this)
    }

    private fun onFoundUncontactedReferrals(uncontactedReferrals: List<ListPerson>) {

        // An empty result hides the list without rebinding it, so rows from an earlier load stay
        // bound but invisible.
        if (uncontactedReferrals.isEmpty()) {
            uncontactedReferralsView.hideUncontactedReferralsRecyclerView()
            uncontactedReferralsView.showEmptyUncontactedReferrals()
        }
        else {
            // Rows are bound before the list is made visible, so it appears with this load's
            // items.
            uncontactedReferralsView.bindUncontactedReferrals(uncontactedReferrals)
            uncontactedReferralsView.hideEmptyUncontactedReferrals()
            uncontactedReferralsView.showUncontactedReferralsRecyclerView()
        }

    }

    private fun onErrorFindingUncontactedReferrals(throwable: Throwable) {
        // The failure is logged and shown as the view's loading error; list and empty-state
        // visibility are left unchanged.
        Logs.e("Problem finding uncontacted referrals", throwable)
        uncontactedReferralsView.showLoadingError()
    }

    override fun onPersonClick(viewItemPerson: ViewItemPerson) {
        // Each tap posts its analytics event before handing navigation to the router.
        Analytics.postEvent(TapUncontactedReferralAnalyticEvent())
        uncontactedReferralsRouter.moveToReferralInfo(viewItemPerson)
    }

    override fun setView(view: UncontactedReferralsView) {
        uncontactedReferralsView = view
    }

    fun setRouter(router: UncontactedReferralsRouter) {
        this.uncontactedReferralsRouter = router
    }

    fun onTrainingItemClicked() {
        Analytics.postEvent(Referral24HourTrainingPageAnalyticEvent())
        uncontactedReferralsRouter.moveTo24HoursTraining()
    }
}
