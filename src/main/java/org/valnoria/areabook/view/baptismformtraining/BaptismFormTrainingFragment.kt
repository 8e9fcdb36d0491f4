/*
 * Shows the baptism form training list with a completion summary. onViewCreated builds the
 * adapter, using the presenter as its row-tap listener. onResume calls presenter.onViewResumed.
 * The view callback bindBaptismFormTrainings fills the list and updates the completed-count text
 * and the progress bar. onSetViewAndRouterOnPresenter gives the presenter this fragment as its
 * view and the hosting activity as its router.
 */
package org.valnoria.areabook.view.baptismformtraining

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.BaptismFormTrainingType
import org.valnoria.areabook.databinding.FragmentBaptismFormTrainingBinding
import org.valnoria.areabook.view.util.toColorInt
import org.valnoria.areabook.view.util.toResourceString

@AndroidEntryPoint
class BaptismFormTrainingFragment : Hilt_BaptismFormTrainingFragment(), BaptismFormTrainingView {

    companion object {
        fun newInstance(): BaptismFormTrainingFragment {
            return BaptismFormTrainingFragment()
        }
    }

    /**
     * Stays null until onViewCreated, so the safe call in bindBaptismFormTrainings skips the list
     * if items arrive earlier.
     */
    private var baptismFormTrainingAdapter: BaptismFormTrainingAdapter? = null
    @Inject
    lateinit var baptismFormTrainingPresenter: BaptismFormTrainingPresenter

    override val presenter: BaptismFormTrainingPresenter
        get() = baptismFormTrainingPresenter

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBaptismFormTrainingBinding {
        return FragmentBaptismFormTrainingBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast requires the injected presenter to also implement
        // BaptismFormTrainingSelectedListener; if it does not, a ClassCastException is thrown
        // here.
        baptismFormTrainingAdapter = BaptismFormTrainingAdapter(presenter as BaptismFormTrainingSelectedListener)
        binding.baptismFormTrainingRecyclerView.adapter = baptismFormTrainingAdapter
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewResumed()
    }

    override fun bindBaptismFormTrainings(trainingItems: List<Pair<BaptismFormTrainingType, Boolean>>) {
        baptismFormTrainingAdapter?.setItems(trainingItems)

        // context is null while the fragment is detached. In that case the adapter still receives
        // the items, but the text and progress bar are left unchanged.
        context?.let {
            // For items [(A, true), (B, false), (C, true)], numberCompleted is 2 and
            // lessonsTotalCount is 3. The same two numbers feed both the formatted string and the
            // bar ratio.
            val numberCompleted = trainingItems.filter { it.second }.count().toLong()
            val lessonsTotalCount = trainingItems.count().toLong()
            binding.baptismFormTrainingLessonsCompleteTextView.text =
                R.string.number_complete.toResourceString(numberCompleted, lessonsTotalCount)
            binding.baptismFormTrainingLessonsCompleteProgressionBar.bindColors(
                R.color.success.toColorInt(it),
                R.color.banner_background.toColorInt(it)
            )
            binding.baptismFormTrainingLessonsCompleteProgressionBar.bindRatio(
                numberCompleted,
                lessonsTotalCount
            )
        }
    }

    override fun onSetViewAndRouterOnPresenter() {
        baptismFormTrainingPresenter.setView(this)
        // The hosting activity must implement BaptismFormTrainingRouter, as
        // BaptismFormTrainingActivity does, or this cast throws.
        baptismFormTrainingPresenter.setRouter(activity as BaptismFormTrainingRouter)
    }
}
