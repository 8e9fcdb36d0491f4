/*
 * Lists the kinds of teaching item with numeric ids: the database stores the constant name,
 * fromTypeId maps an id back, and getAnalyticDescription gives a readable label.
 */
package org.valnoria.areabook.core.data.dto.event

import org.valnoria.areabook.core.data.dto.DatabaseValue

enum class TeachingItemType(
    val typeId: Int,
) : DatabaseValue<String> {
    COMMITMENT(10),
    PRINCIPLE(20),
    CONTENT_SHARE(30),
    SUBSCRIPTION_INVITATION(40);

    override fun toDbValue(): String {
        return toString()
    }

    fun getAnalyticDescription(): String {
        return when (this) {
            COMMITMENT -> "Commitment"
            PRINCIPLE -> "Principle"
            CONTENT_SHARE -> "Content Share"
            SUBSCRIPTION_INVITATION -> "Subscription Invitation"
        }
    }

    companion object {

        /**
         * Returns null for a null or unknown id, such as 25.
         */
        fun fromTypeId(typeId: Int?) = entries.firstOrNull { it.typeId == typeId }
    }
}
