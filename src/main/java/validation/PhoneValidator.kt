package validation

import com.blankj.utilcode.util.RegexUtils

/**
 * Checks of what the user types: a mainland mobile number (11 digits, 1 then 3-9) and an 18-digit
 * resident ID number (with its check digit).
 */
object PhoneValidator {
    private val mobile = Regex("^1[3-9]\\d{9}$")

    fun isValid(phone: String): Boolean = mobile.matches(phone)

    fun isIdNumberValid(idNumber: String): Boolean = RegexUtils.isIDCard18Exact(idNumber)
}
