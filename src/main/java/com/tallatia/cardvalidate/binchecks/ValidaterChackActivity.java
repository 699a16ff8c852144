/*
 * Runs a screen where a card number is typed into four groups of four characters and looked up
 * remotely. Four TextWatchers share the activity's field references: filling a group to four
 * characters enables and focuses the next one, and filling the last while all groups are full
 * hides the keyboard. Tapping the validity text joins the groups, shows the progress layout and
 * enqueues a lookup whose response goes to a BinResponseCallback built on this activity. onResume
 * clears every group each time the screen returns, and a back press may show an ad first.
 */
package com.tallatia.cardvalidate.binchecks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tallatia.cardvalidate.binchecks.apidata.RetroInit;
import com.tallatia.cardvalidate.binchecks.coantacts.ActivityNavigator;
import com.tallatia.cardvalidate.binchecks.coantacts.AdCallbacks;
import com.tallatia.cardvalidate.binchecks.coantacts.AdDisplayHelper;
import com.tallatia.cardvalidate.binchecks.coantacts.BackClickListener;
import com.tallatia.cardvalidate.binchecks.coantacts.BaseActivity;
import com.tallatia.cardvalidate.binchecks.coantacts.BinResponseCallback;
import com.tallatia.cardvalidate.binchecks.coantacts.NativeAdLoader;
import com.tallatia.cardvalidate.binchecks.custom.CustomEditText;

public class ValidaterChackActivity extends BaseActivity {


    public ImageView backButton;
    public TextView validityText;
    public LinearLayout progressLayout;


