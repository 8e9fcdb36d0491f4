/*
 * Adds to the tab view the calls that show timeline items and scroll to history.
 */
package org.valnoria.areabook.view.teachingrecord.timeline

import org.valnoria.areabook.data.dto.people.TimelineItem
import org.valnoria.areabook.view.teachingrecord.TeachingRecordTabView

interface TeachingRecordTimelineView: TeachingRecordTabView {

    fun bindTimeline(items: List<TimelineItem>)
    fun scrollHistory()

}
