/*
 * Extension helpers that turn timestamps into elapsed-time numbers, ages, relative "ago" labels
 * and formatted date strings, plus a coroutine countdown tied to an activity's lifecycle.
 * Timestamps may arrive in seconds or milliseconds, and each formatter infers the unit from the
 * value's magnitude or digit count, multiplying seconds by 1000 before formatting. The difference
 * helpers share the TimeUnit enum and integer-divide a millisecond gap, so results truncate toward
 * zero. Every formatter builds a new SimpleDateFormat per call with the default locale and time
 * zone, so no formatter state is shared between calls.
 */
package com.sytarex.phonelive.utils

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 倒计时，每秒回调一次剩余秒数
 *
 * @param time Int 倒计时秒数 default value: 60
 * @param start 开始回调
 * @param next 每秒回调
 * @param end 结束回调
 */
fun AppCompatActivity.countDown(
    time: Int = 60,
    start: (CoroutineScope) -> Unit,
    next: (String) -> Unit,
    end: () -> Unit
) {
    // Running in lifecycleScope cancels the countdown when the activity is destroyed; onCompletion
    // still runs on cancellation, so end is invoked then too.
    lifecycleScope.launch {
        flow {
            // Counts down inclusively: time = 3 emits 3, 2, 1, 0, so next fires time + 1 times,
            // and one more one-second delay follows the final 0 before end is called.
            for (i in time downTo 0) {
                //发射消息
                emit(i)
                //每秒发射一次
                delay(1000L)
            }
        }
            .onStart { start.invoke(this@launch) }//开始
            .onCompletion { end.invoke() }//结束
            .catch { Log.e("", "${it.message}Unkown Error") }
            .collect { next.invoke(it.toString()) }//消息
    }
}

/**
 * 获取与当前时间的时间差
 *
 * 根据需要设置返回时间单位
 *
 * @param unit TimeUnit default MILLISECONDS
 * @return
 */
fun Date.gainTimeDifferenceFromNow(unit: TimeUnit = TimeUnit.MILLISECONDS): Long {
    // Subtracts this date from now, so past dates give positive values and future dates negative;
    // e.g. 90,000 ms ago with MINUTES gives 1.
    return when (unit) {
        TimeUnit.SECONDS -> (Date().time - this.time) / 1000
        TimeUnit.MINUTES -> (Date().time - this.time) / (1000 * 60)
        TimeUnit.HOURS -> (Date().time - this.time) / (1000 * 60 * 60)
        TimeUnit.DAYS -> (Date().time - this.time) / (1000 * 60 * 60 * 24)
        TimeUnit.MILLISECONDS -> Date().time - this.time
        else -> throw IllegalArgumentException("Unsupported TimeUnit:$unit")
    }
}

/**
 * 获取两个时间之间的时间差
 *
 * 根据需要设置返回时间单位
 *
 * @param timeStart Long
 * @param timeEnd Long
 * @param unit TimeUnit default MINUTES
 * @return
 */
fun gainTimeDifferenceFromT1T2(
    timeStart: Long,
    timeEnd: Long,
    unit: TimeUnit = TimeUnit.MINUTES
): Long {
    // Same truncating division as gainTimeDifferenceFromNow, applied to timeEnd minus timeStart;
    // with the MINUTES default, a gap of 119,999 ms yields 1.
    return when (unit) {
        TimeUnit.SECONDS -> (timeEnd - timeStart) / 1000
        TimeUnit.MINUTES -> (timeEnd - timeStart) / (1000 * 60)
        TimeUnit.HOURS -> (timeEnd - timeStart) / (1000 * 60 * 60)
        TimeUnit.DAYS -> (timeEnd - timeStart) / (1000 * 60 * 60 * 24)
        TimeUnit.MILLISECONDS -> timeEnd - timeStart
        else -> throw IllegalArgumentException("Unsupported TimeUnit:$unit")
    }
}

/**
 * 获取年龄
 *
 * @receiver LocalDate
 * @param zoneId ZoneId default value: systemDefault()
 * @return Int
 */
