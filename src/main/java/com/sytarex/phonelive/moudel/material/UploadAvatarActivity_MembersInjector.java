/*
 * Supplies an UploadAvatarActivity with its CompleteMaterialBean, from the stored provider in
 * injectMembers or as a ready value through the static setter.
 */
package com.sytarex.phonelive.moudel.material;

import com.sytarex.phonelive.moudel.material.bean.CompleteMaterialBean;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadAvatarActivity_MembersInjector implements MembersInjector<UploadAvatarActivity> {
  private final Provider<CompleteMaterialBean> completeMaterialBeanProvider;

  public UploadAvatarActivity_MembersInjector(
      Provider<CompleteMaterialBean> completeMaterialBeanProvider) {
    this.completeMaterialBeanProvider = completeMaterialBeanProvider;
  }

  public static MembersInjector<UploadAvatarActivity> create(
      Provider<CompleteMaterialBean> completeMaterialBeanProvider) {
    return new UploadAvatarActivity_MembersInjector(completeMaterialBeanProvider);
  }

  @Override
  public void injectMembers(UploadAvatarActivity instance) {
    // Fetches from the provider first and then assigns; a null from the provider is stored as is,
    // since nothing here checks it.
    injectCompleteMaterialBean(instance, completeMaterialBeanProvider.get());
  }

  public static void injectCompleteMaterialBean(UploadAvatarActivity instance,
      CompleteMaterialBean completeMaterialBean) {
    instance.completeMaterialBean = completeMaterialBean;
  }
}
