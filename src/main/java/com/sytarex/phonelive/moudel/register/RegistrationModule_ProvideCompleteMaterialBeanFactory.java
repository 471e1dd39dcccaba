/*
 * Turns a RegistrationModule into a provider of its CompleteMaterialBean. Both get and the static
 * provideCompleteMaterialBean call the module each time, with no caching of their own.
 */
package com.sytarex.phonelive.moudel.register;

import com.sytarex.phonelive.moudel.material.bean.CompleteMaterialBean;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationModule_ProvideCompleteMaterialBeanFactory implements Provider<CompleteMaterialBean> {
  private final RegistrationModule module;

  public RegistrationModule_ProvideCompleteMaterialBeanFactory(RegistrationModule module) {
    this.module = module;
  }

  @Override
  public CompleteMaterialBean get() {
    return provideCompleteMaterialBean(module);
  }

  public static RegistrationModule_ProvideCompleteMaterialBeanFactory create(
      RegistrationModule module) {
    return new RegistrationModule_ProvideCompleteMaterialBeanFactory(module);
  }

  public static CompleteMaterialBean provideCompleteMaterialBean(RegistrationModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // bean never reaches an activity field this way.
    return Preconditions.checkNotNullFromProvides(instance.provideCompleteMaterialBean());
  }
}
