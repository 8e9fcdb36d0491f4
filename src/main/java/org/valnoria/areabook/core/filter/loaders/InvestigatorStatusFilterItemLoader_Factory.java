/*
 * Supplies InvestigatorStatusFilterItemLoader, which has no dependencies. get() makes a new loader
 * through newInstance(), and create() shares the one factory in InstanceHolder, since the factory
 * keeps no state that could differ between callers.
 */
package org.valnoria.areabook.core.filter.loaders;

import dagger.internal.Provider;

public final class InvestigatorStatusFilterItemLoader_Factory implements Provider<InvestigatorStatusFilterItemLoader> {
  @Override
  public InvestigatorStatusFilterItemLoader get() {
    return newInstance();
  }

  public static InvestigatorStatusFilterItemLoader_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InvestigatorStatusFilterItemLoader newInstance() {
    return new InvestigatorStatusFilterItemLoader();
  }

  public static final class InstanceHolder {
    static final InvestigatorStatusFilterItemLoader_Factory INSTANCE = new InvestigatorStatusFilterItemLoader_Factory();

    private InstanceHolder() {
    }
  }
}
