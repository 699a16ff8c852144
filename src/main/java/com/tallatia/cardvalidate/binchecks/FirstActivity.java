/*
 * The first home screen has one Start button, which opens MainActivity through ActivityNavigator,
 * so AdDisplayHelper handles the ad step before the start.
 */
package com.tallatia.cardvalidate.binchecks;

import android.content.Intent;
import android.os.Bundle;

import com.tallatia.cardvalidate.binchecks.coantacts.ActivityNavigator;
import com.tallatia.cardvalidate.binchecks.coantacts.BaseActivity;

/**
 * First home screen: Start leads to MainActivity.
 */
public class FirstActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        // The intent is built when the button is clicked and passed on. The start itself runs only
        // when AdDisplayHelper calls back.
        findViewById(R.id.btn_start).setOnClickListener(view ->
                ActivityNavigator.launch(this, new Intent(this, MainActivity.class)));
    }
}
