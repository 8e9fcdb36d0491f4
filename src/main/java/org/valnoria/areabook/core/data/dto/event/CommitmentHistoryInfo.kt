/*
 * Mutable, Serializable record of one teaching item's commitment detail and event start time.
 */
package org.valnoria.areabook.core.data.dto.event

import java.io.Serializable

data class CommitmentHistoryInfo(
    var teachingItemId: String,
    var eventStartTime: Long,
    var commitmentDetail: String
): Serializable
