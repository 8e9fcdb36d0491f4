/*
 * Groups two holders for SearchMembersViewModel: BindsModule declares it as a ViewModel, and
 * KeyModule supplies a constant true flag. Private constructors block instantiation.
 */
package org.valnoria.areabook.feature.calendar.members.search;

import androidx.lifecycle.ViewModel;

public final class SearchMembersViewModel_HiltModules {
  private SearchMembersViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SearchMembersViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
