/*
 * Analytic event with the labels "filter" and "restore defaults", no attributes.
 */
package org.valnoria.areabook.feature.people.analytics.filter

import org.valnoria.areabook.core.analytics.AnalyticEvent

class FilterRestoreDefaultsAnalyticEvent : AnalyticEvent("filter", "restore defaults")
