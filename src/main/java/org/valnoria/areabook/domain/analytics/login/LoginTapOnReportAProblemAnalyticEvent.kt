/*
 * Records a Report a Problem tap at login, with an Online attribute built from the online flag by
 * getHasDataString.
 */
package org.valnoria.areabook.domain.analytics.login

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class LoginTapOnReportAProblemAnalyticEvent(online: Boolean) : AnalyticEvent("Login - Tap on Report a Problem") {
    init {
        addAttribute("Online", getHasDataString(online))
    }
}
