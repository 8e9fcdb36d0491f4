/*
 * Contract for producing one standard filter preset's FilterSettings.
 */
package org.valnoria.areabook.domain.filter.standard

import org.valnoria.areabook.data.dto.filter.FilterSettings

interface StandardFilterSettingsService {

    fun getFilterSettings(): FilterSettings
}
