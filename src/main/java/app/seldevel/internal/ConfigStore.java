package app.seldevel.internal;

import app.element.ElementSelector;

import java.util.LinkedHashMap;
import java.util.Map;

public interface ConfigStore {
    /**
     * A LinkedHashMap iterates in insertion order.
     * Typed as Map so that ElementSelector's Kotlin override (filter and mapValues, a LinkedHashMap) fits.
     */
    Map getEntries();

    int indexOf(ElementSelector selector);
}
