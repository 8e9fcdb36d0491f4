/*
 * Feeds NoRecentContactOnlyFilterTypeService into Dagger through a factory with no dependencies.
 * Its single shared instance comes from create, and its get returns a new service on each call.
 */
package org.valnoria.areabook.domain.filter.additionalsetting;

import dagger.internal.Factory;

public final class NoRecentContactOnlyFilterTypeService_Factory implements Factory<NoRecentContactOnlyFilterTypeService> {
  @Override
  public NoRecentContactOnlyFilterTypeService get() {
    return newInstance();
  }

  public static NoRecentContactOnlyFilterTypeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoRecentContactOnlyFilterTypeService newInstance() {
    return new NoRecentContactOnlyFilterTypeService();
  }

  /**
   * INSTANCE is initialized lazily and thread-safely under the JVM's class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final NoRecentContactOnlyFilterTypeService_Factory INSTANCE = new NoRecentContactOnlyFilterTypeService_Factory();
  }
}
