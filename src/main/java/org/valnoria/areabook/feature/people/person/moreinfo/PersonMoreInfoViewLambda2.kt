/*
 * Binds a PersonMoreInfoViewModel and an index to one of fifteen Composer handlers chosen by
 * classId. invoke passes the model and index, then the Composer and Int it receives, and returns
 * Unit.
 */
package org.valnoria.areabook.feature.people.person.moreinfo

import androidx.compose.runtime.Composer

/* synthetic */ class PersonMoreInfoViewLambda2(
   @JvmField val model: PersonMoreInfoViewModel,
   @JvmField val index: Int,
   @JvmField val classId: Int,
): Function2<Composer, Int, Unit> {
   /**
    * The index is a read-only field set at construction, so each instance always forwards the same
    * index; only classId changes which handler receives it.
    */
   override operator fun invoke(p0: Composer, p1: Int): Unit = when (classId) {
      0 -> `$r8$lambda$V6RHbp19IrFBcakQujTGJlxMlLQ`(model, index, p0, p1)
      1 -> `$r8$lambda$Rvakbzn2o79GdNvvQPVYOAvW_xg`(model, index, p0, p1)
      2 -> `$r8$lambda$hevYbuoIpLJdV2__fzsAqUnc4Fs`(model, index, p0, p1)
      3 -> `$r8$lambda$dEnf9Kf0mMIyxHhIovUOqtix34w`(model, index, p0, p1)
      4 -> `$r8$lambda$koVvDITDzkijgyCs_WwS3xI3x2I`(model, index, p0, p1)
      5 -> `$r8$lambda$yW44jBppMU2qu_mMViZ66i1f7BI`(model, index, p0, p1)
      6 -> `$r8$lambda$LVjjlMz9tnsNMvIKvKn9cDdVLs4`(model, index, p0, p1)
      7 -> `$r8$lambda$KAGwSEs9MPpflU_Tqecj8MCBdpI`(model, index, p0, p1)
      8 -> `$r8$lambda$d26TU_NKnXzhojJ8s5xzJ__nR7M`(model, index, p0, p1)
      9 -> `$r8$lambda$QFTjvn6KoOZajob5vEN4OyTctfI`(model, index, p0, p1)
      10 -> `$r8$lambda$FhQNcEUigMjCPJYPTsgILmVrKeM`(model, index, p0, p1)
      11 -> `$r8$lambda$1yZFuYEqjEMYREzGa6G8rFI__yQ`(model, index, p0, p1)
      12 -> `$r8$lambda$3ApbGoBEHWJOsKyVfLVIFmRaftg`(model, index, p0, p1)
      // Ids 0 to 13 match exactly; 14, any larger id and any negative id reach the else handler.
      13 -> `$r8$lambda$4xL0Rk8tTGIPSiSzRHmYqDGxivI`(model, index, p0, p1)
      else -> `$r8$lambda$ztZ1HEmL66tiCKwAdpArfPNWKaY`(model, index, p0, p1)
   }

}
