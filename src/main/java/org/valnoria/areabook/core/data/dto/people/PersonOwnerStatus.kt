/*
 * Maps a person's ownership role to integer database ids spaced by ten. It has readable analytics
 * labels and uses the constant name as the filter key.
 */
package org.valnoria.areabook.core.data.dto.people

import org.valnoria.areabook.core.data.dto.DatabaseValue
import org.valnoria.areabook.core.data.dto.filter.item.FilterItemValue

enum class PersonOwnerStatus(
    val ownerStatusId: Int
): DatabaseValue<Int>, FilterItemValue {

    PRIMARY(10),
    FOLLOWER(20),
    FOUND_BY_ONLY(30)
    ;

    override fun toDbValue() = ownerStatusId

    override val analyticDescription: String?
        get() = when(this) {
            PRIMARY -> "Primary"
            FOLLOWER -> "Follower"
            FOUND_BY_ONLY -> "Found By Only"
        }

    override val filterValueKey: String
        get() = toString()

    companion object {
        // A null or unknown id falls back to PRIMARY, so 25 reads as PRIMARY.
        fun from(ownerStatusId: Int?) =
            ownerStatusId?.let { entries.firstOrNull { it.ownerStatusId == ownerStatusId } } ?: PRIMARY
    }
}

/**
 * Repeats PRIMARY's id as a compile-time constant, so change both together.
 */
const val PERSON_OWNER_STATUS_PRIMARY_ID = 10
