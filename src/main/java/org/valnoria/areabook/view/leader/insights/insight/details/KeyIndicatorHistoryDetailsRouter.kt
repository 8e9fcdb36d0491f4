/*
 * Supplies the details screen's inputs: the key indicator, its frequency, how far back to look,
 * and either the current area or a zone, district or area selection. It also provides the two
 * navigation targets for a tapped person.
 */
package org.valnoria.areabook.view.leader.insights.insight.details

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.dto.people.PersonGender
import org.valnoria.areabook.data.dto.people.PersonStatus

interface KeyIndicatorHistoryDetailsRouter {

    val keyIndicatorId: Long

    val keyIndicatorFrequency: KeyIndicatorFrequency

    /**
     * The presenter subtracts this many days, weeks or months from today, so 0 means the current
     * period.
     */
    val timePeriodsInPast: Int

    /**
     * When true, the presenter ignores the zone, district and area selections.
     */
    val isCurrentAreaKeyIndicator: Boolean

    val selectedZone: String?

    val selectedDistrict: String?

    val selectedArea: String?

    fun moveToTeachingRecord(person: PersonFullNameAndStatusContainer)

    fun moveToInsightsPersonProgress(personId: String, gender: PersonGender?, status: PersonStatus?, personFullName: String, prosAreaId: Long?)

}
