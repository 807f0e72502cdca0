/*
 * Feeds a ViewFlow two fixed pages built from animalInfo.details. getView inflates both pages
 * once, then rebuilds the requested page's text on every call. Each label is paired with the value
 * at the same position of a parallel array. The second page adds one dated line per portal message
 * after its rows, and getPageTitle reads titles by the same position.
 */
package ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import at.mkw.bramevel.R;
import at.mkw.bramevel.ui.TitleFlowIndicator;

import bramevel.hit.HitMessage;
import bramevel.hit.Race;

import kotlinx.datetime.ConvertersKt;
import model.RaceLabels;

import model.AnimalDetails;
import model.AnimalInfo;
import model.Farm;
import model.Sex;

import titles.TitleProvider;

import java.text.SimpleDateFormat;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;

/**
 * The two pages of the animal info: the animal's own data, then its movements and the portal's
 * messages about it. A value the portal doesn't give shows as {@link #emptyValue}.
 */
public final class AnimalInfoAdapter extends BaseAdapter implements TitleProvider {
    private static final int[] FIRST_LABELS = {R.string.animal_info_norvonex, R.string.animal_info_name,
            R.string.animal_info_sex, R.string.animal_info_birth, R.string.animal_info_race,
            R.string.animal_info_mother, R.string.animal_info_origin, R.string.animal_info_gve};
    private static final int[] SECOND_LABELS = {R.string.animal_info_arrival, R.string.animal_info_arrival_type,
            R.string.animal_info_previous_farm, R.string.animal_info_leaving, R.string.animal_info_leaving_type,
            R.string.animal_info_new_farm};

    public View firstPage;
    public View secondPage;
    /** The portal's messages about the animal, shown on the second page. */
    public ArrayList items;
    public String emptyValue;
    public Context context;
    public AnimalInfo animalInfo;
    public Farm farm;
    public String[] titles;
    public TitleFlowIndicator indicator;

    @Override
    public int getCount() {
        // There are always two pages, so titles needs at least two entries.
        return 2;
    }

    @Override
    public Object getItem(int position) {
        // Null until getView has run once.
        return position == 0 ? firstPage : secondPage;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Both pages come from the same layout and are inflated only on the first call, then
        // reused.
        if (firstPage == null) {
            firstPage = LayoutInflater.from(context).inflate(R.layout.animal_info_page, parent, false);
            secondPage = LayoutInflater.from(context).inflate(R.layout.animal_info_page, parent, false);
        }
        AnimalDetails details = animalInfo.details;
        StringBuilder text = new StringBuilder();
        if (position == 0) {
            // Values must stay in FIRST_LABELS order; with no details every value is null and each
            // row shows emptyValue. Race.valueOf throws unless details.race names a Race constant
            // exactly, and any sex but MALE shows the female label.
            rows(text, FIRST_LABELS, details == null ? new Object[FIRST_LABELS.length] : new Object[]{details.norvoNex,
                    details.name, context.getString(details.sex == Sex.MALE ? R.string.animal_info_male : R.string.animal_info_female),
                    date(details.dateOfBirth), RaceLabels.label(Race.valueOf(details.race)), details.norvoNexMother,
                    details.countryOfOrigin, details.gve});
            ((TextView) firstPage.findViewById(R.id.animal_info_text)).setText(text);
            return firstPage;
        }
        rows(text, SECOND_LABELS, details == null ? new Object[SECOND_LABELS.length] : new Object[]{date(details.arrivalDate),
                details.arrivalType, details.previousFarm, date(details.leavingDate), details.leavingType, details.newFarm});
        // items is refilled from the current details on each second-page call, so it holds no
        // earlier animal's messages; it must be non-null before that call.
        items.clear();
        if (details != null && details.items != null) {
            items.addAll(details.items);
        }
        for (Object item : items) {
            HitMessage message = (HitMessage) item;
            // Each message adds a line with its date as dd.MM.yyyy, its type and its text, after
            // the label rows.
            text.append('\n').append(ConvertersKt.toJavaLocalDate(message.date).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))).append(' ')
                    .append(message.type).append(": ").append(message.message);
        }
        ((TextView) secondPage.findViewById(R.id.animal_info_text)).setText(text);
        return secondPage;
    }

    private void rows(StringBuilder text, int[] labels, Object[] values) {
        for (int i = 0; i < labels.length; i++) {
            // Each row is label, colon, value and newline; a null value prints emptyValue, so
            // values must be at least as long as labels.
            text.append(context.getString(labels[i])).append(": ").append(values[i] == null ? emptyValue : values[i]).append('\n');
        }
    }

    private static String date(Date date) {
        // A null date stays null, so rows prints emptyValue; each call makes its own
        // SimpleDateFormat, so no formatter state is shared.
        return date == null ? null : new SimpleDateFormat("dd.MM.yyyy").format(date);
    }

    @Override
    public String getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public void onIndicatorSet(TitleFlowIndicator indicator) {
        this.indicator = indicator;
    }
}
