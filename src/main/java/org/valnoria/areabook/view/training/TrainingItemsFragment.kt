/*
 * Shows training items grouped into sections, with a dismissible message banner, and leaves every
 * decision to an injected presenter. onSetViewAndRouterOnPresenter wires the presenter to this
 * view and to the host activity as router. From then on the presenter drives the screen through
 * the view callbacks that build, collapse, show or hide content. Start events and banner
 * dismissals go back to the presenter.
 */
package org.valnoria.areabook.view.training

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.data.dto.training.TrainingItemSectionType
import org.valnoria.areabook.data.dto.training.TrainingItemType
import org.valnoria.areabook.data.entities.TrainingItemAction
import org.valnoria.areabook.databinding.FragmentTrainingItemsBinding
import org.valnoria.areabook.view.util.forEachChild
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toResourceString

@AndroidEntryPoint
class TrainingItemsFragment: Hilt_TrainingItemsFragment(), TrainingItemsView {
    companion object {
        fun newInstance(): TrainingItemsFragment {
            return TrainingItemsFragment()
        }
    }

    @Inject
    lateinit var trainingItemsPresenter: TrainingItemsPresenter

    override val presenter: TrainingItemsPresenter
        get() = trainingItemsPresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTrainingItemsBinding {
        return FragmentTrainingItemsBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter, not the banner itself, decides whether the banner stays hidden.
        binding.trainingItemsMessageBanner.onDismissListener = { presenter.onTrainingItemsTearSheetDismissed() }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the background, so the presenter can rebind
        // on each one.
        presenter.onViewStarted()
    }

    override fun collapseSections() {
        // The safe cast skips any child that is not a TrainingItemSection.
        binding.trainingItemSectionsLayout.forEachChild { (it as? TrainingItemSection)?.collapseSection() }
    }

    override fun showTrainingItemsMessage() {
        binding.trainingItemsMessageBanner.show()
    }

    override fun hideTrainingItemsMessage() {
        binding.trainingItemsMessageBanner.hide()
    }

    override fun bindTrainingItemSections(sections: Array<TrainingItemSectionType>, applicableItemTypes: List<TrainingItemType>, completedActionsMap: Map<TrainingItemSectionType, List<TrainingItemAction>>) {
        // While the fragment has no context, the call does nothing and the old sections stay in
        // place.
        context?.let { context ->
            binding.trainingItemSectionsLayout.apply {
                // Clearing first stops a repeat bind from stacking duplicate sections.
                removeAllViews()
                // Sections appear in array order, and one is added even when it has no items. The
                // second sortedBy is stable and sorts false before true, so items A (completed),
                // B, C become B, C, A.
                sections.forEach { sectionType ->
                    val completedActions = completedActionsMap[sectionType] ?: listOf()
                    // Uncompleted items come first; within each group items stay ordered by title
                    applicableItemTypes
                        .filter { it.sectionType == sectionType }
                        .sortedBy { it.titleResourceId.toResourceString() }
                        .sortedBy { completedActions.map { completedAction -> completedAction.trainingItemId }.contains(it.trainingItemId) }
                        .let { sortedTrainingItems ->
                            addView(TrainingItemSection(context, sectionType, sortedTrainingItems, completedActions))
                        }
                }
            }
        }
    }

    override fun onSetViewAndRouterOnPresenter() {
        trainingItemsPresenter.setView(this)
        // Throws ClassCastException if the host activity does not implement TrainingItemsRouter.
        trainingItemsPresenter.setRouter(activity as TrainingItemsRouter)
    }

}
