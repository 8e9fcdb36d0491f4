package org.valnoria.areabook.domain

import javax.inject.Inject
import org.valnoria.areabook.data.api.ApiService
import org.valnoria.areabook.data.dto.LegalData

/**
 * Written from LegalService_Factory and its caller (the sign-in screen): the legal documents' dates.
 */
class LegalService @Inject constructor(
    private val apiService: ApiService,
) {

    fun getLegalDates(): LegalData = apiService.getLegalDates()
}
