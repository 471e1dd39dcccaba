package com.sytarex.phonelive.event

/**
 * 银行卡信息 发生改变
 */
class BankInfoClearEvent(var isEmpty:Boolean)
