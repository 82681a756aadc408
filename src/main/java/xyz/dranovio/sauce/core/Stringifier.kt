package xyz.dranovio.sauce.core

import xyz.dranovio.sauce.logic.Context

/**
 * Instance of a Sauce serializer. Stringifiers are the type passed to templates,
 * which are also used to build Sauce strings.
 */
abstract class Stringifier internal constructor (
        val configuration: Configuration
) {
    /**
     * Keys are free-form; nothing here reads them.
     */
    val properties = mutableMapOf<String, Any?>()

    /**
     * Method used to convert Kotlin objects to Sauce.
     */
    inline fun <reified T> convert(t: T) = Context(this)
            .convert(t, configuration.get<T>())

    /**
     * Invoke shorthand for `Stringifier.convert`.
     */
    inline operator fun <reified T> invoke(t: T) = convert(t)
}

/**
 * Creates a stringifier that converts objects with the given configuration.
 */
fun stringifier(configuration: Configuration): Stringifier = object : Stringifier(configuration) {}
