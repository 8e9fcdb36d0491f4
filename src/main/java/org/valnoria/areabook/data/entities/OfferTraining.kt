package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose

/**
 * A training's links, description and sort order, as read from JSON.
 */
class OfferTraining : AreaBookIdEntity<Long> {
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

    /**
     * Not marked Expose, so JSON never fills it; null means unset.
     */
    var loadedTrained: Boolean? = null
}
