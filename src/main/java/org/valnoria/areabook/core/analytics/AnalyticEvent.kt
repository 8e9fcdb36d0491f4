/*
 * Base for analytics events: a fixed category and action plus attribute maps that callers fill
 * through the add methods. Metric values go into one of three maps, chosen by the overload's
 * numeric type (Int, Long or Float). Each map keeps one value per attribute, so adding the same
 * attribute again overwrites it. The same attribute added once as Int and once as Long lands in
 * two maps.
 */
package org.valnoria.areabook.core.analytics

import org.valnoria.areabook.core.analytics.attributes.AnalyticMetricAttribute
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

abstract class AnalyticEvent(val category: String, val action: String) {

    open var businessEventName = ""
    open var businessEvent = false

    val textAttributes = hashMapOf<AnalyticTextAttribute, String>()
    val intMetricAttributes = hashMapOf<AnalyticMetricAttribute, Int>()
    val longMetricAttributes = hashMapOf<AnalyticMetricAttribute, Long>()
    val floatMetricAttributes = hashMapOf<AnalyticMetricAttribute, Float>()

    fun addMetricAttribute(attribute: AnalyticMetricAttribute, value: Int) { intMetricAttributes[attribute] = value }
    fun addMetricAttribute(attribute: AnalyticMetricAttribute, value: Long) { longMetricAttributes[attribute] = value }
    fun addMetricAttribute(attribute: AnalyticMetricAttribute, value: Float) { floatMetricAttributes[attribute] = value }

    fun addTextAttribute(attribute: AnalyticTextAttribute, value: String) { textAttributes[attribute] = value }

    /**
     * Gives "Yes" only for text with non-whitespace content; null, "" and "  " all give "No".
     */
    fun getHasDataString(data: String?) = data.isNullOrBlank().not().getAnalyticDescription()
}
