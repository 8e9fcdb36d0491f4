/*
 * Relates orgId and rootOrgId to a prosAreaId; each id defaults to 0.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose

class UnitTeachingArea : AreaBookEntity {
    @Expose var orgId: Long = 0
    @Expose var prosAreaId: Long = 0
    @Expose var rootOrgId: Long = 0
}
