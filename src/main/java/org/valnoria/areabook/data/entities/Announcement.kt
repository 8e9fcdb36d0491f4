package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose

/**
 * An announcement from the mission or headquarters, as the lookups deliver it. Its columns are the
 * ones Migration13to14 leaves the Announcement table with.
 */
class Announcement : AreaBookIdEntity<Long> {
    @Expose override var id: Long = 0
    @Expose var note: String? = null
    @Expose var title: String? = null
    @Expose var summary: String? = null
    @Expose var sortOrder: Long? = null
    @Expose var startDate: Long? = null
    @Expose var deactiveDate: Long? = null
}
