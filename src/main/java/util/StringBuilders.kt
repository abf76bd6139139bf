package util

/** Written from its callers (the editevent.flow picker actions' toString): appends the value and the closing character. */
object StringBuilders {
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()
}
