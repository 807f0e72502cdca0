package app.state;

/**
 * The one state that stands for "no super state".
 */
public final class EmptyState extends SavedState {
}
