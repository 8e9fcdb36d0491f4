/*
 * Pairs a static field of type AddPersonViewModel with a public string holding that class's full
 * name.
 */
package org.valnoria.areabook.feature.people.person.add;

public final class AddPersonViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AddPersonViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.people.person.add.AddPersonViewModel";
}
