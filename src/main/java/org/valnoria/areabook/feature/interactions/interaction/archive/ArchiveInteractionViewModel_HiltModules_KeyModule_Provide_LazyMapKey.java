package org.valnoria.areabook.feature.interactions.interaction.archive;

/**
 * The {@link AndroidEntryPoint} @{@link HiltViewModel} map keys for {@link
 * org.valnoria.areabook.feature.interactions.interaction.archive.ArchiveInteractionViewModel}. For {@link
 * dagger.hilt.android.lifecycle.HiltViewModelFactory} to create an instance of the annotated
 * class, it needs to know the class key associated with this {@link HiltViewModel}.
 */
public final class ArchiveInteractionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Never read. It keeps a typed reference to the view model so its class stays tied to the key
   * below.
   */
  @SuppressWarnings("unused")
  static ArchiveInteractionViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name, because this string serves as its class key.
   */
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.interactions.interaction.archive.ArchiveInteractionViewModel";
}
