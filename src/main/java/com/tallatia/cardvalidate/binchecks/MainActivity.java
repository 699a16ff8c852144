/*
 * The home screen has one button, which opens ValidaterChackActivity through ActivityNavigator, so
 * the ad step comes before the validator opens.
 */
package com.tallatia.cardvalidate.binchecks;

import android.content.Intent;
import android.os.Bundle;

import com.tallatia.cardvalidate.binchecks.coantacts.ActivityNavigator;
import com.tallatia.cardvalidate.binchecks.coantacts.BaseActivity;

/**
 * Home screen: its button opens the card number validator.
 */
public class MainActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // ScreensTest follows this click from MainActivity and expects the next started screen to
        // be ValidaterChackActivity.
        findViewById(R.id.btn_validator).setOnClickListener(view ->
                ActivityNavigator.launch(this, new Intent(this, ValidaterChackActivity.class)));
    }
}
