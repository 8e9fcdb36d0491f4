/*
 * Read-only progress for one teaching item; its three dates are nullable Long values.
 */
package org.valnoria.areabook.core.data.dto

class PersonProgressCommitmentTeachingItem(
    val isRequiredForBaptism: Boolean,
    val invitedDate: Long?,
    val keptDate: Long?,
    val isKeeping: Boolean,
    val finishedDate: Long?,
    val teachingItemId: String
)
