/*
 * Supplies SelectorInterestActivity with its CompleteMaterialBean. injectMembers draws one bean
 * from the provider, and the static injectCompleteMaterialBean assigns it to the activity's field,
 * which must be reachable from this package.
 */
package com.sytarex.phonelive.moudel.register;

import com.sytarex.phonelive.moudel.material.bean.CompleteMaterialBean;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectorInterestActivity_MembersInjector implements MembersInjector<SelectorInterestActivity> {
  // Held for the injector's lifetime. get() is called again on each injectMembers, so whether
  // instances repeat depends on the provider.
  private final Provider<CompleteMaterialBean> completeMaterialBeanProvider;

  public SelectorInterestActivity_MembersInjector(
      Provider<CompleteMaterialBean> completeMaterialBeanProvider) {
    this.completeMaterialBeanProvider = completeMaterialBeanProvider;
  }

  public static MembersInjector<SelectorInterestActivity> create(
      Provider<CompleteMaterialBean> completeMaterialBeanProvider) {
    return new SelectorInterestActivity_MembersInjector(completeMaterialBeanProvider);
  }

  @Override
  public void injectMembers(SelectorInterestActivity instance) {
    // Fetches from the provider once per injection. The registration component bypasses this and
    // calls the static setter.
    injectCompleteMaterialBean(instance, completeMaterialBeanProvider.get());
  }

  public static void injectCompleteMaterialBean(SelectorInterestActivity instance,
      CompleteMaterialBean completeMaterialBean) {
    // No null check: whatever bean is passed, null included, replaces the field.
    instance.completeMaterialBean = completeMaterialBean;
  }
}
