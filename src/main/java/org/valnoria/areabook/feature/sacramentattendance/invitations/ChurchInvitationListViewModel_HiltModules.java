/*
 * Holds two nested holders for ChurchInvitationListViewModel: BindsModule declares it as a
 * ViewModel through an abstract method, and KeyModule's provide() always returns true.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations;

import androidx.lifecycle.ViewModel;

public final class ChurchInvitationListViewModel_HiltModules {
  private ChurchInvitationListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChurchInvitationListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
