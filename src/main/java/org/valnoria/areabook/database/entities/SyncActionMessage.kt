/*
 * Describes a message about a sync action: the class and id of the affected entity and a code,
 * stamped with the system clock time at creation.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import org.valnoria.areabook.core.data.converters.SyncActionMessageCodeJsonConverter
import org.valnoria.areabook.core.data.dto.sync.SyncActionMessageCode

open class SyncActionMessage: AreaBookLongIdEntity {

    override var id: Long = 0

    var timestamp: Long = System.currentTimeMillis()

    @Expose
    @JsonAdapter(EntityTableNameJsonConverter::class)
    var detailEntityClass: Class<*>? = null

    @Expose
    var detailEntityId: String? = null

    @Expose
    @JsonAdapter(SyncActionMessageCodeJsonConverter::class)
    var code: SyncActionMessageCode? = null

}
