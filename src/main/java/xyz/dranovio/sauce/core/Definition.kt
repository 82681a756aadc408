package xyz.dranovio.sauce.core

import xyz.dranovio.sauce.logic.Context
import xyz.dranovio.sauce.logic.IndentInstruction
import xyz.dranovio.sauce.logic.Instruction
import xyz.dranovio.sauce.logic.NO_INDENT
import xyz.dranovio.sauce.logic.NO_NEWLINE
import xyz.dranovio.sauce.logic.WritelnInstruction

/**
 * Represents the behaviour of a conversion from a Kotlin class to Sauce.
 * Definitions are used by stringifiers to tell how to convert a Kotlin
 * objects into Sauce.
 */
class Definition<T>(
        /**
         * The configuration this definition belongs to
         */
        val configuration: Configuration
) {
    /**
     * The method used when a class is converted, providing a context on
     * which instructions are performed.
     */
    internal var content: (Definition<T>.Content.(T) -> Unit)? = null
    /**
     * Each call replaces the previous content block; only the last one is kept.
     */
    fun content(content: Definition<T>.Content.(T) -> Unit) {
        this.content = content
    }

    /**
     * The content class passed to the definition.
     */
    inner class Content(val context: Context) {
        /**
         * Exposed so inline functions such as convert can reach the configuration from inside a
         * Content block.
         */
        val configuration get() = this@Definition.configuration

        /**
         * Pushes the instruction onto the context's stack and returns it.
         */
        private fun <T : Instruction> inst(instruction: T) = instruction
                .also { context.stack.addLast(it) }

        /**
         * The definition is chosen from the static type T at the call site, not from the runtime
         * class of the value.
         */
        inline fun <reified T> convert(value: T) = context.convert(value, configuration.get<T>())
        inline fun <reified T> convertAll(values: List<T>) = values.forEach { convert(it) }

        fun defer(
                content: Content.() -> Unit
        ) = context.defer(this@Definition, content)

        /**
         * Pushed onto the context stack in call order, so writes appear in the order they are
         * made.
         */
        fun write(value: Any?) = inst(Instruction(NO_INDENT or NO_NEWLINE, value))

        fun writeln(value: Any?) = inst(WritelnInstruction(value))

        fun indent() = inst(IndentInstruction())
    }
}