    public CustomEditText firstPartField;
    public CustomEditText secondPartField;
    public CustomEditText thirdPartField;
    public CustomEditText fourthPartField;
    /**
     * Holds the last number sent for lookup; it is set only when a validate tap passes the length
     * check, so a failed tap leaves the earlier value (or null).
     */
    public String cardNumber;
    /**
     * Passed as the flags argument to hideSoftInputFromWindow, meaning no flags.
     */
    public static final  int DEFAULT_ZERO=0;
    @Override
    public final void onBackPressed() {
        SharedPreferences sharedPreferences = getSharedPreferences("ads_data", MODE_PRIVATE);
        if (sharedPreferences.getString("start_app_id", "").equals("1111")) {
            AdDisplayHelper.showAd(this, new AdCallbacks.AdCallback() {
                @Override
                public final void onAdFinished() {
                    ValidaterChackActivity.super.onBackPressed();
                }
            });
        } else {
            super.onBackPressed();
        }
    }
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        View v = getCurrentFocus();
        boolean ret = super.dispatchTouchEvent(ev);
        if (v instanceof EditText) {
            View w = getCurrentFocus();
            int scrcoords[] = new int[2];
            w.getLocationOnScreen(scrcoords);
            // Shifts the raw screen coordinate into the parent's space so it compares with getLeft
            // and getRight. Example: a field at screen x 100 with left 20, touched at raw x 90,
            // gives 90 + 20 - 100 = 10, below 20 and so outside.
            float x = ev.getRawX() + w.getLeft() - scrcoords[0];
            float y = ev.getRawY() + w.getTop() - scrcoords[1];

            // Hide the keyboard when a touch ends outside the focused field
            if (ev.getAction() == MotionEvent.ACTION_UP && (x < w.getLeft() || x >= w.getRight() || y < w.getTop() || y > w.getBottom()))  {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);

            }
        }
        return ret;
    }



    /**
     * Advances input from the first group to the second; the next two watchers repeat this pattern
     * for the later groups.
     */
    public final class FirstGroupWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Fires only at exactly four characters, so a change that jumps past four, such as a
            // paste, does not advance.
            if (firstPartField.length() == 4) {
                secondPartField.setEnabled(true);
                secondPartField.requestFocus();
                secondPartField.setCursorVisible(true);
                new Handler().postDelayed(new NoOpTask(), 100L);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // While the group has fewer than four characters focus is pulled back to it, including
            // when onResume clears it.
            if (firstPartField.length() < 4) {
                firstPartField.requestFocus();
            }
        }



        public final class NoOpTask implements Runnable {
            public NoOpTask() {
            }

            public final void run() {
            }
        }
    }

    public final class SecondGroupWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            if (secondPartField.length() == 4) {
                thirdPartField.setEnabled(true);
                thirdPartField.requestFocus();
                thirdPartField.setCursorVisible(true);
                new Handler().postDelayed(new NoOpTask(), 100);
            }

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (secondPartField.length() < 4) {
                secondPartField.requestFocus();
            }
        }
        public final class NoOpTask implements Runnable {
            public NoOpTask() {
            }

            public final void run() {
            }
        }
    }

    public final class ThirdGroupWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {


        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (thirdPartField.length() == 4) {
                fourthPartField.setEnabled(true);
                fourthPartField.requestFocus();
                fourthPartField.setCursorVisible(true);
                new Handler().postDelayed(new NoOpTask(), 100L);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (thirdPartField.length() < 4) {
                thirdPartField.requestFocus();
            }
        }


        public final class NoOpTask implements Runnable {
            public NoOpTask() {
            }

            public final void run() {
            }
        }
    }

    /**
     * Has no next field to move to; instead it hides the keyboard once every group is full.
     */
    public final class FourthGroupWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (fourthPartField.length() == 4) {
                fourthPartField.setEnabled(true);
                new Handler().postDelayed(new NoOpTask(), 100);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Below four characters focus stays here; at four the keyboard is hidden only if the
            // other three groups are also full. With nothing focused, a new View supplies the
            // window token.
            if (fourthPartField.length() < 4) {
                fourthPartField.requestFocus();
            } else if (
                    secondPartField.length() == 4 &&
                            firstPartField.length() == 4 &&
                            thirdPartField.length() == 4 &&
                            fourthPartField.length() == 4
            ) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow((getCurrentFocus() == null ? new View(ValidaterChackActivity.this) : getCurrentFocus()).getWindowToken(), DEFAULT_ZERO);

            }
        }



        public final class NoOpTask implements Runnable {

            public final void run() {
            }
        }
    }

    /**
     * The watchers and the validate listener read the field members, so all four fields are bound
     * before any listener is attached.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validater_chack);

        FrameLayout bannerAdLayout= findViewById(R.id.frame_banner);

        FrameLayout adPlaceholder = findViewById(R.id.native_ad_PE_pkms);
        NativeAdLoader.loadNativeAd(ValidaterChackActivity.this, adPlaceholder, false);
        NativeAdLoader.loadBannerAd(ValidaterChackActivity.this, bannerAdLayout);


        backButton = findViewById(R.id.ic_back);
        TextView titleText = findViewById(R.id.tv_toolbar_text);
        titleText.setText("Credit Number Validator");
        progressLayout=findViewById(R.id.ll_progress);

        backButton.setOnClickListener(new BackClickListener(ValidaterChackActivity.this));
        validityText = findViewById(R.id.tv_check_validity);

        firstPartField = findViewById(R.id.ghost_view);
        secondPartField = findViewById(R.id.ghost_view_holder);
        thirdPartField = findViewById(R.id.gl_native_ad_body);
        fourthPartField = findViewById(R.id.gl_native_ad_call_to_action);


        firstPartField.addTextChangedListener(new FirstGroupWatcher());
        secondPartField.addTextChangedListener(new SecondGroupWatcher());
        thirdPartField.addTextChangedListener(new ThirdGroupWatcher());
        fourthPartField.addTextChangedListener(new FourthGroupWatcher());
        validityText.setOnClickListener(new ValidateClickListener());

    }

    /**
     * Joins the groups in order and checks only the combined length, so any split that totals 16
     * passes. Example: 1234 + 5678 + 9012 + 3456 gives 16 characters, which are stored, show the
     * progress layout and become the lookup id; any other length shows a toast.
     */
    public final class ValidateClickListener  implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            String number = firstPartField.getText().toString() + secondPartField.getText().toString() + thirdPartField.getText().toString() + fourthPartField.getText().toString();
            if (number.length() == 16) {
                cardNumber = number;
                progressLayout.setVisibility(View.VISIBLE);

                // A new API client is built on each tap, and the response arrives asynchronously
                // in BinResponseCallback.
                RetroInit.initRetrofit(ValidaterChackActivity.this).DoBinList(cardNumber).enqueue(new BinResponseCallback(ValidaterChackActivity.this));
            } else {
                Toast.makeText(ValidaterChackActivity.this, "Please Enter Credit Card Number", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Every return to this screen starts with empty fields. Each setText also runs that
        // field's watcher, which pulls focus to it, so focus is then put back on the first group.
        firstPartField.setText("");
        secondPartField.setText("");
        fourthPartField.setText("");
        thirdPartField.setText("");
        firstPartField.requestFocus();


    }

    /**
     * Starts ChackActivity through the navigator with the given string under the "intent" extra
     * key.
     */
    public final void openChackActivity(String str) {
        ActivityNavigator.launch(ValidaterChackActivity.this, new Intent(ValidaterChackActivity.this, ChackActivity.class).putExtra("intent", str));
    }


}
