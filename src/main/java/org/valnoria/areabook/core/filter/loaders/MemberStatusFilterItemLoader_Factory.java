/*
 * Supplies MemberStatusFilterItemLoader objects, which need no dependencies, through one shared
 * factory with no state.
 */
package org.valnoria.areabook.core.filter.loaders;

import dagger.internal.Provider;

public final class MemberStatusFilterItemLoader_Factory implements Provider<MemberStatusFilterItemLoader> {
  @Override
  public MemberStatusFilterItemLoader get() {
    return newInstance();
  }

  public static MemberStatusFilterItemLoader_Factory create() {
    // Every call returns the same factory object, yet its get() still builds a separate loader
    // each time.
    return InstanceHolder.INSTANCE;
  }

  public static MemberStatusFilterItemLoader newInstance() {
    return new MemberStatusFilterItemLoader();
  }

  public static final class InstanceHolder {
    static final MemberStatusFilterItemLoader_Factory INSTANCE = new MemberStatusFilterItemLoader_Factory();

    private InstanceHolder() {}
  }
}
