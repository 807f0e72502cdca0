/*
 * Extends the order screen with a hit type choice and a tag type dialog. onCreate puts one
 * TagAssignment into both hitOrder and the parent's order field. The parent's ear mark and count
 * handling therefore edit the same object that the overridden isValid checks with the composite
 * validator. The hit type list comes from HitType values. Entries with code "STA" are dropped
 * unless the portal client's prefix is "05". The list is shown by
 * ConfigurableSelectionListActivity as request 1. The type button opens dialog 0, whose two item
 * labels are handled by a TypeDialogListener.
 */
package at.mkw.bramevel.activities;

import bramevel.hit.PortalClient;

import model.HitType;
import model.TagAssignment;

import farm.TypeDialogListener;

import kotlin.jvm.internal.Intrinsics;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import at.mkw.bramevel.R;

import app.validation.CompositeValidator;
import app.validation.RecordFieldValidator;
import app.validation.ValidationException;

public class OrderNorvonexHitActivity extends OrderNorvoNexActivity {
    public final CompositeValidator hitValidator;

    public View hitSelectButton;
    public TextView hitText;
    public View typeButton;
    public TextView typeText;

    public TagAssignment hitOrder;

    public PortalClient hitService;

    /**
     * The validator field is final, so the composite, with its inner RecordFieldValidator(2), can
     * only be set up here.
     */
    public OrderNorvonexHitActivity() {
        CompositeValidator compositeValidator = new CompositeValidator(2);
        compositeValidator.validator = new RecordFieldValidator(2);
        hitValidator = compositeValidator;
    }

    @Override
    public final boolean isValid() throws ValidationException {
        return hitValidator.validate(hitOrder);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The parent handles request 0 (norvonex). This class handles request 1 (hit type list).
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            // The choice returns as the HitType object itself under "seletedElementObject". Its
            // label is shown, and the button is revalidated.
            HitType orderTagType = (HitType) extras.getSerializable("seletedElementObject");
            hitOrder.hitType = orderTagType;
            hitText.setText(orderTagType.label);
            updateOrderButton();
        }
    }

    @Override
    public void onClick(View v) {
        // The parent first handles ear mark, count, order and close clicks, and then the hit and
        // type buttons are checked here.
        super.onClick(v);
        if (v == hitSelectButton) {
            Intent intentTypeSelection = new Intent(this, ConfigurableSelectionListActivity.class);
            intentTypeSelection.putExtra("titleString",
                    getString(R.string.configurable_selection_list_activity_title,
                            getString(R.string.common_hit_label)));

            HitType[] hitList = HitType.values();
            // special hit handling: if not STA hit prefix, remove STA
            if (!Intrinsics.areEqual(hitService.prefix, "05")) {
                // remove STA
                HitType[] filteredList = new HitType[hitList.length - 1];
                int cursor = 0;
                int length = hitList.length;
                for (int i = 0; i < length; i++) {
                    if (!hitList[i].code.equals("STA")) {
                        filteredList[cursor] = hitList[i];
                        cursor++;
                    }
                }
                hitList = filteredList;
            }

            intentTypeSelection.putExtra("listElements", hitList);
            // Search is turned off by passing the string "false", not a boolean.
            intentTypeSelection.putExtra("allowSearch", "false");
            startActivityForResult(intentTypeSelection, 1);
        } else if (v == typeButton) {
            // Opens the dialog that onCreateDialog builds for id 0.
            showDialog(0);
        }
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The parent sets the layout, farm, tagService and its own TransferInfo order. The order
        // must be replaced after this call, or the parent's assignment would overwrite it.
        super.onCreate(savedInstanceState);

        hitSelectButton = findViewById(R.id.order_hit_type_button);
        hitText = findViewById(R.id.hit_type_text);
        typeButton = findViewById(R.id.order_tag_type_button);
        typeText = findViewById(R.id.order_norvonex_text);

        hitSelectButton.setOnClickListener(this);
        typeButton.setOnClickListener(this);

        // The same object becomes both hitOrder and the parent's order. Norvonex selection and the
        // count buttons in the parent then change the object the hit validator checks.
        TagAssignment order = new TagAssignment();
        // The hit type stays empty until a choice arrives on request 1.
        order.hitType = null;
        hitOrder = order;
        super.order = order;

        // The count starts at 1, as the first count button is shown checked.
        order.count = 1;

        // The same client as tagService; its prefix decides whether "STA" is offered.
        hitService = tagService;
    }

    @Override
    public final Dialog onCreateDialog(int id) {
        // Any id other than 0 returns null, so no dialog is shown.
        Dialog dialog = null;

        switch (id) {
            case 0:
                final CharSequence[] items =
                        {getString(R.string.common_mkw_tag_1_label),
                                getString(R.string.common_mkw_tag_2)};

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(
                        getString(R.string.common_for_label)
                                + " "
                                + getString(R.string.common_cattle)
                                + " "
                                + getString(R.string.common_norvonex)
                );
                // The listener receives this activity. Items come in order: the tag 1 label, then
                // the tag 2 label.
                builder.setItems(items, new TypeDialogListener(this));

                dialog = builder.create();
                break;
            default:
        }
        return dialog;
    }
}
