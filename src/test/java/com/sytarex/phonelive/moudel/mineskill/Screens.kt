package com.sytarex.phonelive.moudel.mineskill

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.AppRun.await
import com.sytarex.phonelive.AppRun.tap
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** What the skill and guild screen tests share on top of AppRun: list rows by their text, the next screen, dialogs, pages. */
object Screens {
    /** A second tap on the same view: after the click guard's 400 ms (real time). */
    fun tapAgain(v: View) {
        Thread.sleep(400)
        tap(v)
    }

    /** The rows a list shows, as its screen lays it out. */
    fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The row of [list] that shows [text], waited for. */
    fun row(list: RecyclerView, text: String): View = await { rows(list).firstOrNull { text in texts(it) && it.isShown } }.also { AppRun.scrollTo(it) }

    /** The next started screen of [type] (others started meanwhile are passed over), opened. */
    fun <A : Activity> nextScreen(type: Class<A>): ActivityController<A> {
        val intent = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == type.name } }
        return Robolectric.buildActivity(type, intent).setup()
    }

    fun <A : Activity> next(type: Class<A>): A = nextScreen(type).get()

    /** The dialog fragment shown under [tag], waited for. */
    fun <D : DialogFragment> dialog(fm: FragmentManager, tag: String): D =
        @Suppress("UNCHECKED_CAST") await { (fm.findFragmentByTag(tag) as D?)?.takeIf { it.dialog?.isShowing == true } }

    /** The page of type [F] a screen shows (pager tab), once its view is made. */
    inline fun <reified F : Fragment> page(screen: FragmentActivity): F =
        await { screen.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.takeIf { it.view != null } }
}
