/*
 * Ucell screen with one tappable view that runs the remaining minutes, SMS and traffic check; Up
 * closes it, and resources use the stored language, Uzbek by default.
 */
package uz.mnsh.ussdstart.Activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import uz.mnsh.ussdstart.R;
import uz.mnsh.ussdstart.helpers.LocaleHelper;

/**
 * Ucell minutes and SMS: the check of the remaining minutes, SMS and traffic.
 */
public class Uc_Minut_Sms_Activity extends AppCompatActivity {

    TextView uc_remain_minute_sms;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uc_activity_minut_sms);

        ActionBar actionBar = getSupportActionBar();
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        setTitle(getResources().getString(R.string.minutes_packages));

        uc_remain_minute_sms = findViewById(R.id.uc_remain_minute_sms);
        // A tap passes "*100" and the tapped view to Uz_Minut_Sms_Activity's static call method.
        uc_remain_minute_sms.setOnClickListener(v -> Uz_Minut_Sms_Activity.call("*100", v));
    }

    /**
     * Up finishes the screen and reports the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "uz"));
    }
}
