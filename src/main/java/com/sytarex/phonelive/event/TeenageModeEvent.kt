package com.sytarex.phonelive.event

/**
 * 青少年模式设置结果
 */
class TeenageModeEvent(var isSuccess:Boolean)
