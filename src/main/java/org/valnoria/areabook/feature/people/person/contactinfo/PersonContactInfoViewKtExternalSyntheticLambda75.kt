/*
 * Passes a single ContactInfoTypeChoiceValue, together with the captured
 * PersonContactInfoViewModel and ContactInfoType, to one of two functions.
 */
package org.valnoria.areabook.feature.people.person.contactinfo

class PersonContactInfoViewKtExternalSyntheticLambda75(personContactInfoViewModel: PersonContactInfoViewModel, contactInfoType: ContactInfoType, i: Int) : Function1<Any?, Any?> {
    @JvmField val `$r8$classId`: Int = i
    @JvmField val `f$0`: PersonContactInfoViewModel = personContactInfoViewModel
    @JvmField val `f$1`: ContactInfoType = contactInfoType

    override fun invoke(obj: Any?): Any? {
        // The cast runs before the branch, so both targets require this type. A null or other
        // value throws before either target runs.
        val value = obj as ContactInfoTypeChoiceValue
        return when (`$r8$classId`) {
            0 -> PersonContactInfoViewKt.`$r8$lambda$j2KVF5akxXQe6FtUilkpPYOqfXw`(`f$0`, `f$1`, value)
            else -> PersonContactInfoViewKt.`$r8$lambda$QQ73yBIbpqN1ZLELO5kzJ64QLDA`(`f$0`, `f$1`, value)
        }
    }
}
