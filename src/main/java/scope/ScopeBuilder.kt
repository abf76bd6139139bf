package scope

import di.Definition
import di.Parameters
import di.scope.DependencyScope
import kotlin.reflect.KClass

/** Registers definitions into one scope while modules are installed. */
class ScopeBuilder internal constructor(internal val scope: DependencyScope) {
    fun <T : Any> define(clazz: KClass<T>, factory: (Parameters) -> T) {
        scope.register(clazz, Definition(factory))
    }
}
