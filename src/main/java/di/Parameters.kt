package di

/** Values handed to a definition's factory when a class is resolved. */
class Parameters(vararg val values: Any?)
