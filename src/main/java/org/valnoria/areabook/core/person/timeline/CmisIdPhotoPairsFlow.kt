/*
 * Collects cmisId-to-thumbnail pairs from member photos and the loaded missionary, skipping any
 * entry without a thumbnail.
 */
package org.valnoria.areabook.core.person.timeline

import org.valnoria.areabook.database.entities.MemberPhoto
import org.valnoria.areabook.database.entities.MissionaryWithLoadedData

internal fun cmisIdPhotoPairs(
    list: List<MemberPhoto>?,
    data: MissionaryWithLoadedData?,
): List<Pair<Long, String?>> {
    return buildList {
        list
            ?.forEach {
                if (it.thumbnail != null) {
                    add(it.cmisId to it.thumbnail)
                }
            }

        // The missionary pair is added last, after every member pair, and only when both its
        // thumbnail and cmisId are non-null; a null list or data adds nothing.
        if (data?.loadedMissionaryPhotoThumbnail != null && data.missionary?.cmisId != null) {
            add(data.missionary?.cmisId!! to data.loadedMissionaryPhotoThumbnail!!)
        }
    }
}
