/*
 * Describes one Serializable teaching item tied to a person, extending IdName with its type,
 * taught level, lesson and url.
 */
package org.valnoria.areabook.data.dto.event

import java.io.Serializable

import org.valnoria.areabook.data.dto.IdName
import org.valnoria.areabook.data.entities.TaughtLevel

/**
 * Every parameter has a default, so a no-argument call gives an empty-id PRINCIPLE item at TAUGHT
 * level.
 */
class TeachingItemInfo(
    id: String = "",
    name: String = "",
    var type: TeachingItemType = TeachingItemType.PRINCIPLE,
    var personId: String = "",
    var taughtLevel: TaughtLevel = TaughtLevel.TAUGHT,
    var lesson: Int? = null,
    var url: String? = null
) : IdName(id, name), Serializable
