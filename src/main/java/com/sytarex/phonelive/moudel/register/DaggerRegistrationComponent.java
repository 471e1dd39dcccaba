/*
 * Builds the registration dependency graph and injects activities from it. builder() or create()
 * yields a RegistrationComponentImpl holding a RegistrationModule. Its initialize step wraps a
 * SwitchingProvider in DoubleCheck, so the module's CompleteMaterialBean is made once, on first
 * request, and then reused. Each inject method for the material, payment and register screens
 * passes that same bean to the matching MembersInjector static setter, so those screens share
 * state through one object for as long as the component lives. The three certification inject
 * methods do nothing.
 */
package com.sytarex.phonelive.moudel.register;

import com.sytarex.phonelive.moudel.certification.CertificationActivity;
import com.sytarex.phonelive.moudel.certification.CertificationFailActivity;
import com.sytarex.phonelive.moudel.certification.CertificationPrivilegeActivity;
import com.sytarex.phonelive.moudel.material.InputInfoActivity;
import com.sytarex.phonelive.moudel.material.InputInfoActivity_MembersInjector;
import com.sytarex.phonelive.moudel.material.SelectLabelActivity;
import com.sytarex.phonelive.moudel.material.SelectLabelActivity_MembersInjector;
import com.sytarex.phonelive.moudel.material.TrendActivity;
import com.sytarex.phonelive.moudel.material.TrendActivity_MembersInjector;
import com.sytarex.phonelive.moudel.material.UploadAvatarActivity;
import com.sytarex.phonelive.moudel.material.UploadAvatarActivity_MembersInjector;
import com.sytarex.phonelive.moudel.material.bean.CompleteMaterialBean;
import com.sytarex.phonelive.moudel.payment.TicketPurchaseActivity;
import com.sytarex.phonelive.moudel.payment.TicketPurchaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRegistrationComponent {
  private DaggerRegistrationComponent() {
  }

  // Lets a caller supply its own RegistrationModule before build; setting the module is optional.
  public static Builder builder() {
    return new Builder();
  }

  // Shorthand for a builder with no module set, so build falls back to a default
  // RegistrationModule.
  public static RegistrationComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private RegistrationModule registrationModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull rejects an explicit null at once rather than letting it fail
     * later; calling this again replaces the earlier module.
     */
    public Builder registrationModule(RegistrationModule registrationModule) {
      this.registrationModule = Preconditions.checkNotNull(registrationModule);
      return this;
    }

    public RegistrationComponent build() {
      // A builder whose module was never set gets a fresh default RegistrationModule. Every build
      // call returns a new component with its own bean cache.
      if (registrationModule == null) {
        this.registrationModule = new RegistrationModule();
      }
      return new RegistrationComponentImpl(registrationModule);
    }
  }

  private static final class RegistrationComponentImpl implements RegistrationComponent {
    /**
     * The field initializer runs before the constructor body, so this self-reference is already
     * set when initialize hands it to SwitchingProvider.
     */
    private final RegistrationComponentImpl registrationComponentImpl = this;

    private final RegistrationModule registrationModule;

    /**
     * Assigned once in initialize and read by every injection; the constructor sets it before any
     * inject method can be called.
     */
    private Provider<CompleteMaterialBean> provideCompleteMaterialBeanProvider;

    private RegistrationComponentImpl(RegistrationModule registrationModuleParam) {
      this.registrationModule = registrationModuleParam;
      initialize(registrationModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final RegistrationModule registrationModuleParam) {
      // DoubleCheck calls the wrapped provider only on the first get and returns that same bean
      // afterwards, even across threads; without it, every get would call the module again.
      this.provideCompleteMaterialBeanProvider = DoubleCheck.provider(new SwitchingProvider<CompleteMaterialBean>(registrationComponentImpl, 0));
    }

    /**
     * Certification screens have nothing to inject, so this method and the next two are no-ops
     * that callers may still invoke.
     */
    @Override
    public void inject(CertificationActivity activity) {
    }

    @Override
    public void inject(CertificationFailActivity activity) {
    }

    @Override
    public void inject(CertificationPrivilegeActivity activity) {
    }

    @Override
    public void inject(InputInfoActivity activity) {
      injectInputInfoActivity(activity);
    }

    @Override
    public void inject(TrendActivity activity) {
      injectTrendActivity(activity);
    }

    @Override
    public void inject(SelectLabelActivity activity) {
      injectSelectLabelActivity(activity);
    }

    @Override
    public void inject(UploadAvatarActivity activity) {
      injectUploadAvatarActivity(activity);
    }

    @Override
    public void inject(TicketPurchaseActivity activity) {
      injectTicketPurchaseActivity(activity);
    }

    @Override
    public void inject(SelectorHeadActivity activity) {
      injectSelectorHeadActivity(activity);
    }

    @Override
    public void inject(SelectorSexActivity activity) {
      injectSelectorSexActivity(activity);
    }

    @Override
    public void inject(SelectorBirthdayActivity activity) {
      injectSelectorBirthdayActivity(activity);
    }

    @Override
    public void inject(InputNickNameActivity activity) {
      injectInputNickNameActivity(activity);
    }

    @Override
    public void inject(SelectorInterestActivity activity) {
      injectSelectorInterestActivity(activity);
    }

    /**
     * Every helper below reads the cached provider, so whichever screen is injected first triggers
     * creation of the bean and later screens receive the same object.
     */
    private InputInfoActivity injectInputInfoActivity(InputInfoActivity instance) {
      InputInfoActivity_MembersInjector.injectCompleteMaterialBean(instance, provideCompleteMaterialBeanProvider.get());
      return instance;
    }

    private TrendActivity injectTrendActivity(TrendActivity instance) {
      TrendActivity_MembersInjector.injectCompleteMaterialBean(instance, provideCompleteMaterialBeanProvider.get());
      return instance;
    }

    private SelectLabelActivity injectSelectLabelActivity(SelectLabelActivity instance) {
      SelectLabelActivity_MembersInjector.injectCompleteMaterialBean(instance, provideCompleteMaterialBeanProvider.get());
      return instance;
    }

    private UploadAvatarActivity injectUploadAvatarActivity(UploadAvatarActivity instance) {
      UploadAvatarActivity_MembersInjector.injectCompleteMaterialBean(instance, provideCompleteMaterialBeanProvider.get());
      return instance;
    }

    /**
     * The payment screen is filled through injectBean because its field is named bean rather than
     * completeMaterialBean.
     */
    private TicketPurchaseActivity injectTicketPurchaseActivity(TicketPurchaseActivity instance) {
      TicketPurchaseActivity_MembersInjector.injectBean(instance, provideCompleteMaterialBeanProvider.get());
      return instance;
    }

    private SelectorHeadActivity injectSelectorHeadActivity(SelectorHeadActivity instance) {
      SelectorHeadActivity_MembersInjector.injectCompleteMaterialBean(instance, provideCompleteMaterialBeanProvider.get());
      return instance;
    }

    private SelectorSexActivity injectSelectorSexActivity(SelectorSexActivity instance) {
      SelectorSexActivity_MembersInjector.injectCompleteMaterialBean(instance, provideCompleteMaterialBeanProvider.get());
      return instance;
    }

    private SelectorBirthdayActivity injectSelectorBirthdayActivity(
        SelectorBirthdayActivity instance) {
      SelectorBirthdayActivity_MembersInjector.injectCompleteMaterialBean(instance, provideCompleteMaterialBeanProvider.get());
      return instance;
    }

    private InputNickNameActivity injectInputNickNameActivity(InputNickNameActivity instance) {
      InputNickNameActivity_MembersInjector.injectCompleteMaterialBean(instance, provideCompleteMaterialBeanProvider.get());
      return instance;
    }

    private SelectorInterestActivity injectSelectorInterestActivity(
        SelectorInterestActivity instance) {
      SelectorInterestActivity_MembersInjector.injectCompleteMaterialBean(instance, provideCompleteMaterialBeanProvider.get());
      return instance;
    }

    /**
     * Maps an integer id to a binding so the component needs only one provider class; id 0 is the
     * only binding here.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final RegistrationComponentImpl registrationComponentImpl;

      private final int id;

      SwitchingProvider(RegistrationComponentImpl registrationComponentImpl, int id) {
        this.registrationComponentImpl = registrationComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // An id with no case throws AssertionError, so adding a binding means adding both a case
        // here and the matching id in initialize.
        switch (id) {
          case 0: // com.sytarex.phonelive.moudel.material.bean.CompleteMaterialBean
          // Calls the factory's static method with the component's own module, and that method
          // also rejects a null bean from the module.
          return (T) RegistrationModule_ProvideCompleteMaterialBeanFactory.provideCompleteMaterialBean(registrationComponentImpl.registrationModule);

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
