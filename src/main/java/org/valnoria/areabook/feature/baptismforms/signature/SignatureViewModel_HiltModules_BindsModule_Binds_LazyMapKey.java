/*
 * Stores SignatureViewModel's fully qualified class name as a key string, and a field keeps the
 * type referenced.
 */
package org.valnoria.areabook.feature.baptismforms.signature;

public final class SignatureViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.baptismforms.signature.SignatureViewModel";

  static SignatureViewModel keepFieldType;
}
