/*
 * Renders offer details as a passive view: the presenter decides what to show and calls back into
 * the bind and show/hide methods here. The fragment registers itself as the presenter's view and
 * its host activity as the router. It then forwards start, stop and refresh-menu events to the
 * presenter, and keeps the inflated refresh menu item so the presenter can toggle it later.
 */
package org.valnoria.areabook.view.people.offerdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.DeliveryMethod
import org.valnoria.areabook.databinding.FragmentOfferDetailsBinding
import org.valnoria.areabook.util.format
import org.valnoria.areabook.core.extensions.formatDateMedium
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.view.custom.component.addLabelItemView
import org.valnoria.areabook.view.util.OfferDetailsViewUtil
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toResourceString

@AndroidEntryPoint
class OfferDetailsFragment: Hilt_OfferDetailsFragment(), OfferDetailsView {

    @Inject
    lateinit var offerDetailsPresenter: OfferDetailsPresenter
    @Inject
    lateinit var offerDetailsViewUtil: OfferDetailsViewUtil

    /**
     * This stays null until onCreateOptionsMenu runs, so showRefreshButton and hideRefreshButton
     * do nothing before the menu exists.
     */
    private var refreshMenuItem: MenuItem? = null

    override val presenter get() = offerDetailsPresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentOfferDetailsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call the fragment's options menu callbacks are not invoked, so no refresh
        // item would be inflated or selectable.
        setHasOptionsMenu(true)
    }

    override fun onStart() {
        super.onStart()
        presenter.onViewStarted()
    }

    override fun onStop() {
        // The presenter is told before super.onStop(), while in onStart it is told after super.
        // This keeps its active period inside the fragment's started state.
        offerDetailsPresenter.onViewStopped()
        super.onStop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_refresh -> {
                offerDetailsPresenter.onRefreshClicked()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_refresh, menu)
        refreshMenuItem = menu.findItem(R.id.menu_item_refresh)
    }

    override fun hideRefreshButton() {
        refreshMenuItem?.apply {
            isVisible = false
        }
    }

    override fun showLoadingProgressBar() {
        binding.offerDetailsLoadingProgressbar.show()
    }

    override fun hideLoadingProgressBar() {
        binding.offerDetailsLoadingProgressbar.hide()
    }

    override fun showRefreshButton() {
        refreshMenuItem?.apply {
            isVisible = true
        }
    }

    override fun showNotConnected() {
        showError(R.string.connect_then_retry)
    }

    override fun showDownloadFailedError() {
        showError(R.string.some_items_failed_update)
    }

    override fun onSetViewAndRouterOnPresenter() {
        offerDetailsPresenter.apply {
            setView(this@OfferDetailsFragment)
            // This throws ClassCastException if the host activity does not implement
            // OfferDetailsRouter; OfferDetailsActivity does implement it.
            setRouter(activity as OfferDetailsRouter)
        }
    }

    override fun bindPersonOfferItemQuestionInfos(personOfferItemQuestionInfos: List<PersonOfferItemQuestionInfo>) {
        // Clearing the layout first means a repeated bind replaces the question rows instead of
        // appending duplicates.
        binding.offerDetailsQuestionLayout.removeAllViews()
        personOfferItemQuestionInfos.forEach { info ->
            val value = offerDetailsViewUtil.getValueForPersonOfferItemQuestionInfo(info)
            // A null label is shown as an empty label, so the question row is still added.
            binding.offerDetailsQuestionLayout.addLabelItemView(value, info.label ?: "")
        }
    }

    override fun bindOfferDetails(description: String?, createDate: Long?, deliveryMethod: DeliveryMethod) {
        binding.offerDetailsOfferDescriptionSectionHeader.title = description
        binding.offerDetailsDateRequestedLabelValueItemView.setValue(createDate?.formatDateMedium())
        // Only MAIL maps to the mail string; every other DeliveryMethod value is shown with the
        // missionary_delivered string.
        binding.offerDetailsDeliveryMethodLabelValueItemView.setValue(if (deliveryMethod == DeliveryMethod.MAIL)
            R.string.mail else R.string.missionary_delivered)
    }

    override fun bindOfferQuestionsLastUpdatedTime(offerQuestionsLastUpdatedTime: Long?) {
        // With no recorded update time, the header is hidden rather than shown with an empty date.
        if (offerQuestionsLastUpdatedTime == null) {
            binding.lastUpdatedInfoHeader.hide()
        } else {
            // The timestamp is converted to a local date-time, formatted, and substituted into the
            // last_refresh_on_date string.
            binding.lastUpdatedInfoHeader.text =
                R.string.last_refresh_on_date.toResourceString(offerQuestionsLastUpdatedTime.toLocalDateTime().format())
            binding.lastUpdatedInfoHeader.show()
        }
    }

    companion object {

        /**
         * No arguments are passed, because the fragment's IDs reach the presenter through the
         * router.
         */
        fun newInstance(): OfferDetailsFragment {
            val fragment = OfferDetailsFragment()
            return fragment
        }

    }
}
