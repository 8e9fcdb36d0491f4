/*
 * Callback through which a newly chosen commitment status is delivered.
 */
package org.valnoria.areabook.view.teachingrecord.progress.commitment

import org.valnoria.areabook.data.dto.commitments.CommitmentStatus

interface CommitmentStatusChangedListener {
    fun onCommitmentStatusChanged(status: CommitmentStatus)
}
