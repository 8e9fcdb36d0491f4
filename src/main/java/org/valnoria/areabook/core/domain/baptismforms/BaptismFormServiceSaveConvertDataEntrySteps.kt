/*
 * Saves a convert data entry on BaptismFormService in a fixed order: the signature is handled
 * first, compared against the old entry, and only then is the entry saved together with the
 * children to keep and those to delete.
 */
package org.valnoria.areabook.core.domain.baptismforms

import org.valnoria.areabook.database.entities.CDESignature
import org.valnoria.areabook.database.entities.ConvertDataEntry
import org.valnoria.areabook.database.entities.ConvertDataEntryChild

internal suspend fun BaptismFormService.saveConvertDataEntrySteps(
    signature: CDESignature?,
    convertDataEntry: ConvertDataEntry,
    oldConvertDataEntry: ConvertDataEntry,
    children: List<ConvertDataEntryChild>,
    childrenToDelete: List<ConvertDataEntryChild>,
) {
    handleSignature(signature, convertDataEntry, oldConvertDataEntry)
    handleSave(convertDataEntry, children, childrenToDelete)
}
