/*
 * Carries a WithdrawalAccountBean as its payload; the reference stays reassignable.
 */
package com.sytarex.phonelive.event

import com.sytarex.phonelive.moudel.mine.bean.WithdrawalAccountBean

class BankInfoEvent(var bean : WithdrawalAccountBean)
