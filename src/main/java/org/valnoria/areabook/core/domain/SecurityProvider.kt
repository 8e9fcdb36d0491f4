/*
 * Declares authentication operations: login with a nullable status result, sign-out,
 * credential-expiry and PIN checks, and sign-out warnings built from message strings the caller
 * supplies.
 */
package org.valnoria.areabook.core.domain

import org.valnoria.areabook.core.data.dto.LoginStatus

interface SecurityProvider {
    suspend fun login(username: String, password: String, skipMtcMentorAccess: Boolean): LoginStatus?
    suspend fun signOut()
    fun haveCredentialsExpired(): Boolean
    fun hasPin(): Boolean

    suspend fun getSignOutWarnings(
        unsyncedChangesLostString: String,
        quickNotesLostString: String,
        signOutNoInternetString: String,
    ): List<String>
}
