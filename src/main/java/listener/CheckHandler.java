/*
 * Keeps a button's enabled state equal to a compound button's checked state on every change. The
 * starting state is not set here.
 */
package listener;

import android.widget.Button;
import android.widget.CompoundButton;

/** The button can be used while the box is checked. */
public final class CheckHandler implements CompoundButton.OnCheckedChangeListener {
    public final Button button;

    public CheckHandler(Button button) {
        this.button = button;
    }

    @Override
    public void onCheckedChanged(CompoundButton box, boolean checked) {
        button.setEnabled(checked);
    }
}
