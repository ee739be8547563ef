/*
 * Pairs a Class, which may be null, with the function that builds a T from Extras.
 */
package lifecycle.extras

public class ViewModelInitializer<T> public constructor(
    @JvmField public val clazz: Class<T>?,
    @JvmField public val initializer: (Extras) -> T,
)
