/*
 * Links a person to a social media platform and the profile name used there, and is deleted by
 * cascade with the person. The platform object is not stored in this row:
 * loadedSocialMediaPlatform is ignored by Room and has no @Expose. The class also implements
 * java.io.Serializable.
 */
package org.valnoria.areabook.data.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import com.google.gson.annotations.Expose

@Entity(
    tableName = "PersonSocialMedia",
    indices = arrayOf(
        Index(value = arrayOf("personId")),
    ),
    foreignKeys = arrayOf(
        ForeignKey(
            entity = Person::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("personId"),
            onDelete = ForeignKey.CASCADE
        ),
    )
)
class PersonSocialMedia : BaseSyncEntity(), java.io.Serializable, ExternalPersonContainer {

    @Expose
    open var personId: String = ""

    @Expose
    open var socialMediaId: Long = 0

    @Expose
    open var profileName: String? = null

    @Ignore
    open var loadedSocialMediaPlatform: SocialMedia? = null

    override fun provideExternalPersonIds() = arrayOf(personId)
}
