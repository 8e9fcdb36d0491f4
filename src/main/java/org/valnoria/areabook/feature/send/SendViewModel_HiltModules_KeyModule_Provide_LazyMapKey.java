package org.valnoria.areabook.feature.send;

public final class SendViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the view model class.
  static SendViewModel keepFieldType;

  /**
   * This must equal SendViewModel's fully qualified name, so change it whenever that class is
   * renamed or moved.
   */
  public static String lazyClassKeyName =
      "org.valnoria.areabook.feature.send.SendViewModel";
}
