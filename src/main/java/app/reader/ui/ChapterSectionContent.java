/*
 * Lambda that passes each child of a column block, in list order, to ItemContent.renderItem. It
 * calls only w() when the masked flag equals 2 and r() is true, and an empty children list renders
 * nothing.
 */
package app.reader.ui;

import app.content.Block;

import ii.Unit;

import l0.e0_2;

import app.functions.Function2;

import vi.Lambda;

/**
 * Renders a chapter section's Column with child items.
 */
public final class ChapterSectionContent extends Lambda implements Function2 {
    public final Block.Column section;

    public ChapterSectionContent(Block.Column section) {
        super(2);
        this.section = section;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        l0.j_2 composer = (l0.j_2) first;
        if ((((Number) second).intValue() & 11) == 2 && composer.r()) {
            composer.w();
        } else {
            e0_2.b traceMarker = e0_2.a_5;
            for (Block item : this.section.children) {
                ItemContent.renderItem(item, null, null, composer, 8, 3);
            }
            e0_2.b traceMarkerEnd = e0_2.a_5;
        }
        return Unit.INSTANCE;
    }
}
