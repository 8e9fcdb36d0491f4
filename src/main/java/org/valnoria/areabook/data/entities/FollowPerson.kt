/*
 * Stores follow flags for the person whose id is this record's own id, so that inherited id is the
 * only external person id it reports; the flags use the JSON keys follow, byOthers and
 * byCompanion.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FollowPerson: BaseSyncEntity(), ExternalPersonContainer {
    @SerializedName("follow")
    @Expose
    var isFollow: Boolean = false

    @SerializedName("byOthers")
    @Expose
    var isByOthers: Boolean = false

    @SerializedName("byCompanion")
    @Expose
    var isByCompanion: Boolean = false

    override fun provideExternalPersonIds(): Array<String> = arrayOf(id)
}
