/*
 * Records whether one person kept a commitment for a teaching item, with invited and kept times.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CommitmentFollowup : BaseSyncEntity(), ExternalPersonContainer, OverridableIdAssociation {

    // sync fields

    @Expose
    var keptDate: Long? = null

    /**
     * The JSON key is "kept", while Kotlin uses isKept.
     */
    @Expose
    @SerializedName("kept")
    var isKept: Boolean? = null

    @Expose
    var personId: String = ""

    @Expose
    var teachingItemId: String = ""

    @Expose
    var invitedDate: Long? = null

    /**
     * Gives the personId as a one-element array for external person lookup.
     */
    override fun provideExternalPersonIds(): Array<String> {
        return arrayOf(personId)
    }
}
