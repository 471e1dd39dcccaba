/*
 * Gives any object its class simple name, cut to 23 characters.
 */
package appsupport

val Any.TAG: String
    get() = this::class.java.simpleName.truncate(23)
