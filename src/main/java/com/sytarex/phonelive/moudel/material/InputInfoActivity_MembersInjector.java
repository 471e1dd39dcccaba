/*
 * Gives an InputInfoActivity its CompleteMaterialBean, either pulled from the stored provider in
 * injectMembers or handed in ready-made through the static setter.
 */
package com.sytarex.phonelive.moudel.material;

import com.sytarex.phonelive.moudel.material.bean.CompleteMaterialBean;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InputInfoActivity_MembersInjector implements MembersInjector<InputInfoActivity> {
  private final Provider<CompleteMaterialBean> completeMaterialBeanProvider;

  public InputInfoActivity_MembersInjector(
      Provider<CompleteMaterialBean> completeMaterialBeanProvider) {
    this.completeMaterialBeanProvider = completeMaterialBeanProvider;
  }

  public static MembersInjector<InputInfoActivity> create(
      Provider<CompleteMaterialBean> completeMaterialBeanProvider) {
    return new InputInfoActivity_MembersInjector(completeMaterialBeanProvider);
  }

  @Override
  public void injectMembers(InputInfoActivity instance) {
    // Asks the provider for a value on every call, so whether screens share one bean depends on
    // the provider passed in.
    injectCompleteMaterialBean(instance, completeMaterialBeanProvider.get());
  }

  public static void injectCompleteMaterialBean(InputInfoActivity instance,
      CompleteMaterialBean completeMaterialBean) {
    // The field is written directly from this class, so completeMaterialBean must stay non-private
    // in InputInfoActivity.
    instance.completeMaterialBean = completeMaterialBean;
  }
}
