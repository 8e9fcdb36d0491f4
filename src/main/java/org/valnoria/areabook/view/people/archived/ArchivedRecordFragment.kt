/*
 * Shows the archived-record screen as a passive view, with a download button and an info header
 * driven by ArchivedRecordPresenter. onSetViewAndRouterOnPresenter hands the presenter this
 * fragment as its view and the host activity as its router. Button clicks go to the presenter, and
 * onStart tells the presenter the view has started. The presenter answers through the enable,
 * disable, show and hide methods.
 */
package org.valnoria.areabook.view.people.archived

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.valnoria.areabook.databinding.FragmentArchivedRecordBinding
import org.valnoria.areabook.view.util.makeInvisible
import org.valnoria.areabook.view.util.show

/**
 * Lets Hilt fill archivedRecordPresenter through the Hilt_ArchivedRecordFragment base.
 */
@AndroidEntryPoint
class ArchivedRecordFragment : Hilt_ArchivedRecordFragment(), ArchivedRecordView {

    companion object {
        fun newInstance() = ArchivedRecordFragment()
    }

    @Inject
    lateinit var archivedRecordPresenter: ArchivedRecordPresenter

    /**
     * Returns the same injected instance, so presenter and archivedRecordPresenter are one object.
     */
    override val presenter get() = archivedRecordPresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentArchivedRecordBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.archivedRecordDownloadButton.setOnClickListener {
            archivedRecordPresenter.onDownloadButtonClicked()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the background, so the presenter can
        // refresh the button and the alert each time.
        presenter.onViewStarted()
    }

    override fun onSetViewAndRouterOnPresenter() {
        archivedRecordPresenter.setView(this)
        // The cast needs the host activity to implement ArchivedRecordRouter, as
        // ArchivedRecordActivity does; any other host throws ClassCastException.
        archivedRecordPresenter.setRouter(activity as ArchivedRecordRouter)
    }

    override fun disableButton() {
        binding.archivedRecordDownloadButton.isEnabled = false
    }

    override fun enableButton() {
        binding.archivedRecordDownloadButton.isEnabled = true
    }

    override fun showAlert() {
        binding.archivedRecordInfoHeader.show()
    }

    override fun hideAlert() {
        binding.archivedRecordInfoHeader.makeInvisible()
    }

}
