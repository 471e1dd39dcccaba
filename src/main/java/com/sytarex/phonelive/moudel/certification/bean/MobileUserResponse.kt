/*
 * Response with a single mutable mobile string, set through the constructor.
 */
package com.sytarex.phonelive.moudel.certification.bean

class MobileUserResponse(var mobile:String)
