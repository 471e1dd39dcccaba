/*
 * Gives SelectorSexActivity its CompleteMaterialBean for members injection. The constructor or
 * create keeps a provider, injectMembers fetches one bean from it, and injectCompleteMaterialBean
 * writes that bean into the activity's field, which therefore cannot be private.
 */
package com.sytarex.phonelive.moudel.register;

import com.sytarex.phonelive.moudel.material.bean.CompleteMaterialBean;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectorSexActivity_MembersInjector implements MembersInjector<SelectorSexActivity> {
  private final Provider<CompleteMaterialBean> completeMaterialBeanProvider;

  public SelectorSexActivity_MembersInjector(
      Provider<CompleteMaterialBean> completeMaterialBeanProvider) {
    this.completeMaterialBeanProvider = completeMaterialBeanProvider;
  }

  // Equivalent to calling the constructor; the result is returned as the MembersInjector
  // interface.
  public static MembersInjector<SelectorSexActivity> create(
      Provider<CompleteMaterialBean> completeMaterialBeanProvider) {
    return new SelectorSexActivity_MembersInjector(completeMaterialBeanProvider);
  }

  @Override
  public void injectMembers(SelectorSexActivity instance) {
    // Fetches from the provider once per injection. The registration component bypasses this and
    // calls the static setter.
    injectCompleteMaterialBean(instance, completeMaterialBeanProvider.get());
  }

  public static void injectCompleteMaterialBean(SelectorSexActivity instance,
      CompleteMaterialBean completeMaterialBean) {
    // Replaces any bean the activity already held; only the reference is assigned, and nothing is
    // checked.
    instance.completeMaterialBean = completeMaterialBean;
  }
}
