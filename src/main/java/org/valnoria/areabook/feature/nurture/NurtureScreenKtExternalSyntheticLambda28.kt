/*
 * A one-argument callback bound to a NurtureViewModel. The argument is cast per id: to a Person,
 * Language or PersonGender for the three NurtureScreenKt targets, or to a Throwable for the two
 * NurtureViewModel targets at id 3 and the else branch.
 */
package org.valnoria.areabook.feature.nurture

import kotlin.jvm.functions.Function1
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.database.entities.Language
import org.valnoria.areabook.database.entities.Person

class `NurtureScreenKt$$ExternalSyntheticLambda28`(model: NurtureViewModel, classId: Int) : Function1<Any?, Any?> {
    @JvmField
    val `$r8$classId`: Int = classId
    @JvmField
    val `f$0`: NurtureViewModel = model

    /**
     * All casts are to non-null types, so a null or mistyped argument throws at the cast before
     * any target runs. Ids 4 and above all reach the else branch.
     */
    override fun invoke(argument: Any?): Any? {
        return when (this.`$r8$classId`) {
            0 -> NurtureScreenKt.`$r8$lambda$krQezAl89v93j2yASl_s_j1O5wI`(this.`f$0`, argument as Person)
            1 -> NurtureScreenKt.`$r8$lambda$eBSB2Yz3LpG__1OMRWZYkvLA7Q8`(this.`f$0`, argument as Language)
            2 -> NurtureScreenKt.`$r8$lambda$JEvUV__iuIC7q9c0h99B6oZf0wo`(this.`f$0`, argument as PersonGender)
            3 -> NurtureViewModel.`$r8$lambda$HFDulCXSPuKKqzZVokLVgkKOAfg`(this.`f$0`, argument as Throwable)
            else -> NurtureViewModel.`$r8$lambda$wBJ0C_rUFofjcuvDZYtl4GW8Wro`(this.`f$0`, argument as Throwable)
        }
    }
}
