/*
 * Produces RecentConvertMemberDurationPersonItemFieldLoader through its no-argument constructor.
 * All create() callers share one factory object, but get() and newInstance() build a new loader on
 * each call, so two calls yield two distinct loaders.
 */
package org.valnoria.areabook.core.person.item.fields;

import dagger.internal.Provider;

public final class RecentConvertMemberDurationPersonItemFieldLoader_Factory implements Provider<RecentConvertMemberDurationPersonItemFieldLoader> {
  @Override
  public RecentConvertMemberDurationPersonItemFieldLoader get() {
    return newInstance();
  }

  public static RecentConvertMemberDurationPersonItemFieldLoader_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecentConvertMemberDurationPersonItemFieldLoader newInstance() {
    return new RecentConvertMemberDurationPersonItemFieldLoader();
  }

  /**
   * Holder class whose first access from create() makes the JVM construct INSTANCE once.
   */
  public static final class InstanceHolder {
    static final RecentConvertMemberDurationPersonItemFieldLoader_Factory INSTANCE = new RecentConvertMemberDurationPersonItemFieldLoader_Factory();

    private InstanceHolder() {
    }
  }
}
