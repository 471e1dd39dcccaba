/*
 * Holds one registration component. init builds a new one and replaces any earlier one, which
 * restarts scoped values; clear drops it; getComponent returns null before init or after clear.
 */
package com.sytarex.phonelive.moudel.register

object RegistrationManager {

    private var registrationComponent: RegistrationComponent? = null
    fun init(){
        registrationComponent =  DaggerRegistrationComponent.builder()
            .registrationModule(RegistrationModule())
            .build()
    }

    fun clear(){
        registrationComponent = null
    }

    fun getComponent(): RegistrationComponent? {
        return registrationComponent
    }

}
