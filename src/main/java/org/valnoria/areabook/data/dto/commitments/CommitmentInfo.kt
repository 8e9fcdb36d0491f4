/*
 * Holds one person's commitment and derives its progress status from the invited date, the kept
 * flag and the kept date. Custom commitments (no lesson) and invite commitments count invitations,
 * while other core ones ignore invitedDate and depend only on kept and keptDate. getStatus runs
 * the status checks in a fixed order. The copy and clear methods touch only the status fields and
 * cfId, and leave the identity fields alone.
 */
package org.valnoria.areabook.data.dto.commitments

import java.io.Serializable
import org.valnoria.areabook.data.entities.PersonProgressCommitment

open class CommitmentInfo : Serializable {

    var cfId : String? = null
    var personId : String? = null
    var teachingItemId : String? = null
    var name : String? = null
    var lesson : Int? = null
    var invitedDate : Long? = null
    var kept : Boolean = false
    var keptDate : Long? = null
    var isRequiredForBaptism : Boolean = false
    var isPreBaptismCommitment : Boolean = false
    var isPostBaptismCommitment : Boolean = false
    var isInviteCommitment : Boolean = false
    var followupType: FollowupType? = null

    fun isCore() : Boolean {
        return lesson != null
    }

    fun isCustom() : Boolean {
        return lesson == null
    }

    fun isInviteApplicable() : Boolean {
        return isInviteCommitment || isCustom()
    }

    fun isStatusNotInvited() : Boolean {
        return if(isInviteApplicable()) {
            invitedDate == null
        } else {
            !isStatusKeeping()
        }
    }

    fun isStatusInvited() : Boolean {
        // A later invitation outranks an earlier kept date: with invitedDate 100 and keptDate 50
        // the commitment counts as invited again, even if kept is true.
        return isInviteApplicable() && invitedDate != null && (keptDate == null || invitedDate!! > keptDate!!)
    }

    fun isStatusKeeping() : Boolean {
        // The !! calls run only for invite-applicable commitments, where invitedDate has already
        // been checked as non-null. A keptDate equal to invitedDate still counts as keeping.
        return (!isInviteApplicable() || invitedDate != null) && kept && keptDate != null
                && !(isInviteApplicable() && keptDate!! < invitedDate!!)
    }

    fun isStatusNotKeeping() : Boolean {
        return isInviteApplicable() && invitedDate != null && !kept && keptDate != null && keptDate!! >= invitedDate!!
    }

    fun getStatus() : CommitmentStatus {
        // The three checks exclude each other through their date comparisons and the kept flag, so
        // their order never picks between two matches. Anything none of them matches, such as a
        // non-invite core commitment that is not kept, is NOT_INVITED.
        return when {
            isStatusInvited() -> CommitmentStatus.INVITED
            isStatusKeeping() -> CommitmentStatus.KEEPING
            isStatusNotKeeping() -> CommitmentStatus.NOT_KEEPING
            else -> CommitmentStatus.NOT_INVITED
        }
    }

    fun isInvitedBefore(date: Long) : Boolean {
        return invitedDate != null && invitedDate!! < date
    }

    fun clearStatus() {
        invitedDate = null
        kept = false
        keptDate = null
        cfId = null
    }

    fun copyStatusFrom(commitment: CommitmentInfo) {
        this.invitedDate = commitment.invitedDate
        this.kept = commitment.kept
        this.keptDate = commitment.keptDate
        this.cfId = commitment.cfId
    }

    fun copyStatusFrom(commitment: PersonProgressCommitment) {
        invitedDate = commitment.invitedDate
        kept = commitment.isKeeping
        keptDate = commitment.keptDate
        cfId = null
    }

    /**
     * Equality and hashCode use only teachingItemId and the exact class, so two instances whose
     * ids are both null compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CommitmentInfo

        if (teachingItemId != other.teachingItemId) return false

        return true
    }

    override fun hashCode(): Int {
        return teachingItemId?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "CommitmentInfo{" +
                (if(isCustom()) "Custom: " else "Core ${lesson}: ") + name +
                ", id: $teachingItemId}"
    }

    companion object {
        const val COMMITMENT_ID = "cfId"
        const val TEACHING_ITEM_ID = "teachingItemId"
    }

}
