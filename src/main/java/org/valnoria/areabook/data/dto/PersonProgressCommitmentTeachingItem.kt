/*
 * Holds one commitment teaching item's baptism requirement, its invited and kept dates as Long,
 * and whether it is being kept.
 */
package org.valnoria.areabook.data.dto

class PersonProgressCommitmentTeachingItem (
    val isRequiredForBaptism: Boolean,
    val invitedDate: Long?,
    val keptDate: Long?,
    val isKeeping: Boolean,
    val teachingItemId: String
)
