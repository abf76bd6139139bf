package di

import di.scope.DependencyScope

/** Factory that answers with the scope itself, so definitions can resolve their own scope. */
internal class ScopeProvider(private val scope: DependencyScope) : (Parameters) -> DependencyScope {
    override fun invoke(params: Parameters): DependencyScope = scope
}
