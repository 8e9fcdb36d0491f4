/*
 * Shows the person's contact methods and passes user actions to the injected ShareLinkPresenter.
 * The presenter gets this view and the host activity as its router, and it drives binding and
 * prompts. The activity forwards a completed sharesheet share through onReturnFromSharing. The
 * prompt's yes action goes back to the presenter.
 */
package org.valnoria.areabook.view.sharecontent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.databinding.FragmentShareLinkBinding
import org.valnoria.areabook.view.util.addContactInfoToView
import org.valnoria.areabook.view.util.showPromptToRecordSharedContent

@AndroidEntryPoint
class ShareLinkFragment : Hilt_ShareLinkFragment(), ShareLinkView {

    @Inject
    lateinit var shareLinkPresenter: ShareLinkPresenter

    override val presenter get() = shareLinkPresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentShareLinkBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.chooseOtherContactTypeButton.setOnClickListener {
            presenter.chooseOtherContactTypeClicked()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from the external apps that the share actions
        // open.
        presenter.onViewStarted()
    }

    override fun bindContactInfo(contactInfo: Person?) {
        // A null person leaves the contact layout and its empty state untouched.
        if (contactInfo != null) {
            // The presenter is passed for all three callback parameters, so it must implement
            // every listener type this helper expects.
            contactInfo.addContactInfoToView(
                binding.shareLinkContactInfoLayout,
                binding.shareLinkContactMethodEmptyState,
                presenter,
                presenter,
                presenter
            )
        }
    }

    fun onReturnFromSharing() {
        presenter.onReturnFromSharing()
    }

    override fun onSetViewAndRouterOnPresenter() {
        presenter.setView(this)
        // Requires the host activity to implement ShareLinkRouter; ShareLinkActivity does.
        presenter.setShareLinkRouter(activity as ShareLinkRouter)
    }

    override fun showPromptToRecordSharedContent(personNameOrAddress: String?, teachingItems: ArrayList<TeachingItemInfo>?) {
        // The prompt is shown only when both values are present and the fragment still has a view;
        // otherwise the call is silently dropped.
        if (personNameOrAddress != null && teachingItems != null) {
            view?.let { view ->
                view.showPromptToRecordSharedContent(personNameOrAddress, teachingItems) { presenter.onPromptToRecordSharedContentYesClicked() }
            }
        }
    }

    companion object {
        fun newInstance() = ShareLinkFragment()
    }
}
