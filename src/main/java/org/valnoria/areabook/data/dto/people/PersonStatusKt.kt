@file:JvmName("PersonStatusKt")

package org.valnoria.areabook.data.dto.people

/**
 * Kept outside the 87..100 range of PersonStatus.mapRank so it can never collide with a real
 * status rank.
 */
const val MAP_RANK_DO_NOT_CONTACT = 1000

const val PERSON_STATUS_BEING_TAUGHT_ID = 10
const val PERSON_STATUS_RECENT_CONVERT_ID = 6
const val PERSON_STATUS_INTERESTED_ID = 1
/**
 * Also the lower bound of the 20..29 fallback range in PersonStatus.fromStatusId.
 */
const val PERSON_STATUS_NOT_INTERESTED_ID = 20
const val PERSON_STATUS_NOT_RECENTLY_TAUGHT = 26
const val PERSON_STATUS_TOO_BUSY_ID = 27
const val PERSON_STATUS_UNABLE_TO_CONTACT_ID = 23
const val PERSON_STATUS_DECEASED_ID = 25
const val PERSON_STATUS_MEMBER_ID = 40
const val PERSON_STATUS_ADDRESS_UNKNOWN_ID = 201
