/*
 * Looks up one animal on the portal by its ear mark and shows the result in a page flow. onCreate
 * reads the farm from the intent, wires the search button to the typed country and number, and
 * searches at once when an ear mark came with the intent. search logs in with the farm's number
 * and password and runs the lookup on a new thread. show then moves the details and the message
 * onto the UI thread, so the flow's adapter redraws its pages.
 */
package app.farm;

import android.os.Bundle;

import at.mkw.bramevel.App;
import at.mkw.bramevel.R;
import at.mkw.bramevel.ui.TitleFlowIndicator;
import at.mkw.bramevel.ui.ViewFlow;

import binding.AnimalInfoBinding;

import bramevel.hit.PortalClient;
import bramevel.hit.ProfileMapper;

import coroutines.Blocking;

import model.AnimalDetails;
import model.EarMark;
import model.Farm;

import ui.AnimalInfoAdapter;

/**
 * The animal info screen: an ear mark is entered (or comes as the extra "norvoNex"), the portal's
 * details of that animal fill the pages of {@link #flow}, and a message tells when there are none.
 */
public class AnimalInfoBaseActivity extends BaseActivity {
    public Farm farm;
    public EarMark norvonex;
    public String errorMessage;
    public AnimalInfoBinding binding;
    public ViewFlow flow;
    public TitleFlowIndicator flowIndicator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // search reads the farm number and password from this, so the screen must be started with
        // the "farm" extra.
        farm = (Farm) getIntent().getSerializableExtra("farm");
        binding = AnimalInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        flow = binding.flow;
        flowIndicator = binding.indicator;
        flow.setFlowIndicator(flowIndicator);
        binding.search.setOnClickListener(view -> search(new EarMark(
                binding.country.getText().toString().trim(), binding.number.getText().toString().trim())));
        // The answer comes back through the main thread's queue, so after the subclass has set the adapter.
        EarMark given = (EarMark) getIntent().getSerializableExtra("norvoNex");
        if (given != null) {
            binding.country.setText(given.country);
            binding.number.setText(given.number);
            // The fields are filled first, so the given ear mark can be seen in them as well as
            // searched.
            search(given);
        }
    }

    /** Asks the portal for the animal in the background, then shows its details or why there are none. */
    public void search(EarMark earMark) {
        norvonex = earMark;
        // Each search builds a fresh portal client with the farm's login.
        PortalClient client = App.createPortalClient(farm.farmNumber, farm.password);
        // runBlocking waits until the lookup ends, so the lookup runs on its own thread rather
        // than on the UI thread.
        new Thread(() -> {
            AnimalDetails details = null;
            String message;
            try {
                details = (AnimalDetails) Blocking.runBlocking((scope, continuation) -> new ProfileMapper(client, earMark).execute(continuation));
                // A null answer means the portal has no such animal; it gives the "unknown"
                // message with the formatted ear mark. Found details get an empty message, which
                // clears the text of an earlier search.
                message = details == null ? getString(R.string.animal_info_unknown, EarMark.Companion.format(earMark)) : "";
            } catch (Exception e) {
                // Any failure, including a network one, gives the "failed" message with the
                // exception's text, and details stay null, so the pages show no animal.
                message = getString(R.string.animal_info_failed, e.getMessage());
            }
            show(details, message);
        }).start();
    }

    private void show(AnimalDetails details, String message) {
        // Views may only be touched on the UI thread, so the background thread hands the result
        // over here.
        runOnUiThread(() -> {
            errorMessage = message;
            binding.message.setText(message);
            // The flow's adapter must be an AnimalInfoAdapter, or the cast fails; the change
            // notice makes the ViewFlow rebuild its pages.
            AnimalInfoAdapter adapter = (AnimalInfoAdapter) flow.adapter;
            adapter.animalInfo.details = details;
            adapter.notifyDataSetChanged();
        });
    }
}
