/*
 * Builds the analytics event sent when a commitment's status is saved, in the "commitment"
 * category with action "status updated".
 */
package org.valnoria.areabook.feature.commitment.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.commitments.CommitmentStatus

class CommitmentStatusSavedAnalyticEvent(
    status: CommitmentStatus
): AnalyticEvent(
    category = "commitment",
    action = "status updated"
) {
    init {
        // Records the enum constant's name, so renaming a CommitmentStatus constant changes the
        // value reported.
        addTextAttribute(AnalyticTextAttribute.Status, status.name)
    }
}
