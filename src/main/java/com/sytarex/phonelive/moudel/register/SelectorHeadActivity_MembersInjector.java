/*
 * Places the registration bean into SelectorHeadActivity. A provider supplies the
 * CompleteMaterialBean, and the static setter writes it straight to the activity's public field,
 * so that field must stay visible from this package.
 */
package com.sytarex.phonelive.moudel.register;

import com.sytarex.phonelive.moudel.material.bean.CompleteMaterialBean;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectorHeadActivity_MembersInjector implements MembersInjector<SelectorHeadActivity> {
  private final Provider<CompleteMaterialBean> completeMaterialBeanProvider;

  public SelectorHeadActivity_MembersInjector(
      Provider<CompleteMaterialBean> completeMaterialBeanProvider) {
    this.completeMaterialBeanProvider = completeMaterialBeanProvider;
  }

  public static MembersInjector<SelectorHeadActivity> create(
      Provider<CompleteMaterialBean> completeMaterialBeanProvider) {
    return new SelectorHeadActivity_MembersInjector(completeMaterialBeanProvider);
  }

  @Override
  public void injectMembers(SelectorHeadActivity instance) {
    // Fetches from the provider once per injection. The registration component bypasses this and
    // calls the static setter.
    injectCompleteMaterialBean(instance, completeMaterialBeanProvider.get());
  }

  // A plain field write with no check. A null bean would be stored as it is and would only fail
  // when the activity reads the lateinit field.
  public static void injectCompleteMaterialBean(SelectorHeadActivity instance,
      CompleteMaterialBean completeMaterialBean) {
    instance.completeMaterialBean = completeMaterialBean;
  }
}
