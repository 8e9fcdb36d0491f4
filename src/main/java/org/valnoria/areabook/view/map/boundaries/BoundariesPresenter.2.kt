package org.valnoria.areabook.view.map.boundaries

import org.valnoria.areabook.data.entities.BaseBoundaryEntity
import org.valnoria.areabook.view.custom.TriStateCheckboxState

fun <T : BaseBoundaryEntity> List<T>.getAllCheckedState(): TriStateCheckboxState {
    val countChecked = count {
        it.isDisplayed
    }

    return when {
        // An empty list counts as Checked, because zero displayed equals a size of zero.
        countChecked == size -> TriStateCheckboxState.Checked
        countChecked > 0 -> TriStateCheckboxState.Indeterminate
        else -> TriStateCheckboxState.UnChecked
    }
}
