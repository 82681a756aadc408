/*
 * Queue entry holding flag bits and an optional value; a null value writes nothing.
 */
package xyz.dranovio.sauce.logic

open class Instruction(var flags: Int, var value: Any? = null)
