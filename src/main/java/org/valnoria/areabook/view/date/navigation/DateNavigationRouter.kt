/*
 * Implemented by the activity or parent fragment that hosts DateNavigationFragment, which reads
 * its navigation type and selected date and passes it to the presenter.
 */
package org.valnoria.areabook.view.date.navigation

import java.time.LocalDate
import org.valnoria.areabook.data.dto.DateNavigationType

interface DateNavigationRouter {
    fun getDateNavigationType() : DateNavigationType
    var selectedDateRouteParam: LocalDate
    fun moveToDate(date: LocalDate)
    fun refreshDateNavigation()
    fun initializeMinAndMaxDates()
}
