/*
 * Writes no text; unary plus or minus replaces its flags with one indent change.
 */
package xyz.dranovio.sauce.logic

class IndentInstruction : Instruction(ADD_INDENT) {

  operator fun unaryPlus() = apply { flags = ADD_INDENT }
  operator fun unaryMinus() = apply { flags = REMOVE_INDENT }

}
