/*
 * Holds two nested module types for ArchiveInteractionViewModel: BindsModule declares it usable as
 * a ViewModel, and KeyModule supplies a constant true flag. Private constructors block
 * instantiation.
 */
package org.valnoria.areabook.feature.interactions.interaction.archive;

import androidx.lifecycle.ViewModel;

public final class ArchiveInteractionViewModel_HiltModules {
  private ArchiveInteractionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ArchiveInteractionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
