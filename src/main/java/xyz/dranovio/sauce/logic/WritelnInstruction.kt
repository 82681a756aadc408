/*
 * Writes its value as a line; each operator ors in a bit, so +x then !x gives flags 1 or 8 = 9.
 */
package xyz.dranovio.sauce.logic

class WritelnInstruction(value: Any?) : Instruction(0, value) {
  operator fun unaryPlus() = apply { flags = flags or ADD_INDENT }
  operator fun unaryMinus() = apply { flags = flags or REMOVE_INDENT }
  operator fun not() = apply { flags = flags or NO_NEWLINE }
}
