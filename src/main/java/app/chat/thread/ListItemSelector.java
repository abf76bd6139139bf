/*
 * Maps a list index to the selector's result for the item at that index. With NullThreadSelector
 * this is null for every item, though get still runs and throws for an index outside the list.
 */
package app.chat.thread;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListItemSelector extends Lambda implements Function1 {
    public final List $items;
    public final Function1 $mapper;

    public ListItemSelector(List list, NullThreadSelector nullThreadSelector) {
        super(1);
        this.$mapper = nullThreadSelector;
        this.$items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.$mapper.invoke(this.$items.get(((Number) obj).intValue()));
    }
}
