/*
 * Binds a PersonMoreInfoViewModel, a flag and an index to one of eighteen Composer handlers chosen
 * by classId. invoke forwards the stored model, flag and index in that order, then the Composer
 * and Int it receives. The stored values are read-only, so one instance always calls its handler
 * with the same three.
 */
package org.valnoria.areabook.feature.people.person.moreinfo

import androidx.compose.runtime.Composer

/* synthetic */ class PersonMoreInfoViewLambda4(
   @JvmField val model: PersonMoreInfoViewModel,
   @JvmField val flag: Boolean,
   @JvmField val index: Int,
   @JvmField val classId: Int,
): Function2<Composer, Int, Unit> {
   /**
    * For example, classId 3 calls the fourth handler listed, while classId 17 or -1 falls through
    * to the else handler.
    */
   override operator fun invoke(p0: Composer, p1: Int): Unit = when (classId) {
      0 -> `$r8$lambda$yZKlGir920HK4ro5C2nF6GWDd74`(model, flag, index, p0, p1)
      1 -> `$r8$lambda$YRoSgmdH_aW7QMkF1qAz2_EziVA`(model, flag, index, p0, p1)
      2 -> `$r8$lambda$Ooyk80DO2YsXEExnalON1EuFqfY`(model, flag, index, p0, p1)
      3 -> `$r8$lambda$xSmIx09Gie0n3WJfR3gLGARd34Y`(model, flag, index, p0, p1)
      4 -> `$r8$lambda$_p_85roUrWjQpoiAaPWYwV_SgLE`(model, flag, index, p0, p1)
      5 -> `$r8$lambda$miyyD4w_OQAPqpM92YR9I7Sk5SU`(model, flag, index, p0, p1)
      6 -> `$r8$lambda$mJ1_VTLLJXzM6fNVhTD2Og5EPlc`(model, flag, index, p0, p1)
      7 -> `$r8$lambda$5iJn98nYlvGY25O6lLOomdH92HE`(model, flag, index, p0, p1)
      8 -> `$r8$lambda$muh2cjifgg7BUr0iq3nv52krHfI`(model, flag, index, p0, p1)
      9 -> `$r8$lambda$QqYFFhjDBnT5VTSaJhCZc8T7SmI`(model, flag, index, p0, p1)
      10 -> `$r8$lambda$nPxdtJz5R4NEsnDKezgCEdDksjU`(model, flag, index, p0, p1)
      11 -> `$r8$lambda$ry5fV7BNvsTaVObLBJKGqi_MFZk`(model, flag, index, p0, p1)
      12 -> `$r8$lambda$U3y5X_pP0Neaj7VFY8FxYcZ0v0I`(model, flag, index, p0, p1)
      13 -> `$r8$lambda$_H28q5K0TtDaf6Stby9jW8Xg_t8`(model, flag, index, p0, p1)
      14 -> `$r8$lambda$ZRF0XoubNScMKyEs528U_Mn2iEQ`(model, flag, index, p0, p1)
      15 -> `$r8$lambda$Te1Lky_8PWtxaslLgyoW8dRQLgc`(model, flag, index, p0, p1)
      // Id 16 is the last exact match; every id past it shares the final handler.
      16 -> `$r8$lambda$1tJIC4o75rto_uhByMn7cNo64yc`(model, flag, index, p0, p1)
      else -> `$r8$lambda$HKfNoCdqVzt9V_NtMnamGsMCcCs`(model, flag, index, p0, p1)
   }

}
