/*
 * Binds a PersonMoreInfoViewModel, two flags and an index to one of two Composer handlers. invoke
 * passes the four stored values, then its own Composer and Int; classId 0 picks the first handler
 * and any other value picks the second.
 */
package org.valnoria.areabook.feature.people.person.moreinfo

import androidx.compose.runtime.Composer

/* synthetic */ class PersonMoreInfoViewLambda14(
   @JvmField val model: PersonMoreInfoViewModel,
   @JvmField val flag: Boolean,
   @JvmField val otherFlag: Boolean,
   @JvmField val index: Int,
   @JvmField val classId: Int,
): Function2<Composer, Int, Unit> {
   override operator fun invoke(p0: Composer, p1: Int): Unit = when (classId) {
      0 -> `$r8$lambda$Z0iPNp6df_XAaEMVgnmGufSfcas`(model, flag, otherFlag, index, p0, p1)
      else -> `$r8$lambda$plnS9isV7yGvz3nJVmcQSNON6KQ`(model, flag, otherFlag, index, p0, p1)
   }

}
