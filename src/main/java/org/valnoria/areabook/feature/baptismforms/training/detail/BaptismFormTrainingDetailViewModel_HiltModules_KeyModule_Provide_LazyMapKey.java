/*
 * Stores BaptismFormTrainingDetailViewModel's fully qualified name as a string key; the unassigned
 * keepFieldType field only references the class type.
 */
package org.valnoria.areabook.feature.baptismforms.training.detail;

public final class BaptismFormTrainingDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BaptismFormTrainingDetailViewModel keepFieldType;

  public static String lazyClassKeyName =
          "org.valnoria.areabook.feature.baptismforms.training.detail.BaptismFormTrainingDetailViewModel";
}
