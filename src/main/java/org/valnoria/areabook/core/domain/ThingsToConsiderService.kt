/*
 * Fetches the prompt strings for a person offer from the API, returning an empty list when offline
 * or when the response is null.
 */
package org.valnoria.areabook.core.domain

import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.domain.api.NetworkUtil
import org.valnoria.areabook.core.logs.Logs

class ThingsToConsiderService(
    private val networkUtil: NetworkUtil,
    private val apiService: ApiService
) {
    suspend fun getThingsToConsider(personOfferId: String): List<String> {
        return try {
            if (networkUtil.isOnline()) {
                val thingsToConsider = apiService.getThingsToConsiderByPersonOfferId(personOfferId)
                thingsToConsider?.prompts ?: emptyList()
            }
            else {
                emptyList()
            }
        }
        catch (e: Exception) {
            // Failures are logged and swallowed, so callers get the same empty list as when
            // offline.
            Logs.e("Error getting things to consider for $personOfferId", e)
            emptyList()
        }
    }
}
