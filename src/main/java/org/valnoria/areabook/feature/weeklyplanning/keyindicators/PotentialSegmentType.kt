/*
 * Lists the segments that people can be grouped into for a potential key indicator, and maps each
 * segment to a localized label.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.feature.weeklyplanning.R

enum class PotentialSegmentType {
    RECENTLY_ATTENDED,
    PLANNING_TO_INVITE,
    PREVIOUSLY_INVITED,
    HAS_BAPTISMAL_DATE,
    CONFIRMED_NOT_SUBMITTED,
    BAPTIZED_NOT_CONFIRMED,
    BAPTISM_THIS_MONTH,
    BAPTISM_THIS_WEEK;
}

/**
 * The when covers every constant, so adding a segment fails to compile until it is given a string
 * resource. The chosen resource id is passed to toResourceString each time the property is read.
 */
val PotentialSegmentType.displayName: String
    get() = when (this) {
        PotentialSegmentType.RECENTLY_ATTENDED -> R.string.recently_attended
        PotentialSegmentType.PLANNING_TO_INVITE -> R.string.planning_to_invite_last_four_weeks
        PotentialSegmentType.PREVIOUSLY_INVITED -> R.string.previously_invited_last_four_weeks
        PotentialSegmentType.HAS_BAPTISMAL_DATE -> R.string.currently_has_baptismal_date
        PotentialSegmentType.CONFIRMED_NOT_SUBMITTED -> R.string.confirmed_but_baptism_form_not_submitted
        PotentialSegmentType.BAPTIZED_NOT_CONFIRMED -> R.string.baptized_but_not_confirmed
        PotentialSegmentType.BAPTISM_THIS_MONTH -> R.string.has_baptismal_date_scheduled_this_month
        PotentialSegmentType.BAPTISM_THIS_WEEK -> R.string.has_baptismal_date_scheduled_this_week
    }.toResourceString()
