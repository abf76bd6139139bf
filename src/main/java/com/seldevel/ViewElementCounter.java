/*
 * Recursively collects pairs of a view element and the index its config store reports for a
 * selector, walking the tree depth-first so each parent's pair comes before its descendants'
 * pairs.
 */
package com.seldevel;

import app.seldevel.internal.ConfigStore;

import app.element.ElementSelector;

import ii.j_2;

import java.util.ArrayList;
import java.util.List;

import vi.i_2;

public final class ViewElementCounter {
    // Walks the element tree and pairs every element with its positive match count for the selector.
    public static final ArrayList collectElementCounts(ViewElement viewElement, ElementSelector elementSelector) {
        i_2.f(viewElement, "<this>");
        ArrayList arrayList = new ArrayList();
        ConfigStore configStore = viewElement.configStore;
        if (configStore != null) {
            int indexOf = configStore.indexOf(elementSelector);
            // Only indexes above zero are kept, so a result of 0 or below adds no pair; for
            // example, indexOf returning 3 adds the pair (element, 3).
            if (indexOf > 0) {
                arrayList.add(new j_2(viewElement, Integer.valueOf(indexOf)));
            }
        }
        List<ViewElement> list = viewElement.children;
        // A null children list ends the recursion at that element, and each child's results are
        // appended in list order.
        if (list != null) {
            for (ViewElement viewElement2 : list) {
                arrayList.addAll(collectElementCounts(viewElement2, elementSelector));
            }
        }
        return arrayList;
    }
}
