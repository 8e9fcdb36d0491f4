package org.valnoria.areabook.core.person.timeline;

public final class PersonTimelineViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName;

  // Keeps the view model type referenced alongside its class key name.
  static PersonTimelineViewModel keepFieldType;

  static {
    // This must equal PersonTimelineViewModel's fully qualified class name. Renaming or moving the
    // class without updating this string leaves the key stale.
    PersonTimelineViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName = "org.valnoria.areabook.core.person.timeline.PersonTimelineViewModel";
  }
}
