/*
 * Shows a screen of service shortcuts where tapping a row either sends a USSD request or places an
 * ordinary phone call. onCreate binds the LinearLayout rows and gives each one a listener. The
 * first eight rows go through call, which adds an encoded '#' and uses the view's context. The
 * rest go through calls, which dials the short number exactly as given and uses the activity
 * itself. Both methods start the call only when CALL_PHONE is already granted and otherwise do
 * nothing.
 */
package uz.mnsh.ussdstart.Activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import uz.mnsh.ussdstart.R;
import uz.mnsh.ussdstart.helpers.LocaleHelper;

public class Uz_Useful_Activity extends AppCompatActivity {
    /**
     * One LinearLayout for each tappable row. Each is assigned in onCreate before its listener is
     * attached, so findViewById has to find every id in the layout or setOnClickListener throws a
     * NullPointerException.
     */
    LinearLayout one,two,three,four,five,six,seven,nine,twelve,
            thirteen,fourteen,fifteen,sixteen,seventeen,eighteen,nineteen,
            twenty,twenty_one,twenty_two,twenty_three,twenty_four,
            twenty_five,twenty_six;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uz_activity_useful);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getResources().getString(R.string.useful));

        one = findViewById(R.id.uz_one);
        two = findViewById(R.id.uz_two);
        three = findViewById(R.id.uz_three);
        four = findViewById(R.id.uz_four);
        five = findViewById(R.id.uz_five);
        six = findViewById(R.id.uz_six);
        seven = findViewById(R.id.uz_seven);
        nine = findViewById(R.id.uz_nine);
        twelve = findViewById(R.id.uz_twelve);
        thirteen = findViewById(R.id.uz_thirteen);
        fourteen = findViewById(R.id.uz_fourteen);
        fifteen = findViewById(R.id.uz_fifteen);
        sixteen = findViewById(R.id.uz_sixteen);
        seventeen = findViewById(R.id.uz_seventeen);
        eighteen = findViewById(R.id.uz_eighteen);
        nineteen = findViewById(R.id.uz_nineteen);
        twenty = findViewById(R.id.uz_twenty);
        twenty_one = findViewById(R.id.uz_twenty_one);
        twenty_two = findViewById(R.id.uz_twenty_two);
        twenty_three = findViewById(R.id.uz_twenty_three);
        twenty_four = findViewById(R.id.uz_twenty_four);
        twenty_five = findViewById(R.id.uz_twenty_five);
        twenty_six = findViewById(R.id.uz_twenty_six);



        // USSD rows pass the code without '#', and call appends it, so "*107" is dialed as
        // tel:*107%23.
        one.setOnClickListener(view -> {
            call("*107",view);
        });

        two.setOnClickListener(view -> {
            call("*100",view);
        });

        three.setOnClickListener(view -> {
            call("*100*4",view);
        });

        four.setOnClickListener(view -> {
            call("**100*2",view);
        });

        five.setOnClickListener(view -> {
            call("*100*5",view);
        });

        six.setOnClickListener(view -> {
            call("*111*2*7*1",view);
        });

        seven.setOnClickListener(view -> {
            call("*111*2*7*2",view);
        });
        nine.setOnClickListener(view -> {
            call("*43",view);
        });

        // Plain-number rows: calls builds tel:101 with nothing appended, so these are dialed as
        // normal short numbers rather than as USSD requests.
        twelve.setOnClickListener(view -> {
            calls("101");
        });

        thirteen.setOnClickListener(view -> {
            calls("102");
        });
        fourteen.setOnClickListener(view -> {
            calls("103");
        });
        fifteen.setOnClickListener(view -> {
            calls("104");
        });
        sixteen.setOnClickListener(view -> {
            calls("1050");
        });
        seventeen.setOnClickListener(view -> {
            calls("1000");
        });
        eighteen.setOnClickListener(view -> {
            calls("1060");
        });
        nineteen.setOnClickListener(view -> {
            calls("1006");
        });
        twenty.setOnClickListener(view -> {
            calls("1008");
        });
        twenty_one.setOnClickListener(view -> {
            calls("1007");
        });
        twenty_two.setOnClickListener(view -> {
            calls("1005");
        });
        twenty_three.setOnClickListener(view -> {
            calls("1142");
        });
        twenty_four.setOnClickListener(view -> {
            calls("1192");
        });
        twenty_five.setOnClickListener(view -> {
            calls("1146");
        });
        twenty_six.setOnClickListener(view -> {
            calls("1062");
        });
    }

    /**
     * Instance counterpart of call. It checks CALL_PHONE against this activity and starts the
     * intent from it, adds no '#', and returns without dialing when the permission is missing.
     */
    private void calls(String number) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:"+number));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);

    }

    /**
     * Same logic as Uz_Tarif_Activity.call: the encoded '#' suffix makes the number a USSD
     * request, and the method stops silently when CALL_PHONE is not granted.
     */
    public static void call(String number,View view) {
        // the trailing '#' of the USSD code has to be encoded inside a tel: URI
        String prefix;
        // Encoding gives "%23", which keeps the '#' from being read as the URI fragment delimiter
        // and dropped from the number.
        prefix = Uri.encode("#");
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + number + prefix));
        // The check comes before startActivity because launching ACTION_CALL without CALL_PHONE
        // throws a SecurityException.
        if (ActivityCompat.checkSelfPermission(view.getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        view.getContext().startActivity(intent);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Resources for this screen, including the R.string.useful title, are resolved through the
        // context LocaleHelper returns for "uz".
        super.attachBaseContext(LocaleHelper.onAttach(base, "uz"));
    }
}
