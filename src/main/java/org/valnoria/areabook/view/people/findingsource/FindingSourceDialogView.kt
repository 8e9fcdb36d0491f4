/*
 * Defines the calls the presenter uses to update the dialog. selectedFindingSourceId is read to
 * mark the selected row and to pick the starting level.
 */
package org.valnoria.areabook.view.people.findingsource

import org.valnoria.areabook.data.entities.FindingSource
import org.valnoria.areabook.view.BaseErrorView

interface FindingSourceDialogView : BaseErrorView {

    fun showItems(items: List<FindingSourceItem>)
    fun hideDialog()
    fun showUpArrow()
    fun hideUpArrow()
    fun setFindingSource(findingSource: FindingSource)
    val selectedFindingSourceId: Long?
}
