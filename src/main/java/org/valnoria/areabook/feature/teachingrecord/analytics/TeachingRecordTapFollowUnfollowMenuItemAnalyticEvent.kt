/*
 * Builds the analytics event for the follow and unfollow menu item; the Item attribute is "Follow"
 * when isFollowTap is true and "Unfollow" otherwise.
 */
package org.valnoria.areabook.feature.teachingrecord.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class TeachingRecordTapFollowUnfollowMenuItemAnalyticEvent(isFollowTap: Boolean) : AnalyticEvent("tr", "follow unfollow") {
  init {
    addTextAttribute(AnalyticTextAttribute.Item, if (isFollowTap) "Follow" else "Unfollow")
  }
}
