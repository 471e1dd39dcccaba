/*
 * Event object wrapping one mutable Boolean, refresh, set at construction.
 */
package com.sytarex.phonelive.event

class IsRefreshState(var refresh:Boolean)
