/*
 * Declares the navigation and problem-report actions a login screen can ask its host to perform,
 * by email info or link.
 */
package org.valnoria.areabook.view.authentication

import org.valnoria.areabook.data.dto.EmailInfo

interface LoginRouter {
    fun moveToLoginPage()

    fun moveToLaneSelectPage()

    fun moveToSyncPage()

    fun moveToPinPage()

    fun moveToAreaBookPlayStoreListing()

    fun launchReportAProblem(reportAProblemEmailInfo: EmailInfo)

    fun openReportProblemLink(link: String)
}
