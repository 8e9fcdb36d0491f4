/*
 * Carries one commitment's progress dates and keeping flag, and can copy that status onto a
 * CommitmentInfo.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose

import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo

class PersonProgressCommitment : BasePersonProgressEntity() {
    override var id: Long = 0
    @Expose
    var commitmentId: String? = null
    @Expose
    var invitedDate: Long? = null
    @Expose
    var keptDate: Long? = null
    @Expose
    var finishedDate: Long? = null
    @Expose
    var isKeeping: Boolean = false

    /**
     * Overwrites all four status fields on the target, nulls included, maps isKeeping onto kept,
     * and always clears cfId.
     */
    fun copyStatusTo(commitment: CommitmentInfo) {
        commitment.invitedDate = invitedDate
        commitment.kept = isKeeping
        commitment.keptDate = keptDate
        commitment.cfId = null
        commitment.finishedDate = finishedDate
    }

}
