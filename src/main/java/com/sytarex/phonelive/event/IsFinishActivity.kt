package com.sytarex.phonelive.event

/**
 * 是否可以结束页面
 */
class IsFinishActivity(var finish:Boolean)
