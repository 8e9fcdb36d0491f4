/*
 * Sends a one-argument callback to one of fifteen functions, passing the captured
 * PersonContactInfoViewModel plus the argument cast per branch. Most targets are on
 * PersonContactInfoViewKt. Selector 1 goes to the InvitedToChurchBox holder, and selector 13 and
 * every value outside 0 to 12 go to PersonContactInfoViewModel itself.
 */
package org.valnoria.areabook.feature.people.person.contactinfo

import androidx.media3.common.PlaybackException
import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.database.entities.Country
import org.valnoria.areabook.database.entities.SocialMedia

class PersonContactInfoViewKtExternalSyntheticLambda3(personContactInfoViewModel: PersonContactInfoViewModel, i: Int) : Function1<Any?, Any?> {
    @JvmField val `$r8$classId`: Int = i
    @JvmField val `f$0`: PersonContactInfoViewModel = personContactInfoViewModel

    override fun invoke(obj: Any?): Any? {
        // The expected argument type depends on the selector. Selectors 1, 2, 5, 10, 11 and 12
        // take a Boolean, 3, 7 and 8 take a String, and 4 takes a PlaybackException. A wrong kind
        // of argument throws at the cast, not in the target.
        return when (`$r8$classId`) {
            0 -> PersonContactInfoViewKt.`$r8$lambda$qB8zwqP5k4P6zSNQkfqGy24pTag`(`f$0`, obj as Country)
            1 -> `PersonContactInfoViewKt$InvitedToChurchBox$4`.`$r8$lambda$CarI9JAnAcF2tvH37cwa4NLjWas`(`f$0`, obj as Boolean)
            2 -> PersonContactInfoViewKt.`$r8$lambda$BDQmQaDahbAe8uJ0lfUNj_6mIAE`(`f$0`, obj as Boolean)
            3 -> PersonContactInfoViewKt.`$r8$lambda$YRWXxBRSIcdpxbg_IoCLOLWgmEY`(`f$0`, obj as String)
            4 -> PersonContactInfoViewKt.`$r8$lambda$dZRiMxmAm2X64jgu4xGIPg8sFBg`(`f$0`, obj as PlaybackException)
            5 -> PersonContactInfoViewKt.`$r8$lambda$_U_EcfhIAk87YwwJhQ9mLuIOL8U`(`f$0`, obj as Boolean)
            6 -> PersonContactInfoViewKt.`$r8$lambda$zE_Hwvo95rCj_wtw_9u322aNufw`(`f$0`, obj as SocialMedia)
            7 -> PersonContactInfoViewKt.`$r8$lambda$JcM_ACYcUmqeJAt_LWJ3vhCu9XE`(`f$0`, obj as String)
            8 -> PersonContactInfoViewKt.`$r8$lambda$ByAxDBfRDtAjGnwY_5vwcF2IuRI`(`f$0`, obj as String)
            9 -> PersonContactInfoViewKt.`$r8$lambda$alD75TlSWMYh_oxQGedqsvjBnXg`(`f$0`, obj as ContactType)
            10 -> PersonContactInfoViewKt.`$r8$lambda$PMNyJaVk3P6I5_dM5AiGmcq84lo`(`f$0`, obj as Boolean)
            11 -> PersonContactInfoViewKt.`$r8$lambda$mdChNXZ76nbT2b4Yi0D0l1vb_t4`(`f$0`, obj as Boolean)
            12 -> PersonContactInfoViewKt.`$r8$lambda$sbBmVsDY3yVUyiVfrSxU01Xnlhc`(`f$0`, obj as Boolean)
            // Selector 13 takes Unit. Every selector outside 0 to 13 takes a Throwable, so a
            // selector of 20 still expects a Throwable.
            13 -> PersonContactInfoViewModel.`$r8$lambda$UL4tB6ai2riMJONND_OIK_IPxnI`(`f$0`, obj as Unit)
            else -> PersonContactInfoViewModel.`$r8$lambda$e2lwKDuh905Q41xN2YW6dUhPD9M`(`f$0`, obj as Throwable)
        }
    }
}
