/*
 * Defines what the login screen must offer: other code reads the typed credentials through it and
 * drives its progress dialogs, lane selection, sign-out controls, errors and legal info. It
 * extends BaseErrorView.
 */
package org.valnoria.areabook.view.authentication

import org.valnoria.areabook.data.dto.LegalData
import org.valnoria.areabook.view.BaseErrorView

interface LoginView : BaseErrorView {

    /**
     * Both getters have non-null String return types, so an implementation has to return a value,
     * such as an empty string, for a blank field rather than null.
     */
    fun getUsername(): String
    fun getPassword(): String

    fun showAuthenticatingProgressDialog()
    fun hideAuthenticatingProgressDialog()
    fun showLoadingProgressDialog()
    fun hideLoadingProgressDialog()

    fun showSelectLane()
    fun hideSelectLane()

    fun hideSignOutButton()
    fun enableLogin()
    fun enableSignout()

    fun bindReadOnlyUsername(username: String)

    fun showNeedToSelectLane()
    fun showNeedToSelectLaneHelpNeeded()

    fun showUpgradeNeeded()

    fun showSignOutError()

    fun showAlertError(errorTitle: Int, errorSubtitle: Int)

    fun showConfirmationDialog(signOutWarnings: List<String>)

    fun showSignOutButton()

    fun showUsernameRequiredToReportProblem()
    fun showUserError(errorResource: Int)
    fun hideUserError()
    fun loadLegalInfo(legalData: LegalData)
    fun makeUsernameReadOnly()

    fun toggleEnableLogin(enable: Boolean)
    fun toggleLoginRequiredBySync(credentialsExpired: Boolean)

}
