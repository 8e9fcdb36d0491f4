/*
 * Contains two nested classes for Hilt's view model map. BindsModule binds ShareLinkViewModel as a
 * ViewModel, and KeyModule returns a constant true.
 */
package org.valnoria.areabook.feature.event.sharecontent;

import androidx.lifecycle.ViewModel;

public final class ShareLinkViewModel_HiltModules {
  private ShareLinkViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ShareLinkViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
