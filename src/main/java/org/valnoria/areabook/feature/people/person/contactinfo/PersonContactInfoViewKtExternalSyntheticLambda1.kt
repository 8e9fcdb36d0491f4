/*
 * Routes a one-argument callback to one of three PersonContactInfoViewKt functions, passing the
 * captured MutableState and the argument cast to the type that branch expects.
 */
package org.valnoria.areabook.feature.people.person.contactinfo

import androidx.compose.runtime.MutableState
import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.database.entities.Country
import org.valnoria.areabook.database.entities.SocialMedia

class PersonContactInfoViewKtExternalSyntheticLambda1(mutableState: MutableState<*>, i: Int) : Function1<Any?, Any?> {
    @JvmField val `$r8$classId`: Int = i
    @JvmField val `f$0`: MutableState<*> = mutableState

    /**
     * Each branch does its own cast: selector 0 needs a Country, 1 needs a SocialMedia, and any
     * other value needs a ContactType. A null or mismatched argument throws at the cast.
     */
    override fun invoke(obj: Any?): Any? {
        return when (`$r8$classId`) {
            0 -> PersonContactInfoViewKt.`$r8$lambda$_iT2B8OmZmaoKpVZf4L8327L33E`(`f$0`, obj as Country)
            1 -> PersonContactInfoViewKt.`$r8$lambda$SXKgGhkc8zNldmDnTijZyB0JVgg`(`f$0`, obj as SocialMedia)
            else -> PersonContactInfoViewKt.`$r8$lambda$Vl4uTGyyiTmLlJ7sqHQgaZz3HUE`(`f$0`, obj as ContactType)
        }
    }
}
