/*
 * Follows the same routing as the other composable adapters, but it also captures a nullable
 * LocalDate and passes it ahead of the model, index, composer and Int.
 */
package org.valnoria.areabook.feature.baptismforms.edit

import androidx.compose.runtime.Composer
import java.time.LocalDate

/* Dispatches to one of two composable lambda bodies, chosen by classId */
class `BaptismFormEditScreenKt$$ExternalSyntheticLambda112`(
  @JvmField val date: LocalDate?,
  @JvmField val model: BaptismFormEditViewModel,
  @JvmField val index: Int,
  @JvmField val classId: Int
) : Function2<Any?, Any?, Any?> {
  override operator fun invoke(p1: Any?, p2: Any?): Any? {
    val composer = p1 as Composer?
    val intValue = p2 as Int
    return when (classId) {
      // Only classId 0 selects this target, and every other value, not just 1, reaches the else
      // branch.
      0 -> BaptismFormEditScreenKt.`$r8$lambda$39Ckzd3DjzNzhT7WIh1N75OlvKc`(date, model, index, composer, intValue)
      else -> BaptismFormEditScreenKt.`$r8$lambda$Ugo6b5AZHHTZvkIqDoGpkfVAM2I`(date, model, index, composer, intValue)
    }
  }
}
