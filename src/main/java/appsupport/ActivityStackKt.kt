/*
 * Holds one shared, mutable LinkedList of Activity instances for app-wide use.
 */
package appsupport

import android.app.Activity

import java.util.LinkedList

val activities = LinkedList<Activity>()
