/*
 * Gson-mapped message about a sync step, with a numeric code and the class and id of the entity
 * concerned, each read through its own JSON adapter.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter

import org.valnoria.areabook.data.converters.EntityTableNameJsonConverter
import org.valnoria.areabook.data.converters.SyncActionMessageCodeJsonConverter

open class SyncActionMessage: AreaBookIdEntity<Long> {
    override var id: Long = 0

    @Expose
    @JsonAdapter(SyncActionMessageCodeJsonConverter::class)
    var code: SyncActionMessageCode? = null

    /**
     * Set when the object is created and not exposed to Gson, so it records local receipt time,
     * not a server time.
     */
    var timestamp: Long = System.currentTimeMillis()

    @Expose
    var detailEntityId: String? = null

    @Expose
    @JsonAdapter(EntityTableNameJsonConverter::class)
    var detailEntityClass: Class<*>? = null

    companion object {
        // The column SyncActionMessageDao's query names.
        const val TIMESTAMP_FIELD = "timestamp"
    }
}
