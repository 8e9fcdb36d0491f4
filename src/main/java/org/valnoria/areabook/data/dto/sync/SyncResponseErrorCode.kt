/*
 * Maps numeric sync error ids to error codes.
 */
package org.valnoria.areabook.data.dto.sync

enum class SyncResponseErrorCode(val id: Int) {

    UNKNOWN(0),
    MISSING_PARENT(1),
    EXCEEDS_MAX_LENGTH(2);

    companion object {
        fun valueOfId(id: Int?): SyncResponseErrorCode? {
            // Returns null for a null or unmatched id rather than UNKNOWN. For example,
            // valueOfId(2) gives EXCEEDS_MAX_LENGTH and valueOfId(5) gives null.
            return SyncResponseErrorCode.values().find { it.id == id }
        }
    }

}
