/*
 * Shows one area's missionaries and contact details, and lets a leader ask for access to that
 * area. Hilt injects the presenter. The fragment registers itself as the presenter's view and the
 * hosting activity as its router. Each onStart asks the presenter to load, and it answers through
 * bindAreaInfo and the show methods. Access flows through a self-disabling header button, then a
 * confirm or not-connected alert, whose dismissal either confirms or re-enables the button.
 */
package org.valnoria.areabook.view.leader.area

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.ProsAreaInfo
import org.valnoria.areabook.data.dto.ProsAreaMissionaryInfo
import org.valnoria.areabook.databinding.FragmentLeaderAreaBinding
import org.valnoria.areabook.view.alerts.AlertBuilder
import org.valnoria.areabook.view.alerts.AlertType
import org.valnoria.areabook.view.custom.component.GVSGLabelValueItemView
import org.valnoria.areabook.view.custom.component.addPhoneItemView
import org.valnoria.areabook.view.util.setOnClickListenerDisablesUntilResume
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toResourceString

@AndroidEntryPoint
class LeaderAreaFragment: Hilt_LeaderAreaFragment(), LeaderAreaView {

    @Inject
    lateinit var leaderAreaPresenter: LeaderAreaPresenter
    override val presenter: LeaderAreaPresenter get() = leaderAreaPresenter

    companion object {

        fun newInstance(): LeaderAreaFragment {
            return LeaderAreaFragment()
        }

    }

    override fun onSetViewAndRouterOnPresenter() {
        leaderAreaPresenter.setView(this)
        // The hosting activity must implement LeaderAreaRouter, or this cast throws
        // ClassCastException.
        leaderAreaPresenter.setRouter(activity as LeaderAreaRouter)
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLeaderAreaBinding {
        return FragmentLeaderAreaBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button disables itself on click; showNotConnected and a cancelled confirm alert are
        // what turn it back on.
        binding.leaderAreaCompanionshipSectionHeader.setSelfDisablingOnButtonTextClickedListener {
            presenter.onAccessAreaClicked()
        }

        // Click is ignored until the fragment resumes again
        binding.leaderAreaInsightsButton.setOnClickListenerDisablesUntilResume(this) {
            presenter.onInsightsButtonClicked()
        }
    }

    override fun onStart() {
        super.onStart()

        // Loading in onStart means the area data is fetched again every time the fragment becomes
        // visible.
        presenter.onViewStarted()
    }

    override fun bindAreaInfo(info: ProsAreaInfo) {
        (activity as? LeaderAreaActivity)?.toolbarTitle = info.name.orEmpty()

        bindMissionaries(info.loadedMissionaries)

        bindContactInfo(info)
    }

    private fun bindMissionaries(missionaries: List<ProsAreaMissionaryInfo>) {
        // When the fragment is detached the context is null, and the missionary list is left as it
        // was.
        context?.let { context ->
            binding.leaderAreaMissionariesLayout.removeAllViews()

            if (missionaries.isEmpty()) {
                binding.leaderAreaMissionariesEmptyTextView.show()
            } else {
                missionaries.forEach { missionaryInfo ->
                    binding.leaderAreaMissionariesLayout.addView(LeaderAreaMissionaryItem(context).apply {
                        bindMissionaryInfo(missionaryInfo)
                    })
                }
            }
        }
    }

    private fun bindContactInfo(info: ProsAreaInfo) {
        // Cleared for the same reason as the missionary list, since this also runs on every bind.
        binding.leaderAreaContactInfoLayout.removeAllViews()

        // Adds one phone row per loaded number, in list order, and passes the presenter along with
        // each row.
        info.loadedPhoneNumbers.forEach {
            binding.leaderAreaContactInfoLayout.addPhoneItemView(it, true, R.string.phone, presenter)
        }

        addAddressItem(info)
    }

    private fun addAddressItem(info: ProsAreaInfo) {
        context?.let {
            // Builds the address from the non-blank parts, e.g. "12 Main", "Springfield", "IL",
            // "62701", "USA" gives "12 Main Springfield, IL 62701 USA". With no city, the same
            // parts give "12 Main IL 62701 USA".
            var auxAddress = ""
            if (!info.address.isNullOrBlank()) {
                auxAddress += info.address
            }
            if (!info.city.isNullOrBlank()) {
                if (auxAddress.isNotBlank()) auxAddress += " "
                auxAddress += info.city
            }
            if (!info.state.isNullOrBlank()) {
                // A comma goes before the state only when a city precedes it; otherwise a space is
                // used, and nothing at all if the string is still empty.
                if (info.city.isNullOrBlank()) {
                    if (auxAddress.isNotBlank()) auxAddress += " "
                } else {
                    auxAddress += ", "
                }
                auxAddress += info.state
            }
            if (!info.postalCode.isNullOrBlank()) {
                if (auxAddress.isNotBlank()) auxAddress += " "
                auxAddress += info.postalCode
            }
            if (!info.loadedCountryName.isNullOrBlank()) {
                if (auxAddress.isNotBlank()) auxAddress += " "
                auxAddress += info.loadedCountryName
            }
            // No address row is added when every part is null or blank.
            if (auxAddress.isNotBlank()) {
                // This read-only copy is what both click lambdas capture.
                val address = auxAddress
                binding.leaderAreaContactInfoLayout.addView(GVSGLabelValueItemView(it).apply {
                    this.setLabel(R.string.address)
                    this.setValue(address)
                    this.setPrimaryIconSrc(R.drawable.ic_lds_maps_location_pin_accent_24dp)
                    // Tapping either the pin icon or the row itself sends the same address string
                    // to the presenter.
                    this.primaryIconClickListener = { _ -> presenter.onAddressClicked(address) }
                    this.setOnClickListener { presenter.onAddressClicked(address) }
                })
            }
        }
    }

    override fun showAccessAreaButton() {
        binding.leaderAreaCompanionshipSectionHeader.setButtonText(R.string.access_area.toResourceString())
    }

    override fun showInsightsButton() {
        binding.leaderAreaInsightsButton.show()
    }

    override fun showConfirmAccessArea(areaName: String) {
        // The CONFIRM_SYNC_AREA type is what lets onAlertDismissed tell this alert apart from
        // others.
        AlertBuilder(R.string.sync_confirm.toResourceString(), R.string.sync_area_confirm.toResourceString(areaName))
                .type(AlertType.CONFIRM_SYNC_AREA)
                .leftButtonTextResourceId(R.string.cancel)
                .show(this)
    }

    override fun showNotConnected() {
        AlertBuilder(R.string.connection_error_title, R.string.to_access_area_must_be_connected).show(this)
        // Re-enabled so that the leader can retry once connected.
        binding.leaderAreaCompanionshipSectionHeader.reEnableButtonTextViewClick()
    }

    override fun onAlertDismissed(alertBuilder: AlertBuilder) {
        if (alertBuilder.type === AlertType.CONFIRM_SYNC_AREA) {
            // Only the right button confirms; any other dismissal counts as a cancel and
            // re-enables the header button.
            if (alertBuilder.isRightButtonPressed) {
                presenter.onAccessAreaConfirmed()
            } else {
                binding.leaderAreaCompanionshipSectionHeader.reEnableButtonTextViewClick()
                presenter.onAccessAreaCancelled()
            }
        } else {
            // Alerts of any other type, such as the not-connected one, go to the parent class's
            // handling.
            super.onAlertDismissed(alertBuilder)
        }
    }
}
