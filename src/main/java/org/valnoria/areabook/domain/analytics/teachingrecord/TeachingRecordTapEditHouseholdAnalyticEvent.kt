/*
 * Analytics event with no attributes, logged under the name for tapping edit on the household.
 */
package org.valnoria.areabook.domain.analytics.teachingrecord

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TeachingRecordTapEditHouseholdAnalyticEvent : AnalyticEvent("Teaching Record - Tap on edit for household")
