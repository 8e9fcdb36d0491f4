/*
 * Fetches the user's details from the API during sync, reports them to analytics, and then stores
 * them through the user service; the sync state is not read.
 */
package org.valnoria.areabook.domain.sync.steps

import javax.inject.Inject
import org.valnoria.areabook.data.api.ApiService
import org.valnoria.areabook.domain.analytics.AnalyticsService
import org.valnoria.areabook.domain.sync.SyncState
import org.valnoria.areabook.domain.sync.workflow.SyncStep
import org.valnoria.areabook.domain.user.UserService

class UpdateUserDataStep @Inject constructor(
    private val apiService: ApiService,
    private val analyticsService: AnalyticsService,
    private val userService: UserService,
) : SyncStep() {
    override suspend fun executeStep(syncState: SyncState) {
        // If this call throws, neither analytics nor storage runs, and the exception leaves
        // executeStep uncaught.
        val userDetails = apiService.getUserDetails()
        analyticsService.onUserDetailsUpdated(userDetails)
        userService.saveUserDetails(userDetails)
    }
}
