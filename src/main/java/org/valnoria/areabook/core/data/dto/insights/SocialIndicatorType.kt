package org.valnoria.areabook.core.data.dto.insights

/**
 * The companionship social-media indicators the insights screens list (written from its callers;
 * each matches a count of SocialInsightCounts).
 */
enum class SocialIndicatorType {
    ChatsWithStatus,
    ChatsWithoutStatus,
    ResponsesWithStatus,
    ResponsesWithoutStatus,
    RecordLinked,
}
