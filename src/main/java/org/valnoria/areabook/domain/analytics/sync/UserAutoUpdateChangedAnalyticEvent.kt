/*
 * Builds the analytic event for toggling user auto update, and stores the checked state under
 * Checked via getHasDataString.
 */
package org.valnoria.areabook.domain.analytics.sync

import androidx.annotation.Keep
import org.valnoria.areabook.domain.analytics.AnalyticEvent

@Keep
class UserAutoUpdateChangedAnalyticEvent(checked: Boolean) : AnalyticEvent("User auto update enabled - toggle") {

    init {
        addAttribute(
            "Checked",
            getHasDataString(checked)
        )
    }
}
