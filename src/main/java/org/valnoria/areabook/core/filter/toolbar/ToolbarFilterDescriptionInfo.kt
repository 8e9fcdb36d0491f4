/*
 * Pairs a toolbar filter's description text with whether an edit icon shows.
 */
package org.valnoria.areabook.core.filter.toolbar

data class ToolbarFilterDescriptionInfo(val description: String, val showEditIcon: Boolean)
