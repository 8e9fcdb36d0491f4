package org.valnoria.areabook.core.data.dto.insights

/**
 * Summed social-media indicator counts (claimed, unclaimed, missed, with and without status,
 * linked records) for a group of missionaries, as SocialUserIndicatorValueDao reads them.
 */
class SocialInsightCounts {
    var responsesClaimed: Int = 0
    var chatsClaimed: Int = 0
    var unclaimed: Int = 0
    var responsesUnclaimed: Int = 0
    var chatsUnclaimed: Int = 0
    var missed: Int = 0
    var missedResponses: Int = 0
    var missedChats: Int = 0
    var responsesWithoutStatus: Int = 0
    var chatsWithoutStatus: Int = 0
    var responsesWithStatus: Int = 0
    var chatsWithStatus: Int = 0
    var recordLinked: Int = 0
}
