package org.valnoria.areabook.data.dto.keyindicator

import org.valnoria.areabook.data.entities.KeyIndicatorRecord

/**
 * A key indicator chip on the insight details screen, which never shows a ghost person.
 */
class InsightKeyIndicatorChipPerson(
    keyIndicatorRecord: KeyIndicatorRecord,
) : KeyIndicatorChipPerson(keyIndicatorRecord) {
    override val isGhostPerson: Boolean
        get() = false
}
