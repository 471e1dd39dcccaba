/*
 * Dagger component for the registration, material, certification and payment screens. Each inject
 * method fills the injected fields of one activity from RegistrationModule. Because the component
 * is RegistrationScope, a scoped provider returns one shared instance for as long as the component
 * lives. RegistrationManager builds and drops that instance.
 */
package com.sytarex.phonelive.moudel.register

import com.sytarex.phonelive.moudel.certification.CertificationActivity
import com.sytarex.phonelive.moudel.certification.CertificationFailActivity
import com.sytarex.phonelive.moudel.certification.CertificationPrivilegeActivity
import com.sytarex.phonelive.moudel.material.InputInfoActivity
import com.sytarex.phonelive.moudel.material.SelectLabelActivity
import com.sytarex.phonelive.moudel.material.TrendActivity
import com.sytarex.phonelive.moudel.material.UploadAvatarActivity
import com.sytarex.phonelive.moudel.payment.TicketPurchaseActivity
import com.sytarex.phonelive.moudel.register.annotation.RegistrationScope

@RegistrationScope
interface RegistrationComponent {



    fun inject(activity: InputNickNameActivity)

    fun inject(activity: SelectorBirthdayActivity)

    fun inject(activity: SelectorHeadActivity)

    fun inject(activity: SelectorInterestActivity)

    fun inject(activity: SelectorSexActivity)

    fun inject(activity: CertificationActivity)

    fun inject(activity: CertificationPrivilegeActivity)

    fun inject(activity: TicketPurchaseActivity)

    fun inject(activity: CertificationFailActivity)

    fun inject(activity: InputInfoActivity)

    fun inject(activity: SelectLabelActivity)

    fun inject(activity: TrendActivity)

    fun inject(activity: UploadAvatarActivity)

}
