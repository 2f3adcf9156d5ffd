package app.util

object StringUtil {

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")
}
