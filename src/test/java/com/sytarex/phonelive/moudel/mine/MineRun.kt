package com.sytarex.phonelive.moudel.mine

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.sytarex.phonelive.AppRun
import com.sytarex.phonelive.AppRun.await
import com.sytarex.phonelive.AppRun.nextStarted
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** What the Mine and wallet screen tests share on top of AppRun: screens opened as the program starts them, list rows. */
object MineRun {
    private val controllers = HashMap<Activity, ActivityController<*>>()

    /** Opens the screen that [launch] (the program's own launcher, called from the screen before) starts. */
    fun <A : Activity> start(launch: (Activity) -> Unit): A = AppRun.host().also(launch).let { follow() }

    /** The next screen the program starts, opened. */
    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> follow(): A {
        val intent = nextStarted()
        val c = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent).setup()
        return c.get().also { controllers[it] = c }
    }

    /** The user comes back to this screen from the one opened over it. */
    fun Activity.comeBack() {
        controllers.getValue(this).pause().resume()
    }

    /** The row at [i] once the list shows it. */
    fun RecyclerView.row(i: Int): View = AppRun.row(this, i)

    /** [fragment] hosted in a screen of its own, as a pager page would hold it. */
    fun <F : androidx.fragment.app.Fragment> host(fragment: F): F {
        val host = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** The rows shown, waited for until there are [n]. */
    fun RecyclerView.rows(n: Int): Int = await { adapter?.itemCount?.takeIf { it == n } }

    /** The fragment of type [F] that [activity] shows, once it has its view. */
    inline fun <reified F : androidx.fragment.app.Fragment> FragmentActivity.shown(): F = await {
        supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.view != null }
    }
}
