/*
 * Keeps a text view in step with a ViewFlow's page by asking a TitleProvider for the title of each
 * shown page.
 */
package at.mkw.bramevel.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import titles.TitleProvider;

/** Shows the title of the page that a ViewFlow shows. */
public class TitleFlowIndicator extends TextView {
    public TitleProvider titleProvider;

    public TitleFlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitleProvider(TitleProvider provider) {
        titleProvider = provider;
        // The provider learns of the indicator before the first title is set.
        provider.onIndicatorSet(this);
        // The first page's title shows at once.
        onPageChanged(0);
    }

    public void onPageChanged(int position) {
        // Without a provider the text stays as it is.
        if (titleProvider != null) setText(titleProvider.getPageTitle(position));
    }
}
