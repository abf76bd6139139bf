package app.binding.callback

/**
 * Written from its callers (CreateGameBinding2, CreateEventBindingImpl, ViewExtensionsKt): the callback
 * data binding generates for a WidgetCreateEventField click listener. Invoking it passes the id of
 * the bound expression to the binding.
 */
class FieldClickListener(private val handler: FieldClickHandler, private val sourceId: Int) : () -> Unit {

    interface FieldClickHandler {
        fun onFieldClick(id: Int)
    }

    override fun invoke() = handler.onFieldClick(sourceId)
}
