/*
 * Shows minute and SMS package cards and dials a fixed code when one is tapped. onCreate binds two
 * text views and nine cards to click handlers that all go through the static call method. That
 * method appends an encoded # and starts a direct-call intent. The context passes through
 * LocaleHelper with "uz", and the up arrow closes the activity.
 */
package uz.mnsh.ussdstart.Activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import uz.mnsh.ussdstart.R;
import uz.mnsh.ussdstart.helpers.LocaleHelper;

public class Mo_Minut_Sms_Activity extends AppCompatActivity {
    //TextView Initialization
    TextView remain_minute;
    TextView remain_sms;
    // Minute Views Initialization
    CardView min_one;
    CardView min_two;
    CardView min_three;
    CardView min_four;
    CardView min_five;
    CardView min_six;
    CardView min_seven;
    // Sms Views Initialization
    CardView sms_one;
    CardView sms_two;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


// Initialization of Views

        setContentView(R.layout.mo_activity_minut_sms);

        ActionBar actionBar = getSupportActionBar();
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        setTitle(getResources().getString(R.string.minutes_packages));

        // Each field holds the view of its own name: remain_minute dials *103#, remain_sms *104#.
        remain_minute = findViewById(R.id.remain_minute);
        remain_sms = findViewById(R.id.remain_sms);
        min_one = findViewById(R.id.min_one);
        min_two = findViewById(R.id.min_two);
        min_three = findViewById(R.id.min_three);
        min_four = findViewById(R.id.min_four);
        min_five = findViewById(R.id.min_five);
        min_six = findViewById(R.id.min_six);
        min_seven = findViewById(R.id.min_seven);
        sms_one = findViewById(R.id.sms_one);
        sms_two = findViewById(R.id.sms_two);


// Methods For Getting Remain Minute And Sms

        remain_minute.setOnClickListener(view -> call("*103", view));

        remain_sms.setOnClickListener(view -> call("*104", view));


        // The minute cards differ only in the third field of the code: 60, 120, 180, 300, 900,
        // 1200 and 1800 for min_one to min_seven.
        min_one.setOnClickListener(view -> call("*171*103*60*1*011300342", view));
        min_two.setOnClickListener(view -> call("*171*103*120*1*011300342", view));
        min_three.setOnClickListener(view -> call("*171*103*180*1*011300342", view));
        min_four.setOnClickListener(view -> call("*171*103*300*1*011300342", view));
        min_five.setOnClickListener(view -> call("*171*103*900*1*011300342", view));
        min_six.setOnClickListener(view -> call("*171*103*1200*1*011300342", view));
        min_seven.setOnClickListener(view -> call("*171*103*1800*1*011300342", view));
        // The two SMS cards use a separate *171*018 code, with 1 or 2 as its third field.
        sms_one.setOnClickListener(view -> call("*171*018*1*011300342", view));
        sms_two.setOnClickListener(view -> call("*171*018*2*011300342", view));
    }

   // Using Intent  & URI
    public static void call(String code, View view) {
        // The # is percent-encoded as %23 because a raw # in a URI starts the fragment and would
        // be cut off the number. For example, call("*103", v) builds tel:*103%23.
        String cmd = Uri.encode("#");
        String number = "tel:" + code + cmd;
        // ACTION_CALL dials at once and needs CALL_PHONE; without it startActivity would throw
        // SecurityException. The check below therefore returns first, and the tap does nothing.
        // This method never asks for the permission.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse(number));
        if (ActivityCompat.checkSelfPermission(view.getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The tapped view's context is used, so this static method can start the call without an
        // activity reference.
        view.getContext().startActivity(intent);

    }


    /**
     * The up arrow finishes the activity, and true marks the event as handled.
     */
    @Override

    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }


    /**
     * This runs before onCreate, so getResources there reads through the context that
     * LocaleHelper.onAttach returns for "uz".
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.onAttach(base, "uz"));
    }
}
