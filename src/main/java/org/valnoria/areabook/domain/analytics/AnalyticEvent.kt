package org.valnoria.areabook.domain.analytics

import org.valnoria.areabook.data.dto.map.LatLong

/**
 * A base class used to represent an analytic event that can then be sent to the analytics service.
 *
 * @see AnalyticsService.postEvent
 */
abstract class AnalyticEvent(
    val name: String
) {
    val attributes: Map<String, String>
        get() {
            return mutableAttributes
        }
    private val mutableAttributes = hashMapOf<String, String>()

    fun addAttribute(key: String, value: String) {
        // A repeated key replaces the earlier value, so attributes that postEvent adds overwrite
        // any same-named ones the event already set.
        mutableAttributes[key] = value
    }

    fun getHasDataString(data: String?) = (!data.isNullOrBlank()).getAnalyticDescription()
    fun getHasDataString(data: Boolean?) = data.getAnalyticDescription()
    fun getHasDataString(data: LatLong?) = (data != null).getAnalyticDescription()
}
