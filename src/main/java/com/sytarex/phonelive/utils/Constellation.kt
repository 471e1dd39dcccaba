/*
 * Maps a date to the Chinese name of its Western zodiac sign. The month and day are read through a
 * Calendar in the default time zone and locale, so the same Date can fall on a different day
 * elsewhere.
 */
package com.sytarex.phonelive.utils

import java.util.Calendar
import java.util.Date

/**
 * 根据日期获得所属星座
 */
class Constellation {
    companion object {
        fun getConstellation(date: Date): String {
            val calendar = Calendar.getInstance()
            calendar.time = date
            // Calendar.MONTH is zero-based, hence the + 1.
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DAY_OF_MONTH]
            // Branches are tested in order, and each covers a range ending in one month and
            // starting in the next. Example: 21 March gives month 3, day 21, which fails the
            // Pisces test (day <= 20) and matches Aries.
            return when {
                month == 1 && day >= 20 || month == 2 && day <= 18 -> {
                    "水瓶座"
                }

                month == 2 && day >= 19 || month == 3 && day <= 20 -> {
                    "双鱼座"
                }

                month == 3 && day >= 21 || month == 4 && day <= 19 -> {
                    "白羊座"
                }

                month == 4 && day >= 20 || month == 5 && day <= 20 -> {
                    "金牛座"
                }

                month == 5 && day >= 21 || month == 6 && day <= 21 -> {
                    "双子座"
                }

                month == 6 && day >= 22 || month == 7 && day <= 22 -> {
                    "巨蟹座"
                }

                month == 7 && day >= 23 || month == 8 && day <= 22 -> {
                    "狮子座"
                }

                month == 8 && day >= 23 || month == 9 && day <= 22 -> {
                    "处女座"
                }

                month == 9 && day >= 23 || month == 10 && day <= 23 -> {
                    "天秤座"
                }

                month == 10 && day >= 24 || month == 11 && day <= 22 -> {
                    "天蝎座"
                }

                // Dates matched by no branch fall to the else, which covers 22 December to 19
                // January.
                month == 11 && day >= 23 || month == 12 && day <= 21 -> {
                    "射手座"
                }

                else -> {
                    "摩羯座"
                }
            }
        }
    }
}
