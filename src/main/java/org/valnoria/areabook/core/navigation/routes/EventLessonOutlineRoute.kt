/*
 * Parcelable route arguments: ids of people being taught, three TeachingItemInfo lists for
 * commitments, principles and content, and an unreported note, all non-null.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo

@Parcelize
data class EventLessonOutlineRoute(
    val beingTaughtPersonIds: ArrayList<String>,
    val commitmentTeachingItems: ArrayList<TeachingItemInfo>,
    val principleTeachingItems: ArrayList<TeachingItemInfo>,
    val contentTeachingItems: ArrayList<TeachingItemInfo>,
    val unreportedNote: String,
) : NavigationRouteWithResult()
