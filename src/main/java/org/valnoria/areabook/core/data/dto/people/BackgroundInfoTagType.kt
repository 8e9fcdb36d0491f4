/*
 * Maps each background tag to a fixed numeric id. The ids run 1 through 8, then jump to 16.
 */
package org.valnoria.areabook.core.data.dto.people

enum class BackgroundInfoTagType(val tagId: Long) {

    FamilyOrFriendsWhoAreMembers(1),
    FamilyOrFriendBeingTaught(2),
    ActivelySeekingFaithOrReligion(3),
    Religious(4),
    Spiritual(5),
    Married(6),
    InterestedInFamilyHistory(7),
    InterestedInSelfReliance(8),
    InterestedInLearningEnglish(16),

}
