/*
 * Room table holding one sort position per custom group id, defaulting to 0.
 */
package org.valnoria.areabook.database.entities

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class CustomGroupSortOrder : AreaBookEntity {
    @NonNull
    @PrimaryKey
    var customGroupId = ""

    var sortOrder = 0
}
