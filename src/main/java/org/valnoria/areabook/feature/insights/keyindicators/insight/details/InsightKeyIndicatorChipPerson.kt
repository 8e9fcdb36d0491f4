/*
 * Marks a person built from a key indicator record as a real person for the insight detail chips
 * by always reporting that it is not a ghost.
 */
package org.valnoria.areabook.feature.insights.keyindicators.insight.details

import org.valnoria.areabook.core.keyindicators.KeyIndicatorPerson
import org.valnoria.areabook.database.entities.KeyIndicatorRecord

class InsightKeyIndicatorChipPerson(
    keyIndicatorRecord: KeyIndicatorRecord,
) : KeyIndicatorPerson(keyIndicatorRecord) {

    override val isGhostPerson: Boolean
        get() = false

}
