/*
 * Keeps PersonItemViewModel's fully qualified name as a string beside a static field declared with
 * that type.
 */
package org.valnoria.areabook.core.person.item;

public final class PersonItemViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.core.person.item.PersonItemViewModel";

  static PersonItemViewModel keepFieldType;
}
