/*
 * Marks whether a person is held as primary or followed, stored as integer ids 10 and 20. Each
 * state also has localized filter text and a fixed analytics label.
 */
package org.valnoria.areabook.data.dto.people

import org.valnoria.areabook.R
import org.valnoria.areabook.data.db.DatabaseValue
import org.valnoria.areabook.view.filter.item.FilterItemValue
import org.valnoria.areabook.view.util.toResourceString

enum class PersonOwnerStatus(val ownerStatusId: Int): DatabaseValue<Int>, FilterItemValue {
    PRIMARY(10),
    FOLLOWER(20);

    override fun toDbValue() = ownerStatusId

    override val filterItemText get() = when(this) {
        PRIMARY -> R.string.primary.toResourceString()
        FOLLOWER -> R.string.following.toResourceString()
    }

    override val analyticDescription: String get() {
        return when(this) {
            PRIMARY -> "Primary"
            FOLLOWER -> "Follower"
        }
    }

    companion object {
        /**
         * A null or unknown id, such as 30, decodes to PRIMARY instead of failing.
         */
        fun from(ownerStatusId: Int?) =
            values().firstOrNull { it.ownerStatusId == ownerStatusId } ?: PRIMARY
    }
}
