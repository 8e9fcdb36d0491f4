/*
 * Display contract the presenter drives; loading errors go through the inherited BaseErrorView.
 */
package org.valnoria.areabook.view.unreported.lessons

import org.valnoria.areabook.view.BaseErrorView

interface UnreportedLessonsView : BaseErrorView {

    fun showEmptyList()

    fun bindUnreportedLessons(unreportedLessons: List<UnreportedEventItem>)

}
