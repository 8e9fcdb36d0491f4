/*
 * Room entity and Gson model for an offer training item, keyed by a numeric id.
 */
package org.valnoria.areabook.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose

@Entity(tableName = "offertraining")
class OfferTraining : AreaBookLongIdEntity {

    @PrimaryKey
    @Expose
    override var id: Long = 0

    @Expose
    var thumbnailUrl: String? = null

    @Expose
    var url: String? = null

    @Expose
    var description: String? = null

    @Expose
    var sortOrder: Long? = null

    var loadedTrained: Boolean? = null
}
