/*
 * Declares what a merge screen must support beyond editing and loading: switching between one and
 * two option sections, selecting either section, binding a MergeInfo and confirming the merge.
 */
package org.valnoria.areabook.view.merge

import org.valnoria.areabook.data.dto.people.MergeInfo
import org.valnoria.areabook.view.LoadingDataView
import org.valnoria.areabook.view.edit.EditView

interface MergeView : EditView, LoadingDataView {
    fun showOneOption()
    fun showTwoOptions()
    fun selectSection1()
    fun deselectSection1()
    fun selectSection2()
    fun deselectSection2()
    fun bindMergeInfo(mergeInfo: MergeInfo)
    fun confirmMerge()
    fun showMergeLayout()
}
