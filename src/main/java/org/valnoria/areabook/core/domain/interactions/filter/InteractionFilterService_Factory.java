/*
 * Supplies InteractionFilterService, which needs no dependencies. get() makes a new service on
 * each call, while create() hands back one shared factory held in InstanceHolder.
 */
package org.valnoria.areabook.core.domain.interactions.filter;

import dagger.internal.Factory;

public final class InteractionFilterService_Factory implements Factory<InteractionFilterService> {
  @Override
  public InteractionFilterService get() {
    return newInstance();
  }

  public static InteractionFilterService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InteractionFilterService newInstance() {
    return new InteractionFilterService();
  }

  public static final class InstanceHolder {
    /**
     * Created on first use of InstanceHolder, through Java class initialization.
     */
    static final InteractionFilterService_Factory INSTANCE = new InteractionFilterService_Factory();

    private InstanceHolder() {}
  }
}
