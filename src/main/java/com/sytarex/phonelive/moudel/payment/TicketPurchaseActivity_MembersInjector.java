/*
 * Hands a TicketPurchaseActivity its CompleteMaterialBean through the field named bean, taken from
 * the provider in injectMembers or passed straight to injectBean.
 */
package com.sytarex.phonelive.moudel.payment;

import com.sytarex.phonelive.moudel.material.bean.CompleteMaterialBean;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketPurchaseActivity_MembersInjector implements MembersInjector<TicketPurchaseActivity> {
  private final Provider<CompleteMaterialBean> beanProvider;

  public TicketPurchaseActivity_MembersInjector(Provider<CompleteMaterialBean> beanProvider) {
    this.beanProvider = beanProvider;
  }

  public static MembersInjector<TicketPurchaseActivity> create(
      Provider<CompleteMaterialBean> beanProvider) {
    return new TicketPurchaseActivity_MembersInjector(beanProvider);
  }

  @Override
  public void injectMembers(TicketPurchaseActivity instance) {
    injectBean(instance, beanProvider.get());
  }

  public static void injectBean(TicketPurchaseActivity instance, CompleteMaterialBean bean) {
    // This is the same bean type the material screens use, and the registration component passes
    // its single cached instance here too.
    instance.bean = bean;
  }
}
