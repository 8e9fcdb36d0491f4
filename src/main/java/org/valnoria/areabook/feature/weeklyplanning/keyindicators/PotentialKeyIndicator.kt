/*
 * Models the candidate data behind a key indicator as either events or segmented people. Each
 * variant hands its optional key indicator type up to the sealed base as
 * potentialKeyIndicatorType, so callers can read it without matching on the subclass.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorType
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.feature.weeklyplanning.PlanItem

sealed class PotentialKeyIndicator(val potentialKeyIndicatorType: KeyIndicatorType?) {
    data class Events(
        val events: Map<Boolean, List<EventInfo>>,
        val keyIndicatorType: KeyIndicatorType?,
    ) : PotentialKeyIndicator(keyIndicatorType)

    data class People(
        val peopleSegmented: Map<PotentialSegmentType, List<ListPerson>>,
        val peoplePlansMap: Map<String, List<PlanItem>>? = null,
        val keyIndicatorType: KeyIndicatorType?,
    ) : PotentialKeyIndicator(keyIndicatorType)
}
