/*
 * Shows two balance text views and seven package cards. Each click listener passes a fixed code to
 * call, which dials it as a tel: URI with the '#' encoded. Dialing happens only when the
 * CALL_PHONE permission is granted; otherwise the click does nothing.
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

public class Be_Minut_Sms_Activity extends AppCompatActivity {

    CardView be_min_one, be_min_two, be_min_three, be_sms_one, be_sms_two, be_sms_three, be_sms_four;
    TextView be_remain_minute, be_remain_sms;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.be_activity_minut_sms);

        ActionBar actionBar = getSupportActionBar();
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        setTitle(getResources().getString(R.string.minutes_packages));

        be_remain_minute = findViewById(R.id.be_remain_minute);
        be_remain_sms = findViewById(R.id.be_remain_sms);

        be_min_one = findViewById(R.id.be_min_one);
        be_min_two = findViewById(R.id.be_min_two);
        be_min_three = findViewById(R.id.be_min_three);

        be_sms_one = findViewById(R.id.be_sms_one);
        be_sms_two = findViewById(R.id.be_sms_two);
        be_sms_three = findViewById(R.id.be_sms_three);
        be_sms_four = findViewById(R.id.be_sms_four);

        // Each listener binds one fixed code to its view. The clicked view supplies the context
        // that call uses.
        be_remain_minute.setOnClickListener(v -> call("*106", v));
        be_remain_sms.setOnClickListener(v -> call("*105", v));

        be_min_one.setOnClickListener(v -> call("*110*500", v));
        be_min_two.setOnClickListener(v -> call("*110*501", v));
        be_min_three.setOnClickListener(v -> call("*110*502", v));

        be_sms_one.setOnClickListener(v -> call("*110*044", v));
        be_sms_two.setOnClickListener(v -> call("*110*045", v));
        be_sms_three.setOnClickListener(v -> call("*110*046", v));
        be_sms_four.setOnClickListener(v -> call("*110*151", v));

    }


    /**
     * Static, so it depends only on its arguments. It builds "tel:" plus pack plus
     * Uri.encode("#"), so "*106" becomes "tel:*106%23". The '#' is encoded because an unencoded
     * '#' would start a URI fragment and drop out of the number.
     */
    public static void call(String pack, View view) {

        String uri = "tel:" + pack + Uri.encode("#");

        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse(uri));

        // ACTION_CALL needs CALL_PHONE at run time. Returning early when it is denied avoids the
        // SecurityException that startActivity would raise.
        if (ActivityCompat.checkSelfPermission(view.getContext(), Manifest.permission.CALL_PHONE) !=
                PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Started from the view's context rather than an activity field, which is what lets this
        // method be static.
        view.getContext().startActivity(intent);

    }
    @Override
    public boolean onSupportNavigateUp(){
        finish();
        return true;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, so the title and layout strings resolve through the "uz" context
        // that LocaleHelper.onAttach returns.
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "uz"));
    }
}
