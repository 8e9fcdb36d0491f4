/*
 * Pairs a static field typed as ChurchInvitationListViewModel, never assigned here and so null,
 * with a string spelling that class's fully qualified name.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations;

public final class ChurchInvitationListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ChurchInvitationListViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.sacramentattendance.invitations.ChurchInvitationListViewModel";
}
