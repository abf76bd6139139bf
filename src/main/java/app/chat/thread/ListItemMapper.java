/*
 * Maps a list index to the selector's result for the item at that index. With ThreadSelector that
 * result is the thread's id, and an index outside the list throws from get.
 */
package app.chat.thread;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListItemMapper extends Lambda implements Function1 {
    public final List $items;
    public final Function1 $mapper;

    public ListItemMapper(List list, ThreadSelector threadSelector) {
        super(1);
        this.$mapper = threadSelector;
        this.$items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.$mapper.invoke(this.$items.get(((Number) obj).intValue()));
    }
}
