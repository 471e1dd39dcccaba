/*
 * Sets TrendActivity's completeMaterialBean, pulling it from the held provider in injectMembers or
 * taking it directly in the static setter.
 */
package com.sytarex.phonelive.moudel.material;

import com.sytarex.phonelive.moudel.material.bean.CompleteMaterialBean;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrendActivity_MembersInjector implements MembersInjector<TrendActivity> {
  private final Provider<CompleteMaterialBean> completeMaterialBeanProvider;

  public TrendActivity_MembersInjector(
      Provider<CompleteMaterialBean> completeMaterialBeanProvider) {
    this.completeMaterialBeanProvider = completeMaterialBeanProvider;
  }

  public static MembersInjector<TrendActivity> create(
      Provider<CompleteMaterialBean> completeMaterialBeanProvider) {
    return new TrendActivity_MembersInjector(completeMaterialBeanProvider);
  }

  @Override
  public void injectMembers(TrendActivity instance) {
    injectCompleteMaterialBean(instance, completeMaterialBeanProvider.get());
  }

  public static void injectCompleteMaterialBean(TrendActivity instance,
      CompleteMaterialBean completeMaterialBean) {
    // This writes the field from outside the class, so the field has to stay visible within this
    // package or this line stops compiling.
    instance.completeMaterialBean = completeMaterialBean;
  }
}
