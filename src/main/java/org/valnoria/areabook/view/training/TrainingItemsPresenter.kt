/*
 * Shows a one-time training message unless onboarding has marked it hidden, then loads the
 * applicable training item types and the completed actions in one background task. It groups the
 * completed actions by the section type of their item and hands everything to the view, then
 * collapses the sections. Dismissing the message stores the hidden flag and hides it. The view is
 * lateinit, so setView must run before onViewStarted or onTrainingItemsTearSheetDismissed.
 */
package org.valnoria.areabook.view.training

import org.valnoria.areabook.data.dto.training.TrainingItemSectionType
import org.valnoria.areabook.data.dto.training.TrainingItemType
import org.valnoria.areabook.data.entities.TrainingItemAction
import org.valnoria.areabook.domain.onboarding.OnboardingService
import org.valnoria.areabook.domain.training.TrainingItemService
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.BasePresenter
import javax.inject.Inject

class TrainingItemsPresenter @Inject constructor(
    private val trainingItemService: TrainingItemService,
    private val onboardingService: OnboardingService,
) : BasePresenter<TrainingItemsView>() {

    /**
     * Carries both fetch results out of the single background task so they arrive together in
     * onSuccess.
     */
    private data class ApplicableTypesAndActions(
        val applicableItemTypes: List<TrainingItemType>,
        val completedActions: List<TrainingItemAction>,
    )

    private var trainingItemsRouter: TrainingItemsRouter? = null
    private lateinit var trainingItemsView: TrainingItemsView

    override fun setView(view: TrainingItemsView) {
        this.trainingItemsView = view
    }

    fun setRouter(router: TrainingItemsRouter) {
        trainingItemsRouter = router
    }

    fun onViewStarted() {
        handleTearSheet()

        // Both service calls share one async block, so if either fails, control goes to onError,
        // only a log is written and nothing is bound.
        doAsync {
            ApplicableTypesAndActions(
                applicableItemTypes = trainingItemService.getAllApplicableTrainingItemTypes(),
                completedActions = trainingItemService.getCompletedActions(),
            )
        }.onSuccess { fetchedResults ->
            val applicableItemTypes = fetchedResults.applicableItemTypes
            val completedActions = fetchedResults.completedActions

            bindSections(
                applicableItemTypes = applicableItemTypes,
                completedActions = completedActions,
            )
            trainingItemsView.collapseSections()
        }.onError {
            Logs.e("Error binding training items", it)
        }
    }

    private fun bindSections(
        applicableItemTypes: List<TrainingItemType>,
        completedActions: List<TrainingItemAction>,
    ) {
        // Keys are item ids; if two types share an id, associate keeps the last one's section.
        val applicableItemIdToTypeMap = applicableItemTypes.associate { it.trainingItemId to it.sectionType }

        // Dropping actions for items that are not applicable also guarantees that the non-null
        // lookup below always finds a key.
        val applicableCompletedActions = completedActions.filter { it.trainingItemId in applicableItemIdToTypeMap.keys }

        // Need to group the completed actions by their corresponding Section Type
        val groupedMap = mutableMapOf<TrainingItemSectionType, MutableList<TrainingItemAction>>()
        applicableCompletedActions.forEach { action ->

            val trainingItemSection = applicableItemIdToTypeMap[action.trainingItemId]!!
            // Example: actions a and b on items in section X and action c on an item in section Y
            // give {X: [a, b], Y: [c]}; a section with no completed actions gets no entry.
            groupedMap.getOrPut(trainingItemSection) { mutableListOf() }.add(action)
        }

        // Every section value is passed, not only those with completed actions, so the view must
        // handle sections missing from the map.
        trainingItemsView.bindTrainingItemSections(
            sections = TrainingItemSectionType.values(),
            applicableItemTypes = applicableItemTypes,
            completedActionsMap = groupedMap,
        )
    }

    private fun handleTearSheet() {
        // The message is shown only while the stored hidden flag is false.
        if (!onboardingService.isHideTrainingItemsMessage()) {
            trainingItemsView.showTrainingItemsMessage()
        }
    }

    fun onTrainingItemsTearSheetDismissed() {
        // The flag is saved before hiding, so the next onViewStarted skips the message.
        onboardingService.setHideTrainingItemsMessage(true)
        trainingItemsView.hideTrainingItemsMessage()
    }
}
