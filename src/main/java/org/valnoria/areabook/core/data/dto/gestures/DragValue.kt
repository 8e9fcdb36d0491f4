package org.valnoria.areabook.core.data.dto.gestures

/**
 * The three resting places of a bar dragged to either side (core.ui.gestures.SwipeToSideBox's
 * anchors); stored by name, so the calendar's bars read it back with valueOf.
 */
enum class DragValue {
    Start,
    Center,
    End,
}
