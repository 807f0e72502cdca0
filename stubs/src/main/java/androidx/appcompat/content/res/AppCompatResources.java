// Stands in for appcompat's AppCompatResources (androidx.appcompat.content.res.AppCompatResources, AAR only): the framework's drawable loading.
package androidx.appcompat.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class AppCompatResources {
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
