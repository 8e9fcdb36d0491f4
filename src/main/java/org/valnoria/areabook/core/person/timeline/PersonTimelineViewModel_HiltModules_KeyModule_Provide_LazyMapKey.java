package org.valnoria.areabook.core.person.timeline;

public final class PersonTimelineViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName;

  // Keeps the view model type referenced alongside its class key name.
  static PersonTimelineViewModel keepFieldType;

  static {
    // Holds the same class name as the BindsModule key. Both strings must change together if
    // PersonTimelineViewModel is renamed or moved.
    PersonTimelineViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName = "org.valnoria.areabook.core.person.timeline.PersonTimelineViewModel";
  }
}
