/*
 * Turns a Composer and Int call into a call to one of six PersonContactInfoViewKt functions. Each
 * receives the captured PersonContactInfoViewModel, Boolean and Int ahead of the call's own two
 * arguments.
 */
package org.valnoria.areabook.feature.people.person.contactinfo

import androidx.compose.runtime.Composer

/**
 * The constructor's first Int is stored as `f$2` and the last one becomes the selector. For
 * example, arguments (vm, true, 5, 2) forward 5 and run branch 2.
 */
class PersonContactInfoViewKtExternalSyntheticLambda30(personContactInfoViewModel: PersonContactInfoViewModel, z: Boolean, i: Int, i2: Int) : Function2<Any?, Any?, Any?> {
    @JvmField val `$r8$classId`: Int = i2
    @JvmField val `f$0`: PersonContactInfoViewModel = personContactInfoViewModel
    @JvmField val `f$1`: Boolean = z
    @JvmField val `f$2`: Int = i

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        // These casts run before the selector check, so every branch, including the fallback for
        // ids beyond 4, needs a Composer and a non-null Int.
        val composer = obj as Composer
        val intValue = obj2 as Int
        return when (`$r8$classId`) {
            0 -> PersonContactInfoViewKt.`$r8$lambda$ziwdssxKkDYIDbhjImLhKaVLijk`(`f$0`, `f$1`, `f$2`, composer, intValue)
            1 -> PersonContactInfoViewKt.`$r8$lambda$vwW0v_TkSKWu9yUeMdQU4nT2Jjc`(`f$0`, `f$1`, `f$2`, composer, intValue)
            2 -> PersonContactInfoViewKt.`$r8$lambda$o6LnMjDWmCWXBtPpO9fYrJ_KBpg`(`f$0`, `f$1`, `f$2`, composer, intValue)
            3 -> PersonContactInfoViewKt.`$r8$lambda$HTdP_b8MkPNF769g6lj1rGj4gIw`(`f$0`, `f$1`, `f$2`, composer, intValue)
            4 -> PersonContactInfoViewKt.`$r8$lambda$OI_px4tmQizfz41mIZGNUrxTbsY`(`f$0`, `f$1`, `f$2`, composer, intValue)
            else -> PersonContactInfoViewKt.`$r8$lambda$RKp7EshnD1ubFdMFPL2AREZCTJU`(`f$0`, `f$1`, `f$2`, composer, intValue)
        }
    }
}
