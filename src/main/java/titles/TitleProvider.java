/*
 * Maps a page index to its title and is told which indicator shows them.
 */
package titles;

import at.mkw.bramevel.ui.TitleFlowIndicator;

/** Gives the pages of a ViewFlow their titles. */
public interface TitleProvider {
    String getPageTitle(int position);

    /** Called when an indicator starts showing this provider's titles. */
    void onIndicatorSet(TitleFlowIndicator indicator);
}
