/*
 * Returns the same meetinghouse list it is called on, with no filtering.
 */
package org.valnoria.areabook.feature.map

import org.valnoria.areabook.core.data.dto.map.MeetinghouseInfo

fun List<MeetinghouseInfo>.meetinghouses(): List<MeetinghouseInfo> = this
