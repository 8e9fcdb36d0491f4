/*
 * A titled area note that syncs as a BaseSyncEntity and carries a client-side date.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose

class AreaNote : BaseSyncEntity() {
    @Expose
    var note: String? = null

    @Expose
    var title: String? = null

    @Expose
    var clientDate: Long? = null
}
