/*
 * Room entity holding three follow flags for one person, keyed by the inherited id column. Gson
 * reads and writes each flag under the JSON name in its SerializedName annotation. Equality builds
 * on the base entity's equality and adds the three flags.
 */
package org.valnoria.areabook.database.entities

import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(
    primaryKeys = [
        "id"
    ]
)
class FollowPerson : BaseSyncEntity(), ExternalPersonContainer {

    @Expose
    @SerializedName("follow")
    var isFollow: Boolean = false

    @Expose
    @SerializedName("byOthers")
    var isByOthers: Boolean = false

    @Expose
    @SerializedName("byCompanion")
    var isByCompanion: Boolean = false

    /**
     * Reports the row's own id as the single external person id, so each row refers to exactly one
     * person.
     */
    override fun provideExternalPersonIds(): Array<String> {
        return arrayOf(id)
    }

    /**
     * The exact runtime class must match, so a subclass instance never equals a FollowPerson. The
     * base fields are checked before the three flags are compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (javaClass != other?.javaClass) {
            return false
        }

        if (!super.equals (other)) {
            return false
        }

        other as FollowPerson

        if (isFollow != other.isFollow) {
            return false
        }

        if (isByOthers != other.isByOthers) {
            return false
        }

        return isByCompanion == other.isByCompanion
    }

    /**
     * Folds the three flags into the base hash with the usual multiplier of 31, so equal objects
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + isFollow.hashCode()
        result = 31 * result + isByOthers.hashCode()
        result = 31 * result + isByCompanion.hashCode()
        return result
    }
}
