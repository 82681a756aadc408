package xyz.dranovio.sauce.core

/**
 * Options used by stringifiers and configurations.
 */
data class Options(
            /**
             * The string used to indent a line.
             */
    var indent: String = "\t",
            /**
             * Determines if a configuration class allows definitions to be redefined.
             */
            var allowRedefinition: Boolean = false
)
