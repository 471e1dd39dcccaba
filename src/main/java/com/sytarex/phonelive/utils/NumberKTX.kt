package com.sytarex.phonelive.utils

import kotlin.math.floor

/**
 * NaN fails the equality, and infinities are excluded explicitly, so both give false.
 */
fun Double.isInt(): Boolean {
    return this == floor(this) && !this.isInfinite()
}

/**
 * 3.0 becomes Int 3; 3.5 stays Double; a whole value beyond Int, such as a millisecond timestamp, becomes Long.
 */
fun Double.toIntIfInt(): Number {
    return if (!this.isInt()) this else if (this >= Int.MIN_VALUE && this <= Int.MAX_VALUE) this.toInt() else this.toLong()
}


fun Float.isInt(): Boolean {
    return this == floor(this) && !this.isInfinite()
}

fun Float.toIntIfInt(): Number {
    return if (this.isInt()) this.toInt() else this
}
