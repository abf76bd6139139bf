package di

import scope.ScopeBuilder

/** A set of definitions installed into a scope through its builder. */
interface Module {
    fun install(builder: ScopeBuilder)
}
