package org.valnoria.areabook.feature.interactions.list;

/**
 * The {@link AndroidEntryPoint} @{@link HiltViewModel} map keys for {@link
 * org.valnoria.areabook.feature.interactions.list.InteractionListViewModel}. For {@link
 * dagger.hilt.android.lifecycle.HiltViewModelFactory} to create an instance of the annotated
 * class, it needs to know the class key associated with this {@link HiltViewModel}.
 */
public final class InteractionListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never read. It keeps a typed reference so the class stays tied to the key below.
   */
  @SuppressWarnings("unused")
  static InteractionListViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name, because this string serves as its class key.
   */
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.interactions.list.InteractionListViewModel";
}
