/*
 * Carries one announcement's fields and a mutable read flag that starts false.
 */
package org.valnoria.areabook.data.dto

class AnnouncementInfo(
    val id: Long,
    val note: String?,
    val title: String?,
    val summary: String?,
    val startDate: Long?,
    var isReadByUser: Boolean = false,
)
