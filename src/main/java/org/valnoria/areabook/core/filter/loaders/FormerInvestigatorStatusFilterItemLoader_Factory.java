/*
 * Hands out FormerInvestigatorStatusFilterItemLoader objects, which have no dependencies. get()
 * calls newInstance() for a new loader each time, and create() returns the one factory kept in
 * InstanceHolder, which is built when that holder class is first initialized.
 */
package org.valnoria.areabook.core.filter.loaders;

import dagger.internal.Provider;

public final class FormerInvestigatorStatusFilterItemLoader_Factory implements Provider<FormerInvestigatorStatusFilterItemLoader> {
  @Override
  public FormerInvestigatorStatusFilterItemLoader get() {
    return newInstance();
  }

  public static FormerInvestigatorStatusFilterItemLoader_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FormerInvestigatorStatusFilterItemLoader newInstance() {
    return new FormerInvestigatorStatusFilterItemLoader();
  }

  public static final class InstanceHolder {
    static final FormerInvestigatorStatusFilterItemLoader_Factory INSTANCE = new FormerInvestigatorStatusFilterItemLoader_Factory();

    private InstanceHolder() {
    }
  }
}
