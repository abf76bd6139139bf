/*
 * Keeps a two-way mapping between three Priority constants and the integers 0, 1 and 2, and
 * converts in either direction, throwing when a value or constant has no entry.
 */
package app.priority;

import android.util.SparseArray;

import androidx.appcompat.widget.i1_2;

import java.util.HashMap;

import k8.Priority;

public final class PriorityMapping {

    /**
     * Filled only by inverting valueByPriority in the static block, so both maps always hold the
     * same three pairs.
     */
    public static final SparseArray<Priority> priorityByValue;
    public static final HashMap<Priority, Integer> valueByPriority;

    static {
        priorityByValue = new SparseArray<>();
        valueByPriority = new HashMap<>();
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);

        for (Priority priority : valueByPriority.keySet()) {
            priorityByValue.append(valueByPriority.get(priority), priority);
        }
    }

    /**
     * Example: priorityForValue(2) returns HIGHEST, while 3 or -1 throws IllegalArgumentException.
     */
    public static Priority priorityForValue(int value) {
        Priority priority = priorityByValue.get(value);
        if (priority == null) {
            throw new IllegalArgumentException(i1_2.a("Unknown Priority for value ", value));
        }
        return priority;
    }

    /**
     * A null or unmapped constant throws.
     */
    public static int valueForPriority(Priority priority) {
        final Integer value = valueByPriority.get(priority);
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }
}
