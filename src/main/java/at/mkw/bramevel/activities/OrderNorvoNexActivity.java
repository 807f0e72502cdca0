/*
 * Builds an order from a picked ear mark and a count of 1 to 3, then sends it. The ear mark comes
 * from NorvoNexSelectionActivity as request 0. The count comes from radio buttons, and each change
 * calls updateOrderButton, which enables the order button only while isValid passes. Pressing
 * order builds a confirmation text from the count and the current date and time. A
 * ChronicWriteTask then runs on a new thread. The task is kept so that onDestroy can close its
 * progress dialog. The farm comes from the "farm" extra or from the saved state, and it is used to
 * create the portal client.
 */
package at.mkw.bramevel.activities;

import bramevel.hit.PortalClient;

import app.farm.BaseActivity;
import app.farm.ActivityActionHandler;
import app.farm.AnimalRole;

import model.EarMark;
import model.Farm;
import model.TransferInfo;

import app.dialog.ChronicWriteTask;

import tracking.TrackingEvent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import at.mkw.bramevel.App;
import at.mkw.bramevel.R;

import app.validation.RecordFieldValidator;
import app.validation.ValidationException;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OrderNorvoNexActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Used only through isValid, which subclasses may override to check something else.
     */
    public final RecordFieldValidator validator = new RecordFieldValidator(2);

    public PortalClient tagService;
    public TransferInfo order;
    public TextView norvoNexText;

    public View selectNorvoNexButton;
    public Button orderButton;
    public Button closeButton;

    public RadioButton countOneButton;
    public RadioButton countTwoButton;
    public RadioButton countThreeButton;

    public ChronicWriteTask orderTask;

    public SimpleDateFormat dateFormat;
    public Farm farm;

    /**
     * A ValidationException is only printed, so the button keeps its previous enabled state.
     */
    public final void updateOrderButton() {
        try {
            orderButton.setEnabled(isValid());
        } catch (ValidationException e) {
            e.printStackTrace();
        }
    }

    /**
     * The single check point for the order button. OrderNorvonexHitActivity overrides it to
     * validate its own order object.
     */
    public boolean isValid() throws ValidationException {
        return validator.validate(order);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // returning here from eartag selection
        if (requestCode == 0 && resultCode == RESULT_OK) {
            // Request 0 is the norvonex selection. A missing norvonex leaves both the text and the
            // order unchanged.
            EarMark norvonex = (EarMark) data.getExtras().getSerializable("norvoNex");
            if (norvonex != null) {
                norvoNexText.setText(EarMark.Companion.format(norvonex));
                order.norvoNex = norvonex;

                updateOrderButton();
            }
            return;
        }
    }

    @Override
    public void onClick(View v) {

        // The picked ear mark returns as request 0 under "norvoNex" and is handled in
        // onActivityResult.
        if (v == selectNorvoNexButton) {
            Intent intentNorvoNexSelection;
            intentNorvoNexSelection = new Intent(this, NorvoNexSelectionActivity.class);
            intentNorvoNexSelection.putExtra("mkwFarm", farm);
            intentNorvoNexSelection.putExtra("norvoNexType", AnimalRole.COW);
            startActivityForResult(intentNorvoNexSelection, 0);
        }

        // Each count button overwrites order.count and revalidates at once, so the order button
        // always matches the latest choice.
        if (v == countOneButton) {
            order.count = 1;
            updateOrderButton();
        }
        if (v == countTwoButton) {
            order.count = 2;
            updateOrderButton();
        }
        if (v == countThreeButton) {
            order.count = 3;
            updateOrderButton();
        }

        if (v == orderButton) {
            // Perform order
            DateFormat timeFormat = new SimpleDateFormat("HH:mm");

            String earMark = EarMark.Companion.format(order.norvoNex);

            // Two separate Date objects, each taken at the moment of the click, one formatted as a
            // date and one as a time.
            Date currentDate = new Date();
            Date currentTime = new Date();

            // The resource text receives the count, the date and the time, in that order.
            String content = getString(R.string.order_norvonex_activity_confirmation_title,
                    order.count,
                    dateFormat.format(currentDate),
                    timeFormat.format(currentTime));

            ActivityActionHandler handler = new ActivityActionHandler(this, 5);

            orderTask = new ChronicWriteTask(this, earMark, content, handler);

            // The write runs off the UI thread. The task is kept in orderTask so onDestroy can
            // dismiss its progress dialog.
            new Thread(orderTask).start();
        }

        if (v == closeButton) {
            finish();
        }
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.order_norvonex_view);

        dateFormat = new SimpleDateFormat("dd.MM.yyyy");

        orderButton = findViewById(R.id.new_eartag_ok);
        orderButton.setOnClickListener(OrderNorvoNexActivity.this);
        // Disabled until an norvonex and count make the order valid.
        orderButton.setEnabled(false);
        closeButton = findViewById(R.id.new_eartag_cancel);
        closeButton.setOnClickListener(OrderNorvoNexActivity.this);

        norvoNexText = findViewById(R.id.norvonex_text);
        norvoNexText.setText(R.string.add_eartag_activity_norvonex_type_text);
        selectNorvoNexButton = findViewById(R.id.select_norvonex_button);
        selectNorvoNexButton.setOnClickListener(OrderNorvoNexActivity.this);


        countOneButton = findViewById(R.id.order_count_1);
        countOneButton.setOnClickListener(this);
        // Shown checked by default, so the order starts with a count of 1.
        countOneButton.setChecked(true);

        countTwoButton = findViewById(R.id.order_count_2);
        // Only this button is null-checked, so a layout without order_count_2 still loads with
        // counts 1 and 3.
        if (null != countTwoButton) {
            countTwoButton.setOnClickListener(this);
        }

        countThreeButton = findViewById(R.id.order_count_3);
        countThreeButton.setOnClickListener(this);

        Bundle extras = null;
        // After recreation the farm comes from the saved state. Only the farm is saved, so the
        // order and the selected norvonex start empty again.
        if (savedInstanceState == null) {
            extras = getIntent().getExtras();
        } else {
            extras = savedInstanceState;
        }

        // Note the key "farm", unlike the "mkwFarm" key this activity passes to the selection
        // screen.
        farm = (Farm) extras.getSerializable("farm");

        // Built from the farm's number and password. Subclasses read tagService after this
        // onCreate.
        tagService = App.createPortalClient(farm.farmNumber, farm.password);

        order = new TransferInfo();
        // Matches the first count button, which is shown checked.
        order.count = 1;

        Tracker.track(OrderNorvoNexActivity.this, TrackingEvent.ORDER_EARTAG);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Only the farm is stored, so a recreated screen starts a fresh order.
        outState.putSerializable("farm", farm);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (orderTask != null) {
            if (orderTask.progressDialog != null) {
                orderTask.progressDialog.dismiss();
            }
        }
    }

}
