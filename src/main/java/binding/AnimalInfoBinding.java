/*
 * Holds the views of the animal_info layout, looked up by id once in the constructor so callers
 * read fields instead of searching again. inflate is the only way to get an instance, and it
 * inflates without a parent, so the root has no parent layout params until a caller attaches it.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import at.mkw.bramevel.R;
import at.mkw.bramevel.ui.TitleFlowIndicator;
import at.mkw.bramevel.ui.ViewFlow;

/** The views of the layout animal_info, found once. */
public final class AnimalInfoBinding {
    public final View root;
    public final EditText country;
    public final EditText number;
    public final Button search;
    public final TextView message;
    public final TitleFlowIndicator indicator;
    public final ViewFlow flow;

    /**
     * A field is null when the inflated layout has no view with that id.
     */
    private AnimalInfoBinding(View root) {
        this.root = root;
        country = root.findViewById(R.id.animal_info_country);
        number = root.findViewById(R.id.animal_info_number);
        search = root.findViewById(R.id.animal_info_search);
        message = root.findViewById(R.id.animal_info_message);
        indicator = root.findViewById(R.id.animal_info_indicator);
        flow = root.findViewById(R.id.animal_info_flow);
    }

    public static AnimalInfoBinding inflate(LayoutInflater inflater) {
        return new AnimalInfoBinding(inflater.inflate(R.layout.animal_info, null));
    }
}
