/*
 * Single-bit flags, combined with or and tested with contains.
 */
package xyz.dranovio.sauce.logic

const val ADD_INDENT = 1
const val REMOVE_INDENT = 2
const val NO_INDENT = 4
const val NO_NEWLINE = 8