fun LocalDate.getAge(zoneId: ZoneId = ZoneId.systemDefault()): Int {
    // Period.between counts only whole years, so someone whose birthday falls tomorrow still gets
    // the lower age.
    val now = ZonedDateTime.now(zoneId)
    return Period.between(
        this.atStartOfDay(zoneId).toLocalDate(),
        now.toLocalDate()
    ).years
}

/**
 * 标准时间戳转换为几分钟前，几小时前，几天前
 *
 * @receiver Long
 * @return String
 */
fun Long.getLastTime(): String {
    //@formatter:off
    val timeStamp: Long
    //小于该值时视为秒级时间戳
    timeStamp = if (this < 31449600000L) {
        // Receivers below the threshold are read as seconds and scaled to milliseconds; e.g.
        // 1,700,000,000 becomes 1,700,000,000,000.
        this * 1000
    } else {
        this
    }

    // These units are in seconds; a month is a flat 30 days and a year is 12 such months (360
    // days), so the labels are approximate.
    val minute: Long = 60
    val hour: Long = 60 * minute
    val day: Long = 24 * hour
    val month: Long = 30 * day
    val year: Long = 12 * month

    // A future timestamp makes diff negative; every quotient is then zero or negative and the
    // result falls through to a negative seconds label, e.g. "-5秒前".
    val diff: Long = System.currentTimeMillis() - timeStamp
    val diffSeconds: Long = diff / 1000
    val diffMinutes: Long = diff / (1000 * minute)
    val diffHours: Long = diff / (1000 * hour)
    val diffDays: Long = diff / (1000 * day)
    val diffMonths: Long = diff / (1000 * month)
    val diffYears: Long = diff / (1000 * year)

    // Checks run from the largest unit down, so the first nonzero unit wins; e.g. a diff of
    // 7,200,000 ms gives diffHours 2 and diffMinutes 120, and the result is "2小时前".
    return when {
        diffYears > 0 -> "${diffYears}年前"

        diffMonths > 0 -> "${diffMonths}月前"

        diffDays > 0 -> "${diffDays}天前"

        diffHours > 0 -> "${diffHours}小时前"

        diffMinutes > 0 -> "${diffMinutes}分钟前"

        else -> "${diffSeconds}秒前"
    }
    //@formatter:on
}

/**
 * 时间戳（秒/毫秒）转化成显示时间
 * @receiver Long
 * @param pattern String default value: yyyy-MM-dd HH:mm:ss
 * @return String
 */
fun Long.toDateString(pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
    val sdf = SimpleDateFormat(pattern, Locale.getDefault())
    // Receivers with more than 10 digits are taken as milliseconds, and all others as seconds;
    // e.g. 1700000000 has 10 digits and is multiplied by 1000.
    return if (this.toString().length > 10) sdf.format(this) else sdf.format(this * 1000)
}

/**
 * 时间戳（秒/毫秒）转化成显示时间
 * @receiver Long
 * @param pattern String default value: yyyy/MM/dd
 * @return String
 */
fun Long.toDateString2(pattern: String = "yyyy/MM/dd"): String {
    // Uses the same digit-count rule as toDateString; only the default pattern differs.
    val sdf = SimpleDateFormat(pattern, Locale.getDefault())
    return if (this.toString().length > 10) sdf.format(this) else sdf.format(this * 1000)
}

/**
 * 时间戳（秒/毫秒）转化成显示时间
 * @receiver Long
 * @param pattern String default value: yyyy/MM/dd HH:mm
 * @return String
 */
fun Long.toDateString3(pattern: String = "yyyy/MM/dd HH:mm"): String {
    // Uses the same digit-count rule as toDateString; only the default pattern differs.
    val sdf = SimpleDateFormat(pattern, Locale.getDefault())
    return if (this.toString().length > 10) sdf.format(this) else sdf.format(this * 1000)
}

/**
 * 时间戳（秒/毫秒）转化成显示时间
 * @receiver Long
 * @param pattern String default value: yyyy.MM.dd
 * @return String
 */
fun Long.toDateString4(pattern: String = "yyyy.MM.dd"): String {
    // Uses the same digit-count rule as toDateString; only the default pattern differs.
    val sdf = SimpleDateFormat(pattern, Locale.getDefault())
    return if (this.toString().length > 10) sdf.format(this) else sdf.format(this * 1000)
}

