package app.seldevel.internal;

/**
 * Ordinals follow the order NONE, INFO, DEBUG. SeldevelConfig always uses NONE.
 */
public enum LogLevel {
    NONE,
    INFO,
    DEBUG
}
