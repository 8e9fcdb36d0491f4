/*
 * Provides EmailFilterItemLoader objects, which have no dependencies. get() builds a new one per
 * call, and create() reuses the single factory instance stored in InstanceHolder.
 */
package org.valnoria.areabook.core.filter.loaders;

import dagger.internal.Provider;

public final class EmailFilterItemLoader_Factory implements Provider<EmailFilterItemLoader> {
  @Override
  public EmailFilterItemLoader get() {
    return newInstance();
  }

  public static EmailFilterItemLoader_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmailFilterItemLoader newInstance() {
    return new EmailFilterItemLoader();
  }

  public static final class InstanceHolder {
    static final EmailFilterItemLoader_Factory INSTANCE = new EmailFilterItemLoader_Factory();

    private InstanceHolder() {
    }
  }
}
