/*
 * Fills the completeMaterialBean field of a SelectLabelActivity, either from the provider kept at
 * construction through injectMembers or from a caller-supplied bean through the static method.
 */
package com.sytarex.phonelive.moudel.material;

import com.sytarex.phonelive.moudel.material.bean.CompleteMaterialBean;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectLabelActivity_MembersInjector implements MembersInjector<SelectLabelActivity> {
  private final Provider<CompleteMaterialBean> completeMaterialBeanProvider;

  public SelectLabelActivity_MembersInjector(
      Provider<CompleteMaterialBean> completeMaterialBeanProvider) {
    this.completeMaterialBeanProvider = completeMaterialBeanProvider;
  }

  public static MembersInjector<SelectLabelActivity> create(
      Provider<CompleteMaterialBean> completeMaterialBeanProvider) {
    return new SelectLabelActivity_MembersInjector(completeMaterialBeanProvider);
  }

  @Override
  public void injectMembers(SelectLabelActivity instance) {
    // Makes one provider lookup per call, so screens share the bean only when the provider returns
    // a cached instance, as the registration component's provider does.
    injectCompleteMaterialBean(instance, completeMaterialBeanProvider.get());
  }

  public static void injectCompleteMaterialBean(SelectLabelActivity instance,
      CompleteMaterialBean completeMaterialBean) {
    instance.completeMaterialBean = completeMaterialBean;
  }
}
