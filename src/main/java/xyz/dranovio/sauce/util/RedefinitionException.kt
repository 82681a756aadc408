/*
 * Unchecked exception; its message is passed on to RuntimeException.
 */
package xyz.dranovio.sauce.util

class RedefinitionException(msg: String, clazz: Class<*>) : RuntimeException(msg)
