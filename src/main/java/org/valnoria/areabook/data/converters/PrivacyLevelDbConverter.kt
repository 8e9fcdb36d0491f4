/*
 * Stores PrivacyLevel as an integer via toDbValue and rebuilds it from a nullable id with
 * fromPrivacyLevelId.
 */
package org.valnoria.areabook.data.converters

import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel

class PrivacyLevelDbConverter {
    fun privacyLevelToInt(model: PrivacyLevel) =
        model.toDbValue()

    fun fromPrivacyLevelId(privacyLevelId: Int?) =
        PrivacyLevel.fromPrivacyLevelId(privacyLevelId)
}
