/*
 * Names the kinds of bottom sheet a timeline can show; Rsvp is currently the only one.
 */
package org.valnoria.areabook.core.data.dto.people.timeline

enum class TimelineBottomSheetType {
    Rsvp
}
