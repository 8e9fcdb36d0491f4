package org.valnoria.areabook.core.domain.api;

import dagger.internal.Provider;

/**
 * A factory that creates {@link UriWrapper} with the dependencies required for the object to function.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UriWrapper_Factory implements Provider {
  @Override
  public UriWrapper get() {
    return newInstance();
  }

  public static UriWrapper_Factory create() {
    // Returns one shared factory, because it holds no state. get() and newInstance() still return
    // a new UriWrapper on every call.
    return InstanceHolder.INSTANCE;
  }

  public static UriWrapper newInstance() {
    return new UriWrapper();
  }

  public static final class InstanceHolder {
    static final UriWrapper_Factory INSTANCE = new UriWrapper_Factory();

    private InstanceHolder() {}
  }
}
