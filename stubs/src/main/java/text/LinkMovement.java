// Stands in for LinkMovementMethod.getInstance() as R8 inlined it: the framework's link movement, one shared instance.
package text;

import android.text.method.LinkMovementMethod;

public class LinkMovement extends LinkMovementMethod {
    public static LinkMovement instance;
}
