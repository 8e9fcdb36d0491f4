/*
 * Analytic event labeled "ppl list" and "bottom sheet person tap", no attributes.
 */
package org.valnoria.areabook.feature.people.analytics.list

import org.valnoria.areabook.core.analytics.AnalyticEvent

class PeopleListTapPersonFromBottomSheetAnalyticEvent : AnalyticEvent("ppl list", "bottom sheet person tap")
