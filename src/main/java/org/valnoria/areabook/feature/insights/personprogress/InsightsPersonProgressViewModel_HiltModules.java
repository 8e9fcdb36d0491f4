/*
 * Groups two holder classes for InsightsPersonProgressViewModel; private constructors keep the
 * outer class and both nested classes from being instantiated.
 */
package org.valnoria.areabook.feature.insights.personprogress;

import androidx.lifecycle.ViewModel;

public final class InsightsPersonProgressViewModel_HiltModules {
  private InsightsPersonProgressViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(InsightsPersonProgressViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
