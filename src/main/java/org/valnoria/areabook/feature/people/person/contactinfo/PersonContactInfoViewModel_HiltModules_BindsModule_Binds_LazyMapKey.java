/*
 * Pairs a static field of type PersonContactInfoViewModel with a public string naming that class
 * in full.
 */
package org.valnoria.areabook.feature.people.person.contactinfo;

public final class PersonContactInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PersonContactInfoViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.people.person.contactinfo.PersonContactInfoViewModel";
}
