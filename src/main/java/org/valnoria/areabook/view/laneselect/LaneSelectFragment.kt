/*
 * Lane picker fragment with one radio button per lane type: a selection is forwarded to the
 * presenter, which saves it and leaves, and on every resume the presenter pushes the saved lane
 * back so the matching button shows as checked. The presenter holds this fragment as view and the
 * host activity as router, both set through onSetViewAndRouterOnPresenter.
 */
package org.valnoria.areabook.view.laneselect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.valnoria.areabook.data.dto.LaneType
import org.valnoria.areabook.databinding.FragmentLaneSelectBinding

@AndroidEntryPoint
class LaneSelectFragment: Hilt_LaneSelectFragment(), LaneSelectView {
    @Inject lateinit var laneSelectPresenter: LaneSelectPresenter

    override val presenter get() = laneSelectPresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentLaneSelectBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each button maps to one LaneType; for example, tapping the stage button calls
        // onLaneSelected(LaneType.STAGE), so changing a mapping here changes which lane is stored.
        binding.productionGVSGRadioButton
            .setGVSGRadioButtonSelectedListener { laneSelectPresenter.onLaneSelected(LaneType.PROD) }
        binding.stageGVSGRadioButton
            .setGVSGRadioButtonSelectedListener { laneSelectPresenter.onLaneSelected(LaneType.STAGE) }
        binding.testGVSGRadioButton
            .setGVSGRadioButtonSelectedListener { laneSelectPresenter.onLaneSelected(LaneType.TEST) }
        binding.developmentGVSGRadioButton
            .setGVSGRadioButtonSelectedListener { laneSelectPresenter.onLaneSelected(LaneType.DEV) }
        binding.mtcGVSGRadioButton
            .setGVSGRadioButtonSelectedListener { laneSelectPresenter.onLaneSelected(LaneType.MTC) }
    }

    override fun onResume() {
        super.onResume()
        // Restores the checked button each time the screen returns to the foreground, not only on
        // first creation.
        laneSelectPresenter.onViewResumed()
    }

    override fun onSetViewAndRouterOnPresenter() {
        laneSelectPresenter.setView(this)
        // Throws if the host activity does not implement LaneSelectRouter.
        laneSelectPresenter.setRouter(activity as LaneSelectRouter)
    }

    override fun setProductionSelected() {
        binding.productionGVSGRadioButton.check()
    }

    override fun setStageSelected() {
        binding.stageGVSGRadioButton.check()
    }

    override fun setTestSelected() {
        binding.testGVSGRadioButton.check()
    }

    override fun setDevelopmentSelected() {
        binding.developmentGVSGRadioButton.check()
    }

    override fun setMtcSelected() {
        binding.mtcGVSGRadioButton.check()
    }

    companion object {
        fun newInstance(
        ) = LaneSelectFragment()
    }
}
