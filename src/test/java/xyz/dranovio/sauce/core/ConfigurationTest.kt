/*
 * Checks that a Configuration returns the same definition object for a type on each get, rejects
 * unknown types and repeated definitions, and replaces a definition only once
 * options.allowRedefinition is set.
 */
package xyz.dranovio.sauce.core

import xyz.dranovio.sauce.util.RedefinitionException
import xyz.dranovio.sauce.util.UndefinedConversionException
import kotlin.test.Test
import kotlin.test.assertFailsWith
import kotlin.test.assertNotSame
import kotlin.test.assertSame

class ConfigurationTest {
    class Item

    class Config : Configuration({ it.define<Item> { } })

    @Test
    fun defineGetAndRedefine() {
        val config = Config()
        val first = config.get<Item>()
        assertSame(config, first.configuration)
        assertFailsWith<UndefinedConversionException> { config.get<String>() }
        assertFailsWith<RedefinitionException> { config.define<Item> { } }
        // The rejected redefinition leaves the first definition in place.
        assertSame(first, config.get<Item>())

        config.options.allowRedefinition = true
        config.define<Item> { }
        assertNotSame(first, config.get<Item>())
    }
}
