/*
 * Hosts the uncontacted referrals list and acts as the passive view for
 * UncontactedReferralsPresenter. The presenter drives loading, empty-state and list visibility
 * through the show and hide callbacks, and pushes rows in through bindUncontactedReferrals. The
 * referral status set in newInstance is kept in a @State field, and it decides the adapter's
 * beNice flag each time the view is built. The presenter receives this fragment and the host
 * activity as router in onSetViewAndRouterOnPresenter, and starts its work from onStart.
 */
package org.valnoria.areabook.view.uncontacted.referrals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evernote.android.state.State
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.data.dto.people.PersonReferralStatus
import org.valnoria.areabook.databinding.FragmentUncontactedReferralsBinding
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show

@AndroidEntryPoint
class UncontactedReferralsFragment :
    Hilt_UncontactedReferralsFragment(),
    UncontactedReferralsView {

    @Inject
    lateinit var uncontactedReferralsPresenter: UncontactedReferralsPresenter

    @State
    override var referralStatus: PersonReferralStatus = PersonReferralStatus.UNCONTACTED

    private lateinit var uncontactedReferralsAdapter: UncontactedReferralsAdapter

    override val presenter get() = uncontactedReferralsPresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentUncontactedReferralsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // beNice is true only for ATTEMPTED referrals. For them, overdue items get neutral text
        // and colors instead of a late count in red.
        uncontactedReferralsAdapter = UncontactedReferralsAdapter(
            personClickListener = uncontactedReferralsPresenter,
            beNice = referralStatus == PersonReferralStatus.ATTEMPTED,
        )
        binding.uncontactedReferralsRecyclerView.adapter = uncontactedReferralsAdapter

        binding.uncontactedReferralsTrainingBanner.setOnClickListener {
            uncontactedReferralsPresenter.onTrainingItemClicked()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so the presenter's start work repeats whenever
        // the fragment becomes visible again.
        presenter.onViewStarted()
    }

    override fun bindUncontactedReferrals(uncontactedReferrals: List<ListPerson>) {
        // Requires onViewCreated to have run first; before that, reading the lateinit adapter
        // throws UninitializedPropertyAccessException.
        uncontactedReferralsAdapter.persons = uncontactedReferrals
    }

    override fun showEmptyUncontactedReferrals() {
        binding.uncontactedReferralsEmptyState.show()
    }

    override fun hideEmptyUncontactedReferrals() {
        binding.uncontactedReferralsEmptyState.hide()
    }

    override fun showUncontactedReferralsRecyclerView() {
        binding.uncontactedReferralsRecyclerView.show()
    }

    override fun hideUncontactedReferralsRecyclerView() {
        binding.uncontactedReferralsRecyclerView.hide()
    }

    override fun showLoadingData(info: Any?) {
        binding.uncontactedReferralsLoadingProgressBar.show()
    }

    override fun hideLoadingData(info: Any?) {
        binding.uncontactedReferralsLoadingProgressBar.hide()
    }

    override fun onSetViewAndRouterOnPresenter() {
        uncontactedReferralsPresenter.setView(this)
        // The host activity must implement UncontactedReferralsRouter, or this cast throws
        // ClassCastException.
        uncontactedReferralsPresenter.setRouter(activity as UncontactedReferralsRouter)
    }

    companion object {
        fun newInstance(referralStatus: PersonReferralStatus) = UncontactedReferralsFragment().apply {
            this.referralStatus = referralStatus
        }
    }
}
