/*
 * Sends a Composer and Int call to one of two functions. It passes the captured ContactInfoType
 * first, then the PersonContactInfoViewModel and an Int.
 */
package org.valnoria.areabook.feature.people.person.contactinfo

import androidx.compose.runtime.Composer

/**
 * Here the ContactInfoType comes before the view model, the reverse of
 * PersonContactInfoViewKtExternalSyntheticLambda71. i2 is the selector, and only 0 picks the first
 * target.
 */
class PersonContactInfoViewKtExternalSyntheticLambda69(contactInfoType: ContactInfoType, personContactInfoViewModel: PersonContactInfoViewModel, i: Int, i2: Int) : Function2<Any?, Any?, Any?> {
    @JvmField val `$r8$classId`: Int = i2
    @JvmField val `f$0`: ContactInfoType = contactInfoType
    @JvmField val `f$1`: PersonContactInfoViewModel = personContactInfoViewModel
    @JvmField val `f$2`: Int = i

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val composer = obj as Composer
        val intValue = obj2 as Int
        return when (`$r8$classId`) {
            0 -> PersonContactInfoViewKt.`$r8$lambda$qHkIp2AOfu2JQFcWJ1Ksaf_rpqs`(`f$0`, `f$1`, `f$2`, composer, intValue)
            else -> PersonContactInfoViewKt.`$r8$lambda$h2kgqkzBh4mhmQRROzaHRR3PWkY`(`f$0`, `f$1`, `f$2`, composer, intValue)
        }
    }
}
