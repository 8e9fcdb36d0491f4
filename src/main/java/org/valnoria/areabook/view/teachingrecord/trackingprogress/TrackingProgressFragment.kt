package org.valnoria.areabook.view.teachingrecord.trackingprogress

import android.view.LayoutInflater
import android.view.ViewGroup
import org.valnoria.areabook.databinding.FragmentTrackingProgressBinding
import org.valnoria.areabook.view.BaseViewBindingFragment
import org.valnoria.areabook.view.BasePresenter

/**
 * Explains how progress is tracked: the principle and commitment status icons, as the layout shows
 * them. The page loads nothing, so its presenter only holds the view.
 */
class TrackingProgressFragment : BaseViewBindingFragment<FragmentTrackingProgressBinding>() {

    override val presenter = TrackingProgressPresenter()

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentTrackingProgressBinding.inflate(inflater, container, false)

    override fun onSetViewAndRouterOnPresenter() {
        presenter.setView(this)
    }
}

class TrackingProgressPresenter : BasePresenter<TrackingProgressFragment>() {
    private var trackingProgressView: TrackingProgressFragment? = null

    override fun setView(view: TrackingProgressFragment) {
        trackingProgressView = view
    }
}
