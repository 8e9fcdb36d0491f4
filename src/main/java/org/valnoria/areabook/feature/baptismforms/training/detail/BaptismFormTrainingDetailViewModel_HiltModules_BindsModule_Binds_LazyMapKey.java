/*
 * Records BaptismFormTrainingDetailViewModel's fully qualified name as a string key; the
 * never-assigned keepFieldType only references that type.
 */
package org.valnoria.areabook.feature.baptismforms.training.detail;

public final class BaptismFormTrainingDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BaptismFormTrainingDetailViewModel keepFieldType;

  public static String lazyClassKeyName =
          "org.valnoria.areabook.feature.baptismforms.training.detail.BaptismFormTrainingDetailViewModel";
}
