/*
 * Resolves color resources through ResourcesCompat with no theme, from a Context or a View.
 */
package appsupport

import android.content.Context
import android.view.View

import androidx.core.content.res.ResourcesCompat

fun Context.getColorCompat(id: Int): Int {
    return ResourcesCompat.getColor(resources, id, null)
}

fun View.getColorCompat(id: Int): Int {
    return context.getColorCompat(id)
}
