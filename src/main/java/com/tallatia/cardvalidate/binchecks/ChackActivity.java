/*
 * Turns the JSON extra back into a BList with Gson and writes five labelled lines from it. Each
 * line shows its label and the value, or the label alone when the value is absent. The toolbar's
 * back control goes through the activity's back handling.
 */
package com.tallatia.cardvalidate.binchecks;

import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.Gson;

import com.tallatia.cardvalidate.binchecks.apidata.appmodel.BList;
import com.tallatia.cardvalidate.binchecks.coantacts.BackClickListener;
import com.tallatia.cardvalidate.binchecks.coantacts.BaseActivity;

/**
 * Shows the lookup's answer, which ValidaterChackActivity passes as JSON under the extra "intent".
 * The lookup leaves out what it does not know, so country and bank may be missing.
 */
public class ChackActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chack);
        findViewById(R.id.ic_back).setOnClickListener(new BackClickListener(this));
        ((TextView) findViewById(R.id.tv_toolbar_text)).setText("Card Details");

        // Gson fills BList by field name, so any key the lookup leaves out stays null here instead
        // of failing the parse.
        BList bList = new Gson().fromJson(getIntent().getStringExtra("intent"), BList.class);
        show(R.id.tv_scheme, "Scheme: ", bList.scheme);
        show(R.id.tv_type, "Type: ", bList.type);
        show(R.id.tv_brand, "Brand: ", bList.brand);
        // Country and bank are nested objects, so each is checked before its name is read. A
        // lookup without a "bank" object gives the line "Bank: ".
        show(R.id.tv_country, "Country: ", bList.country == null ? null : bList.country.name);
        show(R.id.tv_bank, "Bank: ", bList.bank == null ? null : bList.bank.name);
    }

    /**
     * A null value prints the label alone. For example, a null brand gives "Brand: ", never
     * "Brand: null".
     */
    private void show(int viewId, String label, String value) {
        ((TextView) findViewById(viewId)).setText(label + (value == null ? "" : value));
    }
}
