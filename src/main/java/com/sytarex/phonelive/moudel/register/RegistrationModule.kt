/*
 * Supplies the profile-completion bean for the registration component. The bean is filled with the
 * uid from UserManager and default height, weight, birth date and gender.
 */
package com.sytarex.phonelive.moudel.register

import app.chat.UserManager
import com.sytarex.phonelive.moudel.material.bean.CompleteMaterialBean
import com.sytarex.phonelive.moudel.register.annotation.RegistrationScope
import dagger.Module
import dagger.Provides
import com.blankj.utilcode.util.TimeUtils as DateUtils

@Module
class RegistrationModule {

    private var defHeight = 168
    private var defWeight = 50
    private var defBirthDay = "2005-08-22"
    private var isMale = true
    /**
     * This provider is scoped, so every screen injected from one component shares the same bean
     * and sees each other's edits.
     */
    @RegistrationScope
    @Provides
    fun provideCompleteMaterialBean(): CompleteMaterialBean {
        val completeMaterialBean = CompleteMaterialBean()
        completeMaterialBean.uid =  UserManager.uid2
        completeMaterialBean.weight = defWeight
        completeMaterialBean.height = defHeight
        // The pattern yyyy-MM-dd turns the default date string into epoch milliseconds; isMale
        // true maps to gender 1, false to 2.
        completeMaterialBean.birth_date = DateUtils.string2Millis(defBirthDay, "yyyy-MM-dd")
        completeMaterialBean.gender = if(isMale) 1 else 2
        return completeMaterialBean
    }
}
