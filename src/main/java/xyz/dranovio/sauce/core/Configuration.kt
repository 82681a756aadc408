package xyz.dranovio.sauce.core

import xyz.dranovio.sauce.util.RedefinitionException
import xyz.dranovio.sauce.util.UndefinedConversionException

/**
 * Class used to define the behavior of Sauce stringifiers. Configurations put
 * conversions from classes to their behaviors in "definitions."
 */
abstract class Configuration(configure: (Configuration) -> Unit) {
    /**
     * Map of all of the defined classes and their definitions, used in serialization.
     */
    val definitions = mutableMapOf<Class<*>, Definition<*>>()

    /**
     * Options used during serialization.
     */
    val options = Options()

    init {
        // The callback runs during construction, before subclass properties are initialised, so it
        // should only touch definitions and options.
        configure(this)
    }

    /**
     * Function to get the conversion for a class.
     */
    inline fun <reified T> get(): Definition<T> {
        val clazz = T::class.java

        // Lookup is by exact Class, so a subtype or a nullable use of a defined class throws here.
        if (clazz !in definitions)
            throw UndefinedConversionException(
                "Class ${T::class} is not defined in ${this::class}",
                clazz
            )
        else return definitions[clazz] as Definition<T>
    }

    /**
     * Function to create a conversion for a class.
     */
    inline fun <reified T> define(
        definition: Definition<T>.() -> Unit
    ) {
        val clazz = T::class.java

        // A redefinition check only applies when allowRedefinition is false; otherwise the new
        // definition replaces the old one for the same class.
        if (clazz in definitions && !options.allowRedefinition)
            throw RedefinitionException(
                "Class ${T::class} is already defined in ${this::class}",
                clazz
            )

        definitions[clazz] = Definition<T>(this)
            .apply(definition)
    }
}
