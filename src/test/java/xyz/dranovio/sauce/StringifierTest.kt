/*
 * Tests the top-level Stringifier: Sauce defines conversions for Int, String and Box, and the
 * tests check lookup, duplicate and missing definitions, and nested indentation inside a Box's
 * content.
 */
package xyz.dranovio.sauce

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class StringifierTest {
    class Box(val name: String, val items: List<Int>)

    class Sauce : Stringifier({
        indent = "  "
        define<Int> { i -> "#$i" }
        define<String> { s -> content { +"<$s>" } }
        define<Box> { box ->
            content {
                +"${box.name}\n"
                indent {
                    -"${convert(box.name)}\n"
                    // Separator, prefix, suffix, a limit of 2 and a marker: with items 1, 2, 3 the
                    // expected output is "[#1 | #2 | etc]", the third item replaced by "etc".
                    indent(3) { +"${box.items.convert(" | ", "[", "]", 2, "etc")}\n" }
                    +"back\n"
                }
                +"end"
            }
        }
    })

    @Test
    fun defineAndConvert() {
        val sauce = Sauce()
        assertEquals("#1", sauce.convert(1))
        assertEquals("<a>", sauce.convert("a"))
        assertFailsWith<KeyAlreadyExistsException> { sauce.define<Int> { "" } }
        assertFailsWith<KeyDoesNotExistException> { sauce.convert(1.0) }
    }

    @Test
    fun definitionContent() {
        assertEquals(
            "box\n  <box>\n      [#1 | #2 | etc]\n  back\nend",
            Sauce().convert(Box("box", listOf(1, 2, 3)))
        )
    }
}
