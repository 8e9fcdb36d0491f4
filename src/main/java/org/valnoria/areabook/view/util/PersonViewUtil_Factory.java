/*
 * Creates PersonViewUtil objects for Dagger. get() draws a java.time.Clock and a
 * PersonItemFieldLoaderFactory from the two held providers and passes them, in that order, to
 * newInstance, which calls the constructor. create pairs the providers into a factory, and
 * newInstance serves callers that already hold both dependencies.
 */
package org.valnoria.areabook.view.util;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

import org.valnoria.areabook.view.people.item.fields.PersonItemFieldLoaderFactory;

public final class PersonViewUtil_Factory implements Factory<PersonViewUtil> {
  private final Provider<Clock> clockProvider;

  private final Provider<PersonItemFieldLoaderFactory> personItemFieldLoaderFactoryProvider;

  public PersonViewUtil_Factory(Provider<Clock> clockProvider,
      Provider<PersonItemFieldLoaderFactory> personItemFieldLoaderFactoryProvider) {
    this.clockProvider = clockProvider;
    this.personItemFieldLoaderFactoryProvider = personItemFieldLoaderFactoryProvider;
  }

  @Override
  public PersonViewUtil get() {
    // Both providers are queried on every call, and each call constructs a new util. Reuse of the
    // clock or loader factory depends on the providers' scopes.
    return newInstance(clockProvider.get(), personItemFieldLoaderFactoryProvider.get());
  }

  public static PersonViewUtil_Factory create(Provider<Clock> clockProvider,
      Provider<PersonItemFieldLoaderFactory> personItemFieldLoaderFactoryProvider) {
    return new PersonViewUtil_Factory(clockProvider, personItemFieldLoaderFactoryProvider);
  }

  public static PersonViewUtil newInstance(Clock clock,
      PersonItemFieldLoaderFactory personItemFieldLoaderFactory) {
    return new PersonViewUtil(clock, personItemFieldLoaderFactory);
  }
}
