/*
 * Sets a SelectorBirthdayActivity's completeMaterialBean, pulling it from the provider held since
 * construction in injectMembers or accepting it ready-made in the static setter.
 */
package com.sytarex.phonelive.moudel.register;

import com.sytarex.phonelive.moudel.material.bean.CompleteMaterialBean;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectorBirthdayActivity_MembersInjector implements MembersInjector<SelectorBirthdayActivity> {
  private final Provider<CompleteMaterialBean> completeMaterialBeanProvider;

  public SelectorBirthdayActivity_MembersInjector(
      Provider<CompleteMaterialBean> completeMaterialBeanProvider) {
    this.completeMaterialBeanProvider = completeMaterialBeanProvider;
  }

  public static MembersInjector<SelectorBirthdayActivity> create(
      Provider<CompleteMaterialBean> completeMaterialBeanProvider) {
    return new SelectorBirthdayActivity_MembersInjector(completeMaterialBeanProvider);
  }

  @Override
  public void injectMembers(SelectorBirthdayActivity instance) {
    // Asks the provider on each call, so this screen shares a bean with the others only when the
    // provider returns a cached instance.
    injectCompleteMaterialBean(instance, completeMaterialBeanProvider.get());
  }

  public static void injectCompleteMaterialBean(SelectorBirthdayActivity instance,
      CompleteMaterialBean completeMaterialBean) {
    // This is a plain field assignment from another class, so the field must not become private,
    // and a null argument is stored unchanged.
    instance.completeMaterialBean = completeMaterialBean;
  }
}
