package adapter

import androidx.recyclerview.widget.RecyclerView

import page.ListPage

fun ListPage.getListAdapter(): RecyclerView.Adapter<*>? {
    // Null when the content layout has no recycler view or no adapter yet.
    return rootLayout().contentLayout.recyclerView?.adapter
}
