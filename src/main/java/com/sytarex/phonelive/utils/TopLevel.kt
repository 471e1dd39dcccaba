/*
 * Kotlin extension helpers for filtering and measuring text, Gson conversion, dp-to-pixel scaling,
 * view and RecyclerView sizing, screen width and keyboard hiding. The functions share no state,
 * and the Chinese checks all use the U+4E00 to U+9FA5 range.
 */
package com.sytarex.phonelive.utils

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import java.util.ArrayList
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.math.roundToInt

/**
 * Keeps only ASCII letters and characters in that range and drops digits, spaces and punctuation,
 * so "Hi, 你好 1" becomes "Hi你好".
 */
fun String.toStringFilter(): String {
    val regEx = "[^a-zA-Z\\u4E00-\\u9FA5]"
    val p = Pattern.compile(regEx)
    val m: Matcher = p.matcher(this.toString())
    return m.replaceAll("").trim().toString()
}

//判断是否是汉字
fun Char.isChinese(): Boolean {
    return this in '\u4E00'..'\u9FA5'
}

//判断是否是英文
fun Char.isEnglish() = ((this in 'a'..'z') || (this in 'A'..'Z'))

//判断一个字符串最后一个是不是汉字
fun String.isLashCharChinese(): Boolean {
    if (this.length > 0) {
        val last = this.last().toString()
        val regex = Regex("[\u4E00-\u9FA5]")
        return regex.matches(last)
    }
    return false
}

fun String.removeNewLineToOne(): String {
    if (this.isNotEmpty()) {
        // A lone \r\n is also two characters, so "a\r\nb" turns into "a\nb", just as "a\n\n\nb"
        // does.
        val str = Regex("[\\r\\n]{2,}").replace(this, "\n")//去除连续两个或两个以上的换行换成只有一个换行
        return str
    }
    return this
}

inline fun <reified T> Gson.fromJson(json: String) = this.fromJson(json, T::class.java)

/**
 * Round-trips each element through JSON and parses it as T, for example turning Gson-decoded maps
 * into typed beans.
 */
inline fun <reified T> List<*>.toBeanList(): List<T> {
    val list = ArrayList<T>()
    this.forEach {
        val gson = Gson().toJson(it) as String
        list.add(Gson().fromJson(gson))
    }
    return list.toList()
}
/**
 * Multiplies by the display density and rounds to the nearest pixel, so 16 at density 2.75 gives
 * 44.
 */
inline fun Number.dpToPx(context: Context): Int {
    val scale: Float = context.getResources().getDisplayMetrics().density
    val px=(this.toFloat()*scale).roundToInt()
    return px
}
/**
 * Returns default for null, "" or exactly "0"; "0.0" or " 0" come back unchanged.
 */
inline fun String?.ifEmptyOrZero(default:String):String{
    return if((this.isNullOrEmpty() || this=="0")) default else this
}
/**
 * Math.round rounds halves upward, so 2.5 gives 3.0 and -2.5 gives -2.0.
 */
inline fun Float.roundStar():Float {
    return Math.round(this).toFloat()
}
inline fun String.insertAfterFirstChar(toInsert:String):String{
     if (this.isNotEmpty()) {
         val firstChar = this.first()
         val remainingStr = this.substring(1)
         return firstChar.toString() + toInsert + remainingStr
     }
    return toInsert
}

 fun View.getLocationOnScreen():Point {
    val location = IntArray(2)
    this@getLocationOnScreen.getLocationOnScreen(location)
    return Point(location[0], location[1])
}

fun RecyclerView.setAutoDynamicHeight(maxItemCount:Int){
    // Posted so the list has been laid out and the first item has a measured height.
    post {
        val layoutManager = layoutManager as? LinearLayoutManager ?: return@post
        val itemCount = layoutManager.getItemCount()
        if (itemCount == 0) return@post //没有数据，不调整高度
        val itemView = layoutManager.findViewByPosition(0) ?: return@post
        val itemHeight = itemView.height //单个Item的高度
        // Assumes every item is as tall as the first one, so 10 items of 120 px with maxItemCount
        // 5 give 600 px.
        val h = if (itemCount < maxItemCount) {
            itemHeight * itemCount //当数据的数量小于maxItemCount的时候显示全部数据，否则只显示maxItemCount条
        } else {
            itemHeight * maxItemCount
        }
        val lp: ViewGroup.LayoutParams = getLayoutParams()
        lp.height = h
        setLayoutParams(lp)
    }
}
fun RecyclerView.setHeight(height:Int){
    val lp: ViewGroup.LayoutParams = getLayoutParams()
    lp.height = height
    setLayoutParams(lp)
}

fun Activity.getScreenWidth():Int {
    val metrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(metrics)
    return metrics.widthPixels
}

/**
 * 隐藏虚拟键盘
 */
fun Activity.hideSoftKeyboard() {
    val mInputMethodManager =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val focus = currentFocus
    if (focus != null)
        mInputMethodManager.hideSoftInputFromWindow(focus.windowToken, 0)
}
/**
 * From API 30 on, reads real metrics from the context's display; before that, it reads the window
 * service's default display. With no display the width stays 0.
 */
fun Context.getScreenWidth(): Int {
    val dm = DisplayMetrics()
    if (Build.VERSION.SDK_INT >= 30) {
        val display = display
        display?.getRealMetrics(dm)
    } else {
        val wm = getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        val display = wm?.defaultDisplay
        display?.getMetrics(dm)
    }
    return dm.widthPixels
}
/**
 * Counts each character in the Chinese range as 2 and every other character as 1, so "ab中"
 * measures 4.
 */
inline fun String.toStringLength():Int{
    var valueLength = 0
    for (i in 0 until length) {
        valueLength += (if (this[i].isChinese()) 2 else 1);  // 如果是中文则占用两个字节,否则占用一个字节
    }
    return valueLength
}
