/*
 * Pairs the same fully qualified class-name key with KeyModule's provide binding, beside a static
 * field typed as the list view model.
 */
package org.valnoria.areabook.feature.churchactivities.list;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChurchActivitiesListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ChurchActivitiesListViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.churchactivities.list.ChurchActivitiesListViewModel";
}
