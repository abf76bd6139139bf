/*
 * An unchecked exception that carries only a message.
 */
package di

class DefinitionException(message: String) : RuntimeException(message)
