package app.bracket;

/**
 * One straight segment between two cards of the bracket, drawn by TournamentBracketView.onDraw.
 */
public final class ConnectorLine {
    public final float startX;
    public final float startY;
    public final float stopX;
    public final float stopY;

    public ConnectorLine(float startX, float startY, float stopX, float stopY) {
        this.startX = startX;
        this.startY = startY;
        this.stopX = stopX;
        this.stopY = stopY;
    }
}
