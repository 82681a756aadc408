/*
 * Raised when a conversion for the class in key is registered twice.
 */
package xyz.dranovio.sauce

import kotlin.reflect.KClass

class KeyAlreadyExistsException(val key: KClass<*>, msg: String) : Exception(msg)
