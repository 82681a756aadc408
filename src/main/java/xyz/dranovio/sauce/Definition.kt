/*
 * Builds the text of one conversion. Unary plus appends a value after the current indent prefix,
 * and unary minus appends it raw. Nested values go back through the owning Stringifier.
 */
package xyz.dranovio.sauce

class Definition(
    val str: Stringifier,
    var indent: Int = 0
) {
    val content = StringBuilder()

    inline fun content(definition: Definition.() -> Unit): String {
        definition()
        return content.toString()
    }

    inline fun indent(indent: Int, definition: Definition.() -> Unit) {
        val old = this.indent
        this.indent = indent
        definition()
        this.indent = old
    }

    inline fun indent(definition: Definition.() -> Unit) {
        indent += 1
        definition()
        indent -= 1
    }

    @Throws(KeyDoesNotExistException::class)
    inline fun <T> convert(obj: T): String = str.convert(obj, copy())

    inline fun <reified T> List<T>.convert(
        separator: CharSequence = ", ",
        prefix: CharSequence = "",
        postfix: CharSequence = "",
        limit: Int = -1,
        truncated: CharSequence = "..."
    ): String = joinToString(separator, prefix, postfix, limit, truncated) { convert(it) }

    /**
     * The prefix is the Stringifier's indent string repeated indent times, e.g. two tabs at level
     * 2.
     */
    operator fun Any?.unaryPlus(): StringBuilder = content.append(str.indent.repeat(indent)).append(this)

    operator fun Any?.unaryMinus(): StringBuilder = content.append(this)

    fun copy(): Definition = Definition(str, indent)
}
