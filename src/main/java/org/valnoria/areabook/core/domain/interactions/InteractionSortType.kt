/*
 * Orders interactions by their date, either newest first or oldest first.
 */
package org.valnoria.areabook.core.domain.interactions

enum class InteractionSortType {
    InteractionDateDescending,
    InteractionDateAscending
}
