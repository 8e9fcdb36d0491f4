/*
 * Supplies the constant true from KeyModule.provide() as a Dagger Provider<Boolean>; create()
 * always returns one shared, stateless instance.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations;

import dagger.internal.Provider;

public final class ChurchInvitationListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChurchInvitationListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChurchInvitationListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built when InstanceHolder is first accessed, such as by the first create()
   * call, and Java's class initialization guarantees this happens once.
   */
  public static final class InstanceHolder {
    static final ChurchInvitationListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChurchInvitationListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
