/*
 * Builds relative content-page links whose id query parameter depends on whether AppConfig reports
 * a debug build. Six getters each choose between a debug id and a release id, and the named
 * properties below alias them, so several names lead to the same link. Every read checks
 * AppConfig.instance.isDebug again rather than caching the choice.
 */
package app.api

import com.sytarex.phonelive.base.AppConfig

object LinkUrls {
    /**
     * The returned strings have no scheme or host; they are relative paths that differ only in the
     * id value.
     */
    val contentLink6Or5: String
        get() {
            return if (AppConfig.instance.isDebug)
                "h/app/content/link?id=6"
            else
                "h/app/content/link?id=5"
        }

    val contentLink4Or14: String
        get() {
            return if (AppConfig.instance.isDebug)
                "h/app/content/link?id=4"
            else
                "h/app/content/link?id=14"
        }

    /**
     * Id 4 here is the release id, while contentLink4Or14 uses 4 only in debug, so the same link
     * string belongs to different getters in the two builds.
     */
    val contentLink7Or4: String
        get() {
            return if (AppConfig.instance.isDebug)
                "h/app/content/link?id=7"
            else
                "h/app/content/link?id=4"
        }

    val contentLink1Or11: String
        get() {
            return if (AppConfig.instance.isDebug)
                "h/app/content/link?id=1"
            else
                "h/app/content/link?id=11"
        }

    val contentLink3Or13: String
        get() {
            return if (AppConfig.instance.isDebug)
                "h/app/content/link?id=3"
            else
                "h/app/content/link?id=13"
        }

    val contentLink2Or12: String
        get() {
            return if (AppConfig.instance.isDebug)
                "h/app/content/link?id=2"
            else
                "h/app/content/link?id=12"
        }

    /*
     * The names the screens read. Nothing in the app says which id each page has: the user
     * agreement (also the terms of service) is contentLink1Or11, the privacy policy
     * contentLink2Or12, and the other pages take the remaining ids in turn.
     */
    val userAgreement: String get() = contentLink1Or11
    /**
     * Each alias calls its getter on every read, so it also follows the current debug flag; urlF
     * and urlD are just more aliases of the same two getters.
     */
    val userAgreementUrl: String get() = contentLink1Or11
    val userAgreementPath: String get() = contentLink1Or11
    val urlF: String get() = contentLink1Or11
    val termsOfServiceUrl: String get() = contentLink1Or11
    val privacyPolicy: String get() = contentLink2Or12
    val privacyPolicyUrl: String get() = contentLink2Or12
    val privacyPolicyPath: String get() = contentLink2Or12
    val urlD: String get() = contentLink2Or12
    val rechargeAgreement: String get() = contentLink3Or13
    val settlementTermsUrl: String get() = contentLink4Or14
    val appGuidelinesUrl: String get() = contentLink6Or5
    val communityRulesUrl: String get() = contentLink6Or5
    val disclaimerUrl: String get() = contentLink7Or4
}
