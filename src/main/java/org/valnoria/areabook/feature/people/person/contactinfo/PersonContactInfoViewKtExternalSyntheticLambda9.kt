/*
 * Works like PersonContactInfoViewKtExternalSyntheticLambda0 but with only two targets. It passes
 * the captured PersonContactInfoViewModel and Int, then the Composer and Int it receives.
 */
package org.valnoria.areabook.feature.people.person.contactinfo

import androidx.compose.runtime.Composer

/**
 * As in that class, i is forwarded as `f$1` and i2 is the selector. Selector 0 runs the first
 * function and any other value runs the second.
 */
class PersonContactInfoViewKtExternalSyntheticLambda9(personContactInfoViewModel: PersonContactInfoViewModel, i: Int, i2: Int) : Function2<Any?, Any?, Any?> {
    @JvmField val `$r8$classId`: Int = i2
    @JvmField val `f$0`: PersonContactInfoViewModel = personContactInfoViewModel
    @JvmField val `f$1`: Int = i

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val composer = obj as Composer
        val intValue = obj2 as Int
        return when (`$r8$classId`) {
            0 -> PersonContactInfoViewKt.`$r8$lambda$ewTw8COwROfsOZUXhwWDe1bUXUc`(`f$0`, `f$1`, composer, intValue)
            else -> PersonContactInfoViewKt.`$r8$lambda$_MSSQK4PTdw4wyBNKCM1zcRHOgg`(`f$0`, `f$1`, composer, intValue)
        }
    }
}
