/*
 * Room entity pairing an org id with an area id, with @Expose letting Gson carry both ids.
 */
package org.valnoria.areabook.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose

@Entity
class LocalInfoAreaOrg : AreaBookEntity {

    /**
     * Starting at 0 lets Room generate the key on insert, so a repeated orgId and areaId pair
     * becomes a separate row.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    @Expose
    @ColumnInfo(name = "orgId")
    var orgId: Long? = null

    @Expose
    @ColumnInfo(name = "areaId")
    var areaId: Long? = null

}
