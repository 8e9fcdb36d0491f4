/*
 * Records a caller ID lookup, with a Person Found attribute built from the boolean by
 * getHasDataString.
 */
package org.valnoria.areabook.domain.analytics.other

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class CallerIdLookupAnalyticEvent(personFound: Boolean) : AnalyticEvent("Caller ID Lookup") {
    init {
        addAttribute("Person Found", getHasDataString(personFound))
    }
}
