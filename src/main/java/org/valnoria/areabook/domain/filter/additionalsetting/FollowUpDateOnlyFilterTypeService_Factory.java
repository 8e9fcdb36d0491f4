/*
 * Dagger factory for FollowUpDateOnlyFilterTypeService. The service needs no arguments, so get
 * simply delegates to newInstance and produces a separate object on each call.
 */
package org.valnoria.areabook.domain.filter.additionalsetting;

import dagger.internal.Factory;

public final class FollowUpDateOnlyFilterTypeService_Factory implements Factory<FollowUpDateOnlyFilterTypeService> {
  @Override
  public FollowUpDateOnlyFilterTypeService get() {
    return newInstance();
  }

  public static FollowUpDateOnlyFilterTypeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FollowUpDateOnlyFilterTypeService newInstance() {
    return new FollowUpDateOnlyFilterTypeService();
  }

  /**
   * Nested holder delays creating the singleton factory until create runs, and JVM class loading
   * ensures exactly one instance.
   */
  private static final class InstanceHolder {
    private static final FollowUpDateOnlyFilterTypeService_Factory INSTANCE = new FollowUpDateOnlyFilterTypeService_Factory();
  }
}
