/*
 * Groups two holder classes for KeyIndicatorHistoryDetailsViewModel; private constructors keep the
 * outer class and both nested classes from being instantiated.
 */
package org.valnoria.areabook.feature.insights.keyindicators.insight.details;

import androidx.lifecycle.ViewModel;

public final class KeyIndicatorHistoryDetailsViewModel_HiltModules {
  private KeyIndicatorHistoryDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(KeyIndicatorHistoryDetailsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns true unconditionally; callers never get any other value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
