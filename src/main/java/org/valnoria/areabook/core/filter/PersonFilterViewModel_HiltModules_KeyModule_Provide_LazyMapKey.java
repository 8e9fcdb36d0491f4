package org.valnoria.areabook.core.filter;

public final class PersonFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /** Holds a field of the view model type; do not remove. */
  static PersonFilterViewModel keepFieldType;

  /**
   * Must equal PersonFilterViewModel's fully qualified name. Update it if the class is renamed or
   * moved.
   */
  public static String lazyClassKeyName = "org.valnoria.areabook.core.filter.PersonFilterViewModel";
}
