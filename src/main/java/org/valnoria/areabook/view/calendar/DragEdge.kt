/*
 * Two constants, Left and Right, naming a drag edge.
 */
package org.valnoria.areabook.view.calendar

enum class DragEdge {
    Left,
    Right
}
