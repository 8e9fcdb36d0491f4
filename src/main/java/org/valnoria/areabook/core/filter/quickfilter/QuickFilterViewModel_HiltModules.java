package org.valnoria.areabook.core.filter.quickfilter;

import androidx.lifecycle.ViewModel;

/**
 * The Hilt module that includes the bindings for the {@link QuickFilterViewModel}.
 */
public final class QuickFilterViewModel_HiltModules {
  private QuickFilterViewModel_HiltModules() {
  }

  /**
   * Exposes QuickFilterViewModel under the ViewModel type. The module is abstract with a private
   * constructor, so it is never instantiated.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(QuickFilterViewModel quickFilterViewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the constant true on every call.
     */
    public static boolean provide() {
      return true;
    }
  }
}
