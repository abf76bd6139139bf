package di

import di.scope.DependencyScope

/** The SDK's registered modules (installed after the config module) and the scopes built so far. */
internal object ModuleRegistry {
    val modules: List<Module> = emptyList()

    val scopes: MutableList<DependencyScope> = mutableListOf()
}
