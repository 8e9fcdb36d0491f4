/*
 * Builds RecentConvertBaptismFormItemFieldLoader with its no-argument constructor. create() always
 * returns one shared factory object, while each get() or newInstance() call constructs a new,
 * separate loader.
 */
package org.valnoria.areabook.core.person.item.fields;

import dagger.internal.Provider;

public final class RecentConvertBaptismFormItemFieldLoader_Factory implements Provider<RecentConvertBaptismFormItemFieldLoader> {
  @Override
  public RecentConvertBaptismFormItemFieldLoader get() {
    return newInstance();
  }

  public static RecentConvertBaptismFormItemFieldLoader_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecentConvertBaptismFormItemFieldLoader newInstance() {
    return new RecentConvertBaptismFormItemFieldLoader();
  }

  /**
   * The JVM initializes this holder, and with it INSTANCE, once, on the first create() call.
   */
  public static final class InstanceHolder {
    static final RecentConvertBaptismFormItemFieldLoader_Factory INSTANCE = new RecentConvertBaptismFormItemFieldLoader_Factory();

    private InstanceHolder() {
    }
  }
}
