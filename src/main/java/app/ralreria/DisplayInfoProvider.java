package app.ralreria;

/**
 * What DisplayInfo is handed out as: the application context and its display metrics, held by
 * the implementation. Written from its one implementation (DisplayInfo), which adds no members.
 */
public interface DisplayInfoProvider {
}
