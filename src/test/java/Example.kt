/*
 * Renders a Menu as its title and an opening brace, each Dish one indent deeper as "name: spice
 * N", then a closing brace, and prints one two-dish example.
 */
import xyz.dranovio.sauce.core.Configuration
import xyz.dranovio.sauce.core.stringifier

data class Dish(val name: String, val spice: Int)
data class Menu(val title: String, val dishes: List<Dish>)

object MenuConfiguration : Configuration({ config ->
    config.options.indent = "  "
    config.define<Dish> { content { dish -> writeln("${dish.name}: spice ${dish.spice}") } }
    config.define<Menu> {
        content { menu ->
            +writeln("${menu.title} {")
            convertAll(menu.dishes)
            -writeln("}")
        }
    }
})

fun main() {
    val sauce = stringifier(MenuConfiguration)
    print(sauce(Menu("Lunch", listOf(Dish("Soup", 1), Dish("Curry", 3)))))
}
