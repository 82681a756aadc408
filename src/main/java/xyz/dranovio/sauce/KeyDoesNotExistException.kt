/*
 * Raised when converting a value whose class has no registered conversion.
 */
package xyz.dranovio.sauce

import kotlin.reflect.KClass

class KeyDoesNotExistException(val key: KClass<*>, msg: String) : Exception(msg)
