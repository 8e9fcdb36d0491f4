/*
 * Stores ShareLocalUnitActivityViewModel's fully qualified class name as a string key, next to a
 * static field declared with that view model type.
 */
package org.valnoria.areabook.feature.churchactivities.share;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareLocalUnitActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ShareLocalUnitActivityViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.churchactivities.share.ShareLocalUnitActivityViewModel";
}
