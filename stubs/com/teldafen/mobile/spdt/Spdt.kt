// Stand-in for the flavor framework: the current flavor, the factories that give each flavor's
// implementation, and the delegate that finds them.
package com.teldafen.mobile.spdt

import com.teldafen.mobile.spdt.annotation.SpdtIndex
import java.util.ServiceLoader
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

object Spdt {
    /**
     * The flavor the build runs as, named by the system property "spdt.flavor": a class of
     * spdt.annotation by its simple name, or any class by its full name.
     */
    @JvmStatic
    fun currentFlavor(): Any {
        val name = System.getProperty("spdt.flavor")
            ?: throw IllegalStateException("No flavor set in the system property spdt.flavor")
        val className = if (name.contains('.')) name else "com.teldafen.mobile.spdt.annotation.$name"
        return Class.forName(className).getDeclaredConstructor().newInstance()
    }
}

interface SpdtExpectToActualFactory<T> {
    fun create(): T?
}

/**
 * Gives what the registered factory whose @SpdtIndex names [cls] creates for the current flavor.
 */
class SpdtProxy<T : Any>(private val cls: Class<T>) : ReadOnlyProperty<Any?, T> {
    private val actual: T by lazy {
        val factory = ServiceLoader.load(SpdtExpectToActualFactory::class.java, cls.classLoader)
            .firstOrNull { it.javaClass.getAnnotation(SpdtIndex::class.java)?.clsName == cls.name }
            ?: throw IllegalStateException("No SpdtExpectToActualFactory for ${cls.name}")
        cls.cast(factory.create() ?: throw IllegalStateException("No ${cls.name} for flavor ${Spdt.currentFlavor()}"))
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = actual
}
