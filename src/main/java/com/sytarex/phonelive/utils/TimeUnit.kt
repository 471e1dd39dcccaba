/*
 * Units the time-difference helpers accept; each value has its own conversion branch.
 */
package com.sytarex.phonelive.utils

//时间枚举类
enum class TimeUnit {
    MILLISECONDS, SECONDS, MINUTES, HOURS, DAYS
}
