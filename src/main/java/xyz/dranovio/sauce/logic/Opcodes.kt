package xyz.dranovio.sauce.logic

/* format flags */
const val WRITELN: Byte = 0b0100

/* directives */
const val WRITE: Byte    = 0b00 // write text
