/*
 * True for null or zero-length text; text made only of spaces counts as non-empty.
 */
package app.util

object StringUtil {

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
}
