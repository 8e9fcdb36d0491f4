/*
 * Immutable unit record; as a data class it gets equality, hashing and copy from all five
 * constructor fields.
 */
package org.valnoria.areabook.core.data.dto

data class ListChurchUnit(val unitId: Long, val name: String, val startTime: String?, val bishopTitleId: Long?, val bishopName: String?)
