/*
 * Mutable, Serializable record of one teaching item for a person; every property has a default, so
 * it can be built with no arguments.
 */
package org.valnoria.areabook.core.data.dto.event

import org.valnoria.areabook.core.data.dto.commitments.FollowupType
import java.io.Serializable

/**
 * Unset items default to PRINCIPLE and TAUGHT.
 */
data class TeachingItemInfo(
    var id: String = "",
    var name: String = "",
    var type: TeachingItemType = TeachingItemType.PRINCIPLE,

    var personId: String = "",

    var taughtLevel: TaughtLevel = TaughtLevel.TAUGHT,

    var url: String? = null,
    var commitmentDetail: String? = null,
    var isDeprecated: Boolean = false,
    var isRequiredForBaptism: Boolean = false,
    var isCore: Boolean = false,

    var followupType: FollowupType? = null,

    var loadedLesson: Int? = null
) : Serializable
