package xyz.dranovio.sauce.logic

/* indent flags */
const val ADD_INDENT: Byte = 0b0001
/**
 * Each flag takes its own bit, so flags combine with OR.
 */
const val REMOVE_INDENT: Byte = 0b0010

/* format flags */
const val WRITELN: Byte = 0b0100
const val NO_NEWLINE: Byte = 0b1000

/* directives */
const val WRITE: Byte    = 0b00 // write text
