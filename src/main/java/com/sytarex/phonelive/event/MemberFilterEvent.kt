/*
 * Bundles four strings: sort_type, timeS, timeE and filter, all required.
 */
package com.sytarex.phonelive.event

class MemberFilterEvent(var sort_type:String,var timeS:String,var timeE:String,var filter:String)
