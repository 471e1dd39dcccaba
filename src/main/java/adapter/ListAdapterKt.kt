/*
 * Gets the RecyclerView adapter of a MaterialDialog's content list, or null.
 */
package adapter

import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog as ListPage

fun ListPage.getListAdapter(): RecyclerView.Adapter<*>? {
    return view.contentLayout.recyclerView?.adapter
}
