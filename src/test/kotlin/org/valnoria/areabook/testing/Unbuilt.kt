package org.valnoria.areabook.testing

import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import sun.misc.Unsafe

/**
 * A collaborator the path under test never calls, so a service with a wide constructor can be built
 * without its whole graph: interfaces answer every call with UnsupportedOperationException, classes
 * are allocated without running a constructor (their fields stay unset).
 */
inline fun <reified T : Any> unbuilt(): T = unbuilt(T::class.java)

fun <T : Any> unbuilt(type: Class<T>): T {
    if (type.isInterface) {
        return type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            throw UnsupportedOperationException("${type.simpleName}.${method.name} is not used here")
        })
    }
    check(!Modifier.isAbstract(type.modifiers)) { "${type.name} is abstract" }
    val field = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }
    return type.cast((field.get(null) as Unsafe).allocateInstance(type))
}
