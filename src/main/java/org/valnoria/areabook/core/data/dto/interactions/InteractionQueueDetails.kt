/*
 * Mutable Gson-exposed description of a queue; fields default to empty strings or null, so a
 * partly filled payload still builds.
 */
package org.valnoria.areabook.core.data.dto.interactions

import com.google.gson.annotations.Expose

data class InteractionQueueDetails(
    @Expose var id: Int = 0,
    @Expose var typeId: Int = 0,
    @Expose var typeName: String? = "",
    @Expose var name: String? = "",
    @Expose var englishName: String? = "",
    @Expose var description: String? = "",
    @Expose var missionId: Int? = null,
    @Expose var cmisIdsSubscribed: Set<Long>? = null
) {
    /**
     * Returns name whenever it is non-null, even when empty; only a null name falls back to
     * englishName, which may itself be null.
     */
    fun getTitle(): String? {
        return if (name != null)
            name
        else
            englishName
    }
}
