/*
 * Immutable record of a church unit, in which the start time and bishop details may be absent.
 */
package org.valnoria.areabook.data.dto

data class ListChurchUnit(val unitId: Long, val name: String, val startTime: String?, val bishopTitleId: Long?, val bishopName: String?)
