/*
 * Holds MessageViewModel's fully qualified class name, built by concatenation, as a string map
 * key.
 */
package org.valnoria.areabook.feature.messages.message;

public final class MessageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.messages.message" + "." + "MessageViewModel";

  static MessageViewModel keepFieldType;
}
