/*
 * Error codes, each keyed by a fixed integer id.
 */
package org.valnoria.areabook.core.data.dto.sync

enum class SyncResponseErrorCode(val id: Int) {

    UNKNOWN(0),
    MISSING_PARENT(1),
    EXCEEDS_MAX_LENGTH(2);

    companion object {
        /**
         * A null or unmatched id, such as 3, gives null rather than UNKNOWN.
         */
        fun valueOfId(id: Int?): SyncResponseErrorCode? {
            return entries.find { it.id == id }
        }
    }
}
