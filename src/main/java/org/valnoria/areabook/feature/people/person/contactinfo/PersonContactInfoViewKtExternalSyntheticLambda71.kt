/*
 * Routes a two-argument callback to one of four functions, putting the captured
 * PersonContactInfoViewModel and ContactInfoType in front of the incoming values.
 */
package org.valnoria.areabook.feature.people.person.contactinfo

class PersonContactInfoViewKtExternalSyntheticLambda71(personContactInfoViewModel: PersonContactInfoViewModel, contactInfoType: ContactInfoType, i: Int) : Function2<Any?, Any?, Any?> {
    @JvmField val `$r8$classId`: Int = i
    @JvmField val `f$0`: PersonContactInfoViewModel = personContactInfoViewModel
    @JvmField val `f$1`: ContactInfoType = contactInfoType

    /**
     * The second argument is always cast to ContactInfoTypeChoiceValue. The first is cast to a
     * ContactInfoTypeChoice for selector 0, a String for 1, and a Boolean for 2 and for any other
     * value.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        return when (`$r8$classId`) {
            0 -> PersonContactInfoViewKt.`$r8$lambda$NwF1pPSvPTXT4o5NEYuVOPVb1X0`(`f$0`, `f$1`, obj as ContactInfoTypeChoice, obj2 as ContactInfoTypeChoiceValue)
            1 -> PersonContactInfoViewKt.`$r8$lambda$Gec_PNPmCIbhhw8uN_5oEgb0GOo`(`f$0`, `f$1`, obj as String, obj2 as ContactInfoTypeChoiceValue)
            2 -> PersonContactInfoViewKt.`$r8$lambda$nA3rduTfiASxHmzVEnW2GM9_PZ8`(`f$0`, `f$1`, obj as Boolean, obj2 as ContactInfoTypeChoiceValue)
            else -> PersonContactInfoViewKt.`$r8$lambda$PO01g3a0rs6INT9qayGkBhaA91w`(`f$0`, `f$1`, obj as Boolean, obj2 as ContactInfoTypeChoiceValue)
        }
    }
}
