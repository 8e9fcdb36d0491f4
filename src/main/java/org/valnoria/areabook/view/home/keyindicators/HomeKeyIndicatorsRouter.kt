/*
 * Navigation callback that the host activity implements; the selected id may be null.
 */
package org.valnoria.areabook.view.home.keyindicators

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency

interface HomeKeyIndicatorsRouter {
    fun moveToKeyIndicators(selectedKeyIndicatorId: Long?, frequency: KeyIndicatorFrequency)
}
