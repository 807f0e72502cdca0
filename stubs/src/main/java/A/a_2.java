// Stands in for appcompat's AppCompatResources (obfuscated name): the framework's drawable loading.
package A;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a_2 {
    /** getDrawable. */
    public static Drawable b(Context context, int id) {
        return context.getDrawable(id);
    }
}
