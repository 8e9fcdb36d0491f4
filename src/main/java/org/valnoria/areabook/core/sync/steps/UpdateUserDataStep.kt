/*
 * Sync step that fetches the user's details from the API, reports them to analytics, then saves
 * them through the user service.
 */
package org.valnoria.areabook.core.sync.steps

import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.sync.SyncState
import org.valnoria.areabook.core.sync.workflow.SyncStep

class UpdateUserDataStep(
    private val apiService: ApiService,
    private val userService: UserService,
) : SyncStep() {

    /**
     * The three calls run in order, and the syncState argument is not read; if the fetch throws,
     * nothing is reported or saved.
     */
    override suspend fun executeStep(syncState: SyncState) {
        val userDetails = apiService.getUserDetails()
        Analytics.onUserDetailsUpdated(userDetails)
        userService.saveUserDetails(userDetails)
    }
}
