/*
 * Turns a value into text: its definition queues instructions on a deque, then runStack drains
 * them in order into one shared buffer, applying each instruction's indent and newline flags.
 * defer flushes pending output first, runs a nested context at the current indent, and appends
 * that context's text.
 */
package xyz.dranovio.sauce.logic

import xyz.dranovio.sauce.core.Configuration
import xyz.dranovio.sauce.core.Definition
import xyz.dranovio.sauce.core.Stringifier
import xyz.dranovio.sauce.util.contains

class Context(
  val stringifier: Stringifier,
  var indent: Int = 0,
) {

  val config: Configuration get() = stringifier.configuration
  val content: StringBuilder = StringBuilder()
  val stack = ArrayDeque<Instruction>()

  fun <T> convert(value: T, definition: Definition<T>): String {
    populate(value, definition)
    return runStack()
  }

  private fun runStack(): String {
    while (stack.isNotEmpty()) {
      val instruction = stack.removeFirst()
      // Indent drops before the line is written, so a closing line prints at the outer level,
      // while ADD_INDENT applies afterwards and only affects the lines that follow.
      if (instruction.flags.contains(REMOVE_INDENT)) indent--
      if (instruction.value != null) {
        if (!instruction.flags.contains(NO_INDENT)) {
          content.append(config.options.indent.repeat(indent))
        }
        content.append(instruction.value)
        if (!instruction.flags.contains(NO_NEWLINE)) {
          content.append('\n')
        }
      }
      if (instruction.flags.contains(ADD_INDENT)) indent++
    }

    return content.toString()
  }

  fun <T> defer(definition: Definition<T>, function: Definition<T>.Content.() -> Unit): Context {
    // Flushing first keeps earlier queued lines ahead of the nested context's output, which is
    // appended once it drains.
    runStack()
    val context = Context(stringifier, indent)
    function(definition.Content(context))
    content.append(context.runStack())
    return context
  }

  private fun <T> populate(value: T, definition: Definition<T>) {
    definition.content?.let { block -> definition.Content(this).block(value) }
  }

}
