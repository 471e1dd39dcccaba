/*
 * Returns the first length characters, for example "abcdef" with 3 gives "abc".
 */
package appsupport

internal fun String.truncate(length: Int): String {
    return if (this.length > length) substring(0, length) else this
}
