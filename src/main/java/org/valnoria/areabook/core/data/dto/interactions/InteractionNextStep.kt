/*
 * Enumerates the next steps that can follow an interaction, each tied to a fixed numeric id. from
 * turns a stored id back into an entry, getAnalyticDescription gives a readable label, and
 * getParentNextStepId uses the two companion lists, through the private membership checks, to
 * group entries under NoFurtherEngagement or Block.
 */
package org.valnoria.areabook.core.data.dto.interactions

/**
 * The ids are not contiguous: no entry uses 20, so from(20) returns null.
 */
enum class InteractionNextStep(val nextStepId: Int) {
    KeepTeachingOnline(1),
    SendToLocal(2),
    NoFurtherEngagement(3),
    MissionaryCollaboration(4),
    Block(5),
    UnableToContact(6),
    NotInterested(7),
    InformationOnly(8),
    CommunicationEnded(9),
    UnableToTeach(10),
    TrollPrank(11),
    CrudeVulgar(12),
    Argumentative(13),
    TryAgainLater(14),
    DidNotRequest(15),
    UnableToContactLeaders(16),
    NoFurtherFollowUp(17),
    Member(18),
    Missionary(19),
    MeetingWithMissionaries(21),
    RequestToBeBlocked(22)
    ;

    private fun hasParentNextStepArchive() = parentNextStepArchive.contains(this)

    private fun hasParentNextStepArchiveAndBlock() = parentNextStepArchiveAndBlock.contains(this)

    /**
     * Labels mostly echo the entry names, but KeepTeachingOnline reports "Person Being Taught".
     */
    fun getAnalyticDescription() = when (this) {
        KeepTeachingOnline -> "Person Being Taught"
        SendToLocal -> "Send To Local"
        NoFurtherEngagement -> "No Further Engagement"
        MissionaryCollaboration -> "Missionary Collaboration"
        Block -> "Block"
        UnableToContact -> "Unable To Contact"
        NotInterested -> "Not Interested"
        InformationOnly -> "Information Only"
        CommunicationEnded -> "Communication Ended"
        UnableToTeach -> "Unable to Teach"
        TrollPrank -> "Troll/Prank"
        CrudeVulgar -> "Crude/Vulgar"
        Argumentative -> "Argumentative"
        TryAgainLater -> "Try Again Later"
        DidNotRequest -> "Did Not Request"
        UnableToContactLeaders -> "Unable to Contact Leaders"
        NoFurtherFollowUp -> "No Further Follow Up"
        Member -> "Member"
        Missionary -> "Missionary"
        MeetingWithMissionaries -> "Meeting with Missionaries"
        RequestToBeBlocked -> "Request to be Blocked"
    }

    /**
     * The two lists share no entries, so the order of checks does not change the result.
     * NotInterested gives 3 and TrollPrank gives 5, while entries in neither list, such as
     * SendToLocal or Block itself, give null.
     */
    fun getParentNextStepId(): Int? =
        when {
            hasParentNextStepArchive() -> NoFurtherEngagement.nextStepId
            hasParentNextStepArchiveAndBlock() -> Block.nextStepId
            else -> null
        }

    companion object {
        val parentNextStepArchive = listOf(
            UnableToContact, NotInterested, InformationOnly, CommunicationEnded, UnableToTeach, DidNotRequest, MeetingWithMissionaries
        )
        val parentNextStepArchiveAndBlock = listOf(
            TrollPrank, CrudeVulgar, Argumentative, Member, Missionary, RequestToBeBlocked
        )

        /**
         * A null id or an id with no matching entry yields null rather than throwing.
         */
        fun from(nextStepId: Int?) = entries.find { nextStepId != null && it.nextStepId == nextStepId }
    }
}
