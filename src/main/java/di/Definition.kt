package di

/**
 * How a scope makes one class: the factory runs on every resolve, with the caller's parameters.
 */
class Definition<T : Any>(private val factory: (Parameters) -> T) {
    fun create(params: Parameters): T = factory(params)
}
