/*
 * Gives an InputNickNameActivity its CompleteMaterialBean, either from the provider kept at
 * construction via injectMembers or from a bean the caller passes to the static setter.
 */
package com.sytarex.phonelive.moudel.register;

import com.sytarex.phonelive.moudel.material.bean.CompleteMaterialBean;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InputNickNameActivity_MembersInjector implements MembersInjector<InputNickNameActivity> {
  private final Provider<CompleteMaterialBean> completeMaterialBeanProvider;

  public InputNickNameActivity_MembersInjector(
      Provider<CompleteMaterialBean> completeMaterialBeanProvider) {
    this.completeMaterialBeanProvider = completeMaterialBeanProvider;
  }

  public static MembersInjector<InputNickNameActivity> create(
      Provider<CompleteMaterialBean> completeMaterialBeanProvider) {
    return new InputNickNameActivity_MembersInjector(completeMaterialBeanProvider);
  }

  @Override
  public void injectMembers(InputNickNameActivity instance) {
    // Takes a fresh value from the provider on each call, so sharing across screens depends
    // entirely on that provider caching its result.
    injectCompleteMaterialBean(instance, completeMaterialBeanProvider.get());
  }

  public static void injectCompleteMaterialBean(InputNickNameActivity instance,
      CompleteMaterialBean completeMaterialBean) {
    // Writes the activity field directly, so it must remain accessible within this package.
    instance.completeMaterialBean = completeMaterialBean;
  }
}
