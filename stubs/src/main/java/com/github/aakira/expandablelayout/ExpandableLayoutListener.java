// Stands in for aakira's expandable-layout (not on Maven Central): told when the layout has opened or closed.
package com.github.aakira.expandablelayout;

/**
 * Has two callbacks, whereas aakira's listener also has onAnimationStart, onAnimationEnd,
 * onPreOpen and onPreClose.
 */
public interface ExpandableLayoutListener {
    void onOpened();

    void onClosed();
}
