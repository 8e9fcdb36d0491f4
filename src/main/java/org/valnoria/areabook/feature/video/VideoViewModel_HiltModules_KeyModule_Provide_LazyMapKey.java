/*
 * Holds VideoViewModel's fully qualified class name as a string key for KeyModule.provide, next to
 * a static field of that type.
 */
package org.valnoria.areabook.feature.video;

public final class VideoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.video.VideoViewModel";

  static VideoViewModel keepFieldType;
}
