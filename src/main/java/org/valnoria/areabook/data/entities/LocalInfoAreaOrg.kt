package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose

/**
 * Links an area to an organisation by id. The row id itself is not marked Expose.
 */
class LocalInfoAreaOrg : AreaBookIdEntity<Long> {
    override var id: Long = 0
    @Expose var orgId: Long? = null
    @Expose var areaId: Long? = null
}
