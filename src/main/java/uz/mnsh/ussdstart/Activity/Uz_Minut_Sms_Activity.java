/*
 * Shows minute and SMS package cards and dials a USSD code when one is tapped. onCreate looks up
 * nine clickable views and gives each a lambda that passes its fixed code to the static call
 * method. call builds an ACTION_CALL intent and starts it from the tapped view's context. Resource
 * lookups go through the context that LocaleHelper returns for "uz".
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import java.util.Objects;

import uz.mnsh.ussdstart.R;
import uz.mnsh.ussdstart.helpers.LocaleHelper;

public class Uz_Minut_Sms_Activity extends AppCompatActivity{

    TextView remain_minute_sms;
    CardView min_one,min_two,min_three,min_four;
    CardView sms_one,sms_two,sms_three,sms_four;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uz_activity_minut__sms);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        setTitle(getResources().getString(R.string.minutes_packages));

        remain_minute_sms = findViewById(R.id.uz_remain_minute_sms);
        min_one = findViewById(R.id.uz_min_one);
        min_two = findViewById(R.id.uz_min_two);
        min_three = findViewById(R.id.uz_min_three);
        min_four = findViewById(R.id.uz_min_four);

        sms_one = findViewById(R.id.uz_sms_one);
        sms_two = findViewById(R.id.uz_sms_two);
        sms_three = findViewById(R.id.uz_sms_three);
        sms_four = findViewById(R.id.uz_sms_four);

        // Each code is written without its closing '#'; call appends the encoded form.
        remain_minute_sms.setOnClickListener(v -> call("*107", v));
        min_one.setOnClickListener(v -> call("*111*1*3*1", v));
        min_two.setOnClickListener(v -> call("*111*1*3*2", v));
        min_three.setOnClickListener(v -> call("*111*1*3*3", v));
        min_four.setOnClickListener(v -> call("*111*1*3*4", v));
        sms_one.setOnClickListener(v -> call("*111*1*1*1", v));
        sms_two.setOnClickListener(v -> call("*111*1*1*2", v));
        sms_three.setOnClickListener(v -> call("*111*1*1*3", v));
        sms_four.setOnClickListener(v -> call("*111*1*1*4", v));

    }

    /**
     * Public and static, and it takes its context only from v, so any class holding an attached
     * view can use it. Example: "*111*1*3*1" becomes the URI tel:*111*1*3*1%23. If CALL_PHONE is
     * not granted, it returns without starting anything and makes no permission request.
     */
    public static void call(String code, View v){
        // '#' has to be percent-encoded inside a tel: URI
        String n = Uri.encode("#");
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:"+code+n));
        if (ActivityCompat.checkSelfPermission(v.getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        v.getContext().startActivity(callIntent);
    }

    /**
     * Closes the screen and reports the up navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp(){
        finish();
        return true;
    }

    /**
     * Runs before onCreate, so setTitle resolves through the context that LocaleHelper returns for
     * "uz".
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "uz"));
    }
}
