/*
 * Analytic event for a saved note, with the byte count as a decimal string attribute, so 512
 * becomes "512".
 */
package org.valnoria.areabook.domain.analytics.areanote

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class AreaNoteByteSaveAnalyticEvent(bytes: Int): AnalyticEvent("Area Note - Note Saved") {

    init {
        addAttribute("Bytes", bytes.toString())
    }

}
