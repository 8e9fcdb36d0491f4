/*
 * Contract the key indicators presenter drives: the view supplies the frequency and receives
 * navigation updates and date bounds.
 */
package org.valnoria.areabook.view.keyindicators

import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.view.BaseErrorView

interface KeyIndicatorsActivityView : BaseErrorView {
    val keyIndicatorFrequency: KeyIndicatorFrequency

    fun refreshDateNavigation()

    fun hideNavigationArrows()

    /**
     * Either bound may be null.
     */
    fun onDateNavigationMinAndMaxDatesFound(minDate: LocalDate?, maxDate: LocalDate?)
}
