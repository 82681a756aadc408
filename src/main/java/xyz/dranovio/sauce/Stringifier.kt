/*
 * Maps each exact runtime class to one conversion lambda. Subclasses fill the map in their
 * configuration block, which runs from init. Convert then looks up the value's class and runs its
 * lambda with a Definition.
 */
package xyz.dranovio.sauce

import kotlin.reflect.KClass

abstract class Stringifier(configuration: Stringifier.() -> Unit) {
    // Published so the inline define function can reach the map
    @PublishedApi
    internal val conversions: MutableMap<KClass<*>, Function2<Definition, *, String>> = mutableMapOf()

    var indent = "\t"

    init {
        configuration()
    }

    @Throws(KeyAlreadyExistsException::class)
    inline fun <reified T : Any> define(noinline conversion: Definition.(T) -> String) {
        if (conversions.containsKey(T::class))
            throw KeyAlreadyExistsException(T::class, "Map cannot contain duplicate keys")

        conversions[T::class] = conversion
    }

    @Throws(KeyDoesNotExistException::class)
    fun <T> convert(obj: T, definition: Definition = Definition(this)): String {
        // Lookup uses the exact runtime class, so a subclass of a defined type finds no entry. A
        // null obj throws NullPointerException.
        val key = obj!!::class
        val conversion = conversions[key]
            ?: throw KeyDoesNotExistException(key, "Map does not contain key $key")
        @Suppress("UNCHECKED_CAST")
        return (conversion as Function2<Definition, T, String>).invoke(definition, obj)
    }
}
