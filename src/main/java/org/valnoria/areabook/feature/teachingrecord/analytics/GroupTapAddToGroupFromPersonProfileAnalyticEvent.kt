/*
 * An analytics event in the "group" category with no attributes, for adding a person to a group
 * from the profile.
 */
package org.valnoria.areabook.feature.teachingrecord.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class GroupTapAddToGroupFromPersonProfileAnalyticEvent : AnalyticEvent("group", "add to group from profile")
