/*
 * The presenter drives this view contract: it toggles the one-time training message, binds every
 * section with the applicable item types and completed actions, then collapses the sections.
 */
package org.valnoria.areabook.view.training

import org.valnoria.areabook.data.dto.training.TrainingItemSectionType
import org.valnoria.areabook.data.dto.training.TrainingItemType
import org.valnoria.areabook.data.entities.TrainingItemAction

interface TrainingItemsView {
    fun showTrainingItemsMessage()
    fun hideTrainingItemsMessage()
    /**
     * completedActionsMap has no key for a section without completed actions.
     */
    fun bindTrainingItemSections(
        sections: Array<TrainingItemSectionType>,
        applicableItemTypes: List<TrainingItemType>,
        completedActionsMap: Map<TrainingItemSectionType, List<TrainingItemAction>>,
    )

    fun collapseSections()
}
