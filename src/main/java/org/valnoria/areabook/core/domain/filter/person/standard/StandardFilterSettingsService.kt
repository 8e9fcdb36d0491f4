/*
 * Contract for presets: each implementation builds and returns a PersonFilterSettings.
 */
package org.valnoria.areabook.core.domain.filter.person.standard

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings

interface StandardFilterSettingsService {
    fun getFilterSettings(): PersonFilterSettings
}
