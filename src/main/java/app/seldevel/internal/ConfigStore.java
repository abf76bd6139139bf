package app.seldevel.internal;

import app.element.ElementSelector;

import java.util.LinkedHashMap;

public interface ConfigStore {
    /**
     * A LinkedHashMap iterates in insertion order.
     */
    LinkedHashMap getEntries();

    int indexOf(ElementSelector selector);
}
