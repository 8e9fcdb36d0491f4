/*
 * Keeps ShareLinkViewModel's fully qualified class name as a string key, with a static field
 * declared with that class type.
 */
package org.valnoria.areabook.feature.event.sharecontent;

public final class ShareLinkViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ShareLinkViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.event.sharecontent.ShareLinkViewModel";
}
