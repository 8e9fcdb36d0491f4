/*
 * Lists the help-needed tags, each with an explicit numeric id.
 */
package org.valnoria.areabook.core.data.dto.people

/**
 * The ids are fixed per entry and skip 16, so tagId, not the ordinal, is the value to use.
 */
enum class HelpNeededTagType(val tagId: Long) {
    NeedsMemberFriend(9),
    NeedsSupportKeepingCommitment(10),
    NeedsHelpGettingToChurch(11),
    ExperiencingStrongOpposition(12),
    NeedsToMeetWithWardLeader(13),
    NeedMembersToHelpTeachAtLessons(14),
    ContactMissionaries(15),
    NeedMembersToHelpGiveService(17),
    NeedsCallOrVisitFromMember(18),
}
