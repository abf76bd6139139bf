/*
 * Keeps one class-to-definition map per scope. register adds a definition once per class, resolve
 * looks it up and has it create an instance from the given parameters, and inject defers that
 * resolve until first read. Two scopes are equal only when their random scopeId matches.
 */
package di.scope

import di.Definition
import di.DefinitionException
import di.Parameters
import java.util.UUID
import kotlin.reflect.KClass

internal class DependencyScope {
    val scopeId = UUID.randomUUID()

    val definitions = HashMap<KClass<*>, Definition<*>>()

    fun <T : Any> register(clazz: KClass<T>, definition: Definition<T>) {
        // A second registration for the same class throws instead of overwriting the first.
        if (definitions.containsKey(clazz)) {
            throw DefinitionException("definition already registered for class $clazz")
        }

        definitions[clazz] = definition
    }

    fun <T : Any> resolve(clazz: KClass<T>, params: Parameters): T {
        val definition = definitions[clazz]
                ?: throw DefinitionException("definition for $clazz not present")

        return definition.create(params) as T
    }

    fun <T : Any> inject(clazz: KClass<T>, params: Parameters): Lazy<T> {
        // The synchronized lazy resolves once, even under concurrent first reads, and later reads
        // reuse that value.
        return lazy(LazyThreadSafetyMode.SYNCHRONIZED) { resolve<T>(clazz, params) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DependencyScope) return false

        if (scopeId != other.scopeId) return false

        return true
    }

    override fun hashCode() = scopeId.hashCode()

    override fun toString(): String {
        return "SeldevelScope(scopeId=$scopeId)"
    }

}
