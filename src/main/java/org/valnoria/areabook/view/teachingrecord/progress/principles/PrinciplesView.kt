/*
 * Declares what the principles screen must display: a before-or-after-baptism flag, principle
 * groups with a default-filter flag, an empty state and the filter icon style.
 */
package org.valnoria.areabook.view.teachingrecord.progress.principles

import org.valnoria.areabook.data.dto.LessonPrinciples
import org.valnoria.areabook.view.BaseErrorView

interface PrinciplesView: BaseErrorView {

    val beforeBaptism: Boolean

    fun bindPrinciples(principles: List<LessonPrinciples>, isDefaultFilters: Boolean)

    fun showEmptyState()

    fun hideEmptyState()

    fun useFilledFilterIcon()

    fun useOutlineFilterIcon()

}
