package app.farm;

import android.app.Activity;

import at.mkw.bramevel.activities.DiedAnimalActivity;
import at.mkw.bramevel.activities.NewAnimalActivity;
import at.mkw.bramevel.activities.NewBirthMainActivity;
import at.mkw.bramevel.activities.OrderNorvonexHitActivity;
import at.mkw.bramevel.activities.RemoveAnimalActivity;
import bramevel.hit.ArrivalSaverKt;
import bramevel.hit.DeathSaverKt;
import bramevel.hit.HitResult;
import bramevel.hit.OrderReasonSubmitter;
import bramevel.hit.PortalClient;
import bramevel.hit.RemovalDateSubmitter;
import coroutines.Blocking;
import model.SubmitResult;
import sender.ResultSender;

/**
 * Sends the report of the screen it was made for, with that screen's client and draft: kind 1 a death,
 * 3 an arrival, 4 a plain birth, 5 an ear-tag order, 6 a removal. (Kind 0 is the animal search.)
 */
public final class ActivityActionHandler extends ResultSender {
    public final Activity activity;
    public final int kind;

    public ActivityActionHandler(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public SubmitResult send() {
        PortalClient client;
        SubmitResult result;
        switch (kind) {
            case 1: {
                DiedAnimalActivity died = (DiedAnimalActivity) activity;
                client = died.validator;
                result = (SubmitResult) Blocking.runBlocking((scope, c) -> DeathSaverKt.saveDeath(died.validator, died.tagPair, c));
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
                result = client.submit(birth.birthRecord);
                break;
            }
            case 5: {
                OrderNorvonexHitActivity order = (OrderNorvonexHitActivity) activity;
                client = order.tagService;
                result = (SubmitResult) Blocking.runBlocking((scope, c) -> new OrderReasonSubmitter(order.tagService, order.hitOrder).execute(c));
                break;
            }
            default: {
                RemoveAnimalActivity removal = (RemoveAnimalActivity) activity;
                client = removal.service;
                result = (SubmitResult) Blocking.runBlocking((scope, c) -> new RemovalDateSubmitter(removal.service, removal.removal).execute(c));
            }
        }
        if (result.success) {
            farm = client.fetchInfo();
        }
        return result;
    }
}
