package com.sytarex.phonelive.utils

import android.content.Context
import android.telephony.TelephonyManager

/**
 * The SIM's operator, from its MCC+MNC: 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 none or
 * another operator. The one-key login page names the operator that certifies the number.
 */
object OperatorUtils {

    @JvmStatic
    fun getCellularOperatorType(context: Context): Int {
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return 0
        return when (manager.simOperator.orEmpty()) {
            "46000", "46002", "46004", "46007", "46008", "46020" -> 1
            "46001", "46006", "46009" -> 2
            "46003", "46005", "46011" -> 3
            else -> 0
        }
    }
}
