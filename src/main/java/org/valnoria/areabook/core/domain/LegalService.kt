/*
 * Fetches legal data from the API service and returns it as is, including null.
 */
package org.valnoria.areabook.core.domain

import org.valnoria.areabook.core.data.dto.LegalData
import org.valnoria.areabook.core.domain.api.ApiService

class LegalService(
    private val apiService: ApiService,
) {
    fun getLegalDates(): LegalData? {
        return apiService.getLegalDates()
    }
}
