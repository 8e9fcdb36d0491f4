/*
 * Shows the offer training list with a completion summary. Once the view exists it builds the
 * adapter, and each resume asks the presenter to refresh. The presenter answers through
 * bindOfferTrainings, which fills the adapter and updates the count text and the progress bar. The
 * presenter gets this fragment as view and the host activity as router.
 */
package org.valnoria.areabook.view.offertraining

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.valnoria.areabook.R
import org.valnoria.areabook.data.entities.OfferTraining
import org.valnoria.areabook.databinding.FragmentOfferTrainingBinding
import org.valnoria.areabook.view.util.toColorInt
import org.valnoria.areabook.view.util.toResourceString

@AndroidEntryPoint
class OfferTrainingFragment: Hilt_OfferTrainingFragment(), OfferTrainingView {

    @Inject
    lateinit var offerTrainingPresenter: OfferTrainingPresenter

    override val presenter: OfferTrainingPresenter get() = offerTrainingPresenter

    private var offerTrainingAdapter: OfferTrainingAdapter? = null

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentOfferTrainingBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter serves as the OfferTrainingSelectedListener, so row taps go straight to
        // it.
        offerTrainingAdapter = OfferTrainingAdapter(presenter)
        binding.offerTrainingRecyclerView.adapter = offerTrainingAdapter
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewResumed()
    }

    override fun bindOfferTrainings(offerTrainings: List<OfferTraining>) {
        offerTrainingAdapter?.setItems(offerTrainings)

        // Skipped when the fragment has no context, since the colors need one to resolve.
        context?.apply {
            // Only items whose loadedTrained is exactly true count; false and null do not. With 5
            // items of which 2 are true, 2 and 5 go to both the text and the bar ratio.
            val loadedAndTrainedCnt = offerTrainings.filter { it.loadedTrained == true }.size.toLong()
            val totalCount = offerTrainings.size.toLong()

            binding.offerTrainingLessonsCompleteTextView.text = R.string.number_complete.toResourceString(loadedAndTrainedCnt, totalCount)
            binding.offerTrainingLessonsCompleteProgressionBar.bindColors(R.color.success.toColorInt(this), R.color.banner_background.toColorInt(this))
            binding.offerTrainingLessonsCompleteProgressionBar.bindRatio(loadedAndTrainedCnt, totalCount)

        }
    }

    override fun onSetViewAndRouterOnPresenter() {
        presenter.setView(this)
        presenter.setRouter(activity as OfferTrainingRouter)
    }

    companion object {
        fun newInstance() = OfferTrainingFragment()
    }
}