/**
 * 时间戳（秒/毫秒）转化成显示时间
 * @receiver Long
 * @param pattern String default value: yyyy-MM-dd
 * @return String
 */
fun Long.toDateString5(pattern: String = "yyyy-MM-dd"): String {
    // Uses the same digit-count rule as toDateString; only the default pattern differs.
    val sdf = SimpleDateFormat(pattern, Locale.getDefault())
    return if (this.toString().length > 10) sdf.format(this) else sdf.format(this * 1000)
}

/**
 * 格式化聊天消息时间
 * @receiver Long 秒/毫秒
 * @param isShowHoursForMonth Boolean 非今天/昨天时是否显示时分
 * @return String
 */
fun Long.toDateStringChatTime(isShowHoursForMonth: Boolean = true): String {
    // Here only exactly 10 digits counts as seconds, unlike the toDateString family, where
    // anything up to 10 digits is scaled; a 9-digit value is therefore formatted as milliseconds.
    val time = if (this.toString().length == 10) {
        this * 1000L
    } else {
        this
    }

    // Both calendars use the default time zone, so "today" and "yesterday" are judged by local
    // calendar days.
    val calendarNow = Calendar.getInstance()
    val calendar = Calendar.getInstance().apply { timeInMillis = time }

    val monthFormat = "MM-dd"
    val hoursFormat = "MM-dd HH:mm"

    val hoursSdf = SimpleDateFormat("HH:mm", Locale.getDefault())
    // isShowHoursForMonth affects only the fallback branch; the today and yesterday branches
    // always show HH:mm.
    val monthSdf = SimpleDateFormat(
        if (isShowHoursForMonth) {
            hoursFormat
        } else {
            monthFormat
        }, Locale.getDefault()
    )

    // Yesterday is matched only within the same year and month, so on the first of a month the
    // previous day falls to the monthSdf branch, as does any future day.
    return when {
        //今天
        calendarNow.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) && calendarNow.get(Calendar.MONTH) == calendar.get(
            Calendar.MONTH
        ) && calendarNow.get(
            Calendar.DAY_OF_MONTH
        ) == calendar.get(Calendar.DAY_OF_MONTH) -> hoursSdf.format(time)

        //今年的昨天
        calendarNow.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) && calendarNow.get(Calendar.MONTH) == calendar.get(
            Calendar.MONTH
        ) && (calendarNow.get(Calendar.DAY_OF_MONTH) - calendar.get(
            Calendar.DAY_OF_MONTH
        ) == 1) -> "昨天 ${hoursSdf.format(time)}"
        else -> monthSdf.format(time)
    }

}

/**
 * 格式化订单的时间
 * @receiver Long 秒/毫秒
 * @return String
 */
fun Long.toDateStringOrderTime(): String {
    // Uses the same exact-10-digit seconds rule as toDateStringChatTime.
    val time = if (this.toString().length == 10) {
        this * 1000L
    } else {
        this
    }

    val calendarNow = Calendar.getInstance()
    val calendar = Calendar.getInstance().apply { timeInMillis = time }

    val hoursSdf = SimpleDateFormat("HH:mm", Locale.getDefault())
    val monthSdf = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())

    // Only the same calendar day gets the short "今天 HH:mm" form; every other time, past or future,
    // shows the full date with hours and minutes.
    return when {
        //今天
        calendarNow.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) && calendarNow.get(Calendar.MONTH) == calendar.get(
            Calendar.MONTH
        ) && calendarNow.get(
            Calendar.DAY_OF_MONTH
        ) == calendar.get(Calendar.DAY_OF_MONTH) -> "今天 ${hoursSdf.format(time)}"

        else -> monthSdf.format(time)
    }

}

/**
 * 毫秒/秒转换成秒
 * @receiver Long 秒/毫秒
 * @return String
 */
fun Long.toSeconds(): String {
    // Any value with more than three characters is treated as milliseconds and truncated to whole
    // seconds, so 1500 gives "1S"; shorter values are taken as seconds, so 999 gives "999S".
    if (this.toString().length > 3) {
        return "${this / 1000}S"
    }
    return "${this}S"
}
