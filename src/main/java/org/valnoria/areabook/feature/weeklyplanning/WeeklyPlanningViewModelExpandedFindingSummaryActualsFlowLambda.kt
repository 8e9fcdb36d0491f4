/*
 * Loads a Person for each record's personId through the model's person load service with the
 * finding source, keeping the records' order.
 */
package org.valnoria.areabook.feature.weeklyplanning

import org.valnoria.areabook.database.entities.KeyIndicatorRecord
import org.valnoria.areabook.database.entities.Person

internal class WeeklyPlanningViewModelExpandedFindingSummaryActualsFlowLambda(
    private val model: WeeklyPlanningViewModel,
) {
    suspend operator fun invoke(findingKeyIndicatorRecords: List<KeyIndicatorRecord>): List<Person> =
        findingKeyIndicatorRecords.mapNotNull { model.personDataLoadService.createPersonLoadBuilder(it.personId).withFindingSource().load() }
}
