/*
 * Maps each follow-up rule to a fixed integer id, which is also the value it stores in the
 * database.
 */
package org.valnoria.areabook.data.dto.commitments

import org.valnoria.areabook.data.db.DatabaseValue

enum class FollowupType (private val followupTypeId: Int) : DatabaseValue<Int> {
    NOT_ALLOWED(10),
    ALLOWED_ONLY_FOR_FULL_ABP(20),
    ALLOWED(30);

    fun getFollowupTypeId() : Int {
        return followupTypeId
    }

    override fun toDbValue() : Int {
        return followupTypeId
    }

    companion object {
        /**
         * Linear search over the three values; a null or unmatched id, such as 15, returns null
         * instead of throwing.
         */
        fun fromFollowupTypeId(followupTypeId: Int?) : FollowupType? {
            FollowupType.values().forEach { followupType ->
                if(followupType.getFollowupTypeId() == followupTypeId) return followupType
            }
            return null
        }
    }
}
