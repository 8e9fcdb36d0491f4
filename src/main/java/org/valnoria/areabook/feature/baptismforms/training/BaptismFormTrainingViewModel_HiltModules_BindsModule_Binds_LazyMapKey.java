/*
 * Names BaptismFormTrainingViewModel by its fully qualified string; the unassigned keepFieldType
 * field only references the class type.
 */
package org.valnoria.areabook.feature.baptismforms.training;

public final class BaptismFormTrainingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BaptismFormTrainingViewModel keepFieldType;

  public static String lazyClassKeyName =
          "org.valnoria.areabook.feature.baptismforms.training.BaptismFormTrainingViewModel";
}
