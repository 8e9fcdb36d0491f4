/*
 * Registers AddPrinciplesViewModel with Hilt's view model lookup, keyed by its full class name as
 * a string. BindsModule sits in the view model component and maps that key to the view model,
 * typed as ViewModel. KeyModule sits in the singleton component and adds the same key, with value
 * true, to the key set. The two keys must stay identical for the lookup and the key set to agree.
 */
package org.valnoria.areabook.feature.event.addprinciples;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = AddPrinciplesViewModel.class
)
public final class AddPrinciplesViewModel_HiltModules {
  private AddPrinciplesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.valnoria.areabook.feature.event.addprinciples.AddPrinciplesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddPrinciplesViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @StringKey("org.valnoria.areabook.feature.event.addprinciples.AddPrinciplesViewModel")
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a marker; the key's presence in the key set is what counts.
      return true;
    }
  }
}
