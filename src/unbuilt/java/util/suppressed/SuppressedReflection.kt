/*
 * Looks up Throwable's public addSuppressed(Throwable) method through reflection once, when the
 * object is first used, and leaves addSuppressedMethod null if the runtime has no such method.
 */
package util.suppressed

import java.lang.reflect.Method

public object SuppressedReflection {
    @JvmField
    public val addSuppressedMethod: Method? =
        Throwable::class.java.methods.find { method ->
            method.name == "addSuppressed" &&
                method.parameterTypes.singleOrNull() == Throwable::class.java
        }

    init {
        // Looked up, but the result is not kept
        Throwable::class.java.methods.find { method ->
            method.name == "getSuppressed"
        }
    }
}
