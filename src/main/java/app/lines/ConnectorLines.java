package app.lines;

import android.graphics.Rect;

import app.bracket.ConnectorLine;

import java.util.ArrayList;
import java.util.List;

/**
 * The elbow that joins a feeder card to the card of the game it feeds: out from the middle of the
 * feeder's right edge by halfMargin, then up or down, then into the middle of the target's left
 * edge.
 */
public final class ConnectorLines {
    private ConnectorLines() {
    }

    public static List<ConnectorLine> create(int halfMargin, Rect from, Rect to, int cardHeight) {
        float fromY = from.top + cardHeight / 2f;
        float toY = to.top + cardHeight / 2f;
        float elbowX = from.right + halfMargin;
        List<ConnectorLine> lines = new ArrayList<>(3);
        lines.add(new ConnectorLine(from.right, fromY, elbowX, fromY));
        lines.add(new ConnectorLine(elbowX, fromY, elbowX, toY));
        lines.add(new ConnectorLine(elbowX, toY, to.left, toY));
        return lines;
    }
}
