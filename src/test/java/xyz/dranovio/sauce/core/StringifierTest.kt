/*
 * Tests core stringifiers built from one Configuration whose definitions write lines, nest
 * conversions and shift indentation with unary operators; each expected string fixes how +, -, !
 * and defer affect output.
 */
package xyz.dranovio.sauce.core

import kotlin.test.Test
import kotlin.test.assertEquals

class StringifierTest {
    class Leaf(val name: String)
    class Node(val name: String, val leaves: List<Leaf>)

    object Config : Configuration({ config ->
        config.options.indent = "  "
        config.define<Leaf> { content { leaf -> writeln("leaf ${leaf.name}") } }
        config.define<Node> {
            content { node ->
                +writeln("node ${node.name} {")
                convertAll(node.leaves)
                writeln("mid")
                // Converting the first leaf again repeats "leaf a" after "mid".
                convert(node.leaves.first())
                -writeln("}")
            }
        }
        config.define<String> {
            content { s ->
                +writeln("{")
                // Per the expected "  ab\n", ! drops the trailing newline, so "b\n" continues the
                // same line.
                !writeln(s)
                write("b\n")
                +indent()
                writeln("c")
                -indent()
                -!writeln("}")
            }
        }
        config.define<Int> {
            content { i ->
                +writeln("$i {")
                // The expected output lists b, leaf x and c before d, each at the block's indent.
                defer { writeln("b"); convert(Leaf("x")); writeln("c") }
                writeln("d")
                -writeln("}")
            }
        }
    })

    @Test
    fun convertAndInvoke() {
        assertEquals("leaf a\n", stringifier(Config).convert(Leaf("a")))
        assertEquals("leaf a\n", stringifier(Config)(Leaf("a")))
    }

    @Test
    fun instructions() {
        assertEquals("{\n  ab\n    c\n}", stringifier(Config).convert("a"))
    }

    @Test
    fun nestedConversions() {
        assertEquals(
            "node n {\n  leaf a\n  leaf b\n  mid\n  leaf a\n}\n",
            stringifier(Config).convert(Node("n", listOf(Leaf("a"), Leaf("b"))))
        )
    }

    @Test
    fun defer() {
        assertEquals("1 {\n  b\n  leaf x\n  c\n  d\n}\n", stringifier(Config).convert(1))
    }
}
