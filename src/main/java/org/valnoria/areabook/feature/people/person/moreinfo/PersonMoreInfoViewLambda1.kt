/*
 * Lets one Function1 type stand for fifteen one-argument handlers bound to a
 * PersonMoreInfoViewModel. invoke chooses the handler by classId, casts the argument to that
 * handler's type, passes the stored model first and returns the handler's result unchanged.
 */
package org.valnoria.areabook.feature.people.person.moreinfo

import org.valnoria.areabook.core.data.dto.people.PersonAgeCategory
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer
import org.valnoria.areabook.database.entities.ChurchUnit
import org.valnoria.areabook.database.entities.Language
import org.valnoria.areabook.database.entities.ProsArea

/* synthetic */ class PersonMoreInfoViewLambda1(
   @JvmField val model: PersonMoreInfoViewModel,
   @JvmField val classId: Int,
): Function1<Any?, Any?> {
   /**
    * Ids outside 0 to 13, negatives included, fall to the else branch. Every cast here is to a
    * non-null type, so it throws on null or a wrong type, e.g. a String passed with classId 0.
    */
   override operator fun invoke(p0: Any?): Any? = when (classId) {
      0 -> `$r8$lambda$qa2zZwmqZdUVcg4zDey_lKVMZag`(model, p0 as Boolean)
      1 -> `$r8$lambda$6IBcftNXb6bdCIDHNbo1xU5qUow`(model, p0 as Boolean)
      2 -> `$r8$lambda$GdR62RPK9yA6tWRElN4RL6MivW4`(model, p0 as ProsArea)
      3 -> `$r8$lambda$_02AvnaxyH5WCLLmW4ZVDE5zs5w`(model, p0 as Boolean)
      4 -> `$r8$lambda$S3UKGAMEkkEJKgfd8CAG7iOzMVU`(model, p0 as Boolean)
      5 -> `$r8$lambda$LVN3ISYXg5Mnf4gF0cBAqMjfg_4`(model, p0 as ChurchUnit)
      // Ids 6 and 10 both take a String; only the id decides which of the two handlers runs.
      6 -> `$r8$lambda$yxDaWxeQIa2EMGLYSRVu5wsMETU`(model, p0 as String)
      7 -> `$r8$lambda$A97ENaBaRVItH3e84LpdwmjBVSM`(model, p0 as PersonInfoAndStatusContainer)
      8 -> `$r8$lambda$Jvec_O_d_nyfG0gWlV2kJ_VZqi4`(model, p0 as PersonAgeCategory)
      9 -> `$r8$lambda$_tLncgwe16hkKUFwNlfiGEvorRg`(model, p0 as PersonGender)
      10 -> `$r8$lambda$lvo1HqC_6KUD54xvNBj56yX3Vko`(model, p0 as String)
      11 -> `$r8$lambda$BguKLtT_PVTgNE6UIKd6VTb_wl0`(model, p0 as Language)
      12 -> PersonMoreInfoViewModel.`$r8$lambda$cC0CFTGz0HatDcSVmA1t8kM9Pms`(model, p0 as Unit)
      // Id 13 and every unmatched id both expect a Throwable, but they reach different handlers.
      13 -> PersonMoreInfoViewModel.`$r8$lambda$iczL4EeUv_xvao9QL7TzxTH5Kks`(model, p0 as Throwable)
      else -> PersonMoreInfoViewModel.`$r8$lambda$LFv4CJczTprckJUJAt2qLnWEIYo`(model, p0 as Throwable)
   }
}
