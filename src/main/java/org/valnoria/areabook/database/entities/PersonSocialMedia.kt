/*
 * Room entity linking a person to a profile name on one social media platform, and also served as
 * a PersonSocialMediaInfo. fromSocialMediaInfo copies any implementation of that interface into a
 * new entity. loadedSocialMediaPlatform is never stored and stays null until a caller sets it.
 * equals and hashCode combine the base comparison with personId, socialMediaId and profileName.
 */
package org.valnoria.areabook.database.entities

import androidx.room.Entity
import androidx.room.Ignore
import com.google.gson.annotations.Expose
import java.io.Serializable
import org.valnoria.areabook.core.data.dto.people.PersonSocialMediaInfo

/**
 * A person's profile on one social media platform.
 */
@Entity
class PersonSocialMedia : BaseSyncEntity(), Serializable, ExternalPersonContainer, PersonSocialMediaInfo {

    @Ignore
    var loadedSocialMediaPlatform: SocialMedia? = null

    /**
     * Defaults to 0 until a platform id is assigned.
     */
    @Expose
    override var socialMediaId: Long = 0

    @Expose
    override var personId: String = ""

    @Expose
    override var profileName: String? = null

    override fun provideExternalPersonIds(): Array<String> {
        return arrayOf(personId)
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + personId.hashCode()
        result = 31 * result + socialMediaId.hashCode()
        result = 31 * result + (profileName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as PersonSocialMedia

        if (personId != other.personId) return false
        if (socialMediaId != other.socialMediaId) return false
        if (profileName != other.profileName) return false

        return true
    }

    companion object {
        /**
         * Copies only id, personId, socialMediaId and profileName. Any other inherited state comes
         * from the no-argument constructor, and the loaded platform is left null.
         */
        fun fromSocialMediaInfo(socialMediaInfo: PersonSocialMediaInfo): PersonSocialMedia =
            PersonSocialMedia().apply {
                this.id = socialMediaInfo.id
                this.personId = socialMediaInfo.personId
                this.socialMediaId = socialMediaInfo.socialMediaId
                this.profileName = socialMediaInfo.profileName
            }
    }
}
