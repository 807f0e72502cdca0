/*
 * Runs one screen's action, chosen by the kind given at construction, and also listens to the
 * animal list's search box. For a submitting kind, send casts the activity to that kind's screen
 * and submits the screen's draft through the screen's portal client. On success it reloads the
 * farm info through the same client into the inherited farm field. The query callbacks act only
 * for kind 0; for every other kind they leave the search to its default handling.
 */
package app.farm;

import android.app.Activity;

import androidx.appcompat.widget.SearchView;

import app.ui.AnimalListAdapter;

import at.mkw.bramevel.activities.AnimalsActivity;
import at.mkw.bramevel.activities.DiedAnimalActivity;
import at.mkw.bramevel.activities.NewAnimalActivity;
import at.mkw.bramevel.activities.NewBirthMainActivity;
import at.mkw.bramevel.activities.OrderNorvonexHitActivity;
import at.mkw.bramevel.activities.RemoveAnimalActivity;
import bramevel.hit.ArrivalSaverKt;
import bramevel.hit.DeathSaverKt;
import bramevel.hit.HitResult;
import bramevel.hit.OrderSubmitter;
import bramevel.hit.PortalClient;
import bramevel.hit.RemovalSubmitter;
import coroutines.Blocking;
import model.SubmitResult;
import sender.ResultSender;

import java.util.Locale;

/**
 * The screens' actions, chosen by kind. Kind 0 filters the animal list by the search text. The others
 * send the report of the screen they were made for, with that screen's client and draft: kind 1 a
 * death, 3 an arrival, 4 a plain birth, 5 an ear-tag order, 6 a removal.
 */
public final class ActivityActionHandler extends ResultSender implements SearchView.OnQueryTextListener {
    public final Activity activity;
    public final int kind;

    public ActivityActionHandler(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public SubmitResult send() throws Exception {
        PortalClient client;
        SubmitResult result;
        // Any kind other than 1, 3, 4 and 5 goes to the removal branch, so for kind 6 or any
        // unlisted kind the activity must be a RemoveAnimalActivity, or the cast fails.
        switch (kind) {
            case 1: {
                DiedAnimalActivity died = (DiedAnimalActivity) activity;
                client = died.portalClient;
                // runBlocking holds the calling thread until the suspending save ends, and then
                // its answer is cast to SubmitResult.
                result = (SubmitResult) Blocking.runBlocking((scope, c) -> DeathSaverKt.saveDeath(died.portalClient, died.tagPair, c));
                break;
            }
            case 3: {
                NewAnimalActivity arrival = (NewAnimalActivity) activity;
                client = arrival.httpClient;
                // The arrival saver hands back the portal's answer unchecked.
                result = client.checkResult((HitResult) Blocking.runBlocking((scope, c) -> ArrivalSaverKt.saveArrival(arrival.httpClient, arrival.animalDraft, c)));
                break;
            }
            case 4: {
                NewBirthMainActivity birth = (NewBirthMainActivity) activity;
                client = birth.herdData;
                // The birth is submitted by a direct call, not through runBlocking.
                result = client.submit(birth.birthRecord);
                break;
            }
            case 5: {
                OrderNorvonexHitActivity order = (OrderNorvonexHitActivity) activity;
                client = order.tagService;
                result = (SubmitResult) Blocking.runBlocking((scope, c) -> new OrderSubmitter(order.tagService, order.hitOrder).execute(c));
                break;
            }
            default: {
                RemoveAnimalActivity removal = (RemoveAnimalActivity) activity;
                client = removal.service;
                result = (SubmitResult) Blocking.runBlocking((scope, c) -> new RemovalSubmitter(removal.service, removal.removal).execute(c));
            }
        }
        // The farm info is fetched again only after a successful report; a failed one leaves farm
        // as it was and returns the failure.
        if (result.success) {
            farm = client.fetchInfo();
        }
        return result;
    }

    @Override
    public boolean onQueryTextChange(String text) {
        switch (kind) {
            case 0:
                AnimalListAdapter adapter = ((AnimalsActivity) activity).adapter;
                // The adapter gets the search text in lower case, using German case rules whatever
                // the device's language.
                adapter.filterText = text.toLowerCase(Locale.GERMANY);
                adapter.applyFilterAndSort();
                // Returning true marks the text as handled; any other kind returns false, so the
                // search view keeps its own behaviour.
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean onQueryTextSubmit(String text) {
        // Submitting filters exactly as typing does, so pressing enter changes nothing beyond the
        // last keystroke.
        return onQueryTextChange(text);
    }
}
