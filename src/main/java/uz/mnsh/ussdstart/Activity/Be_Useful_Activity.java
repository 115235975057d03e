/*
 * Shows a screen of shortcut rows that either dial a USSD request or place an ordinary phone call.
 * onCreate binds the rows and attaches one listener per row. The first ten rows go through the
 * static call, which appends an encoded hash to the code, and the rest go through calls, which
 * dials the number as given. Both build an ACTION_CALL intent and start it only if CALL_PHONE is
 * already granted, so without that permission a tap is dropped with no message. The locale is set
 * in attachBaseContext before onCreate reads the title.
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import uz.mnsh.ussdstart.R;
import uz.mnsh.ussdstart.helpers.LocaleHelper;

public class Be_Useful_Activity extends AppCompatActivity {

    /**
     * Rows are looked up once in onCreate. The names skip ten to sixteen and twenty-seven, so a
     * row's name does not give its position, and xabardor sits among them.
     */
    LinearLayout be_one,be_two,be_three,be_four,be_five,be_six,be_seven,be_eight,be_nine,
            be_seventeen,be_eighteen,be_nineteen,be_twenty,be_twenty_one,be_twenty_two,
            be_twenty_three,be_twenty_four,be_twenty_five,be_twenty_six,xabardor,
            be_twenty_eight,be_twenty_nine,be_thirty,be_thirty_one,be_thirty_two;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.be_activity_useful);

        ActionBar actionBar = getSupportActionBar();
        // The up arrow's taps reach onSupportNavigateUp, which finishes the activity; this needs
        // the theme to provide an action bar.
        actionBar.setDisplayHomeAsUpEnabled(true);
        setTitle(getResources().getString(R.string.useful));

        xabardor = findViewById(R.id.xabardor);   be_one = findViewById(R.id.be_one);
        be_two = findViewById(R.id.be_two);   be_three = findViewById(R.id.be_three);
        be_four = findViewById(R.id.be_four);   be_five = findViewById(R.id.be_five);
        be_six = findViewById(R.id.be_six);
        be_seven = findViewById(R.id.be_seven);
        be_eight = findViewById(R.id.be_eight);
        be_nine = findViewById(R.id.be_nine);
        be_seventeen = findViewById(R.id.be_seventeen);
        be_eighteen = findViewById(R.id.be_eighteen);
        be_nineteen = findViewById(R.id.be_nineteen);
        be_twenty = findViewById(R.id.be_twenty);
        be_twenty_one = findViewById(R.id.be_twenty_one);
        be_twenty_two = findViewById(R.id.be_twenty_two);
        be_twenty_three = findViewById(R.id.be_twenty_three);
        be_twenty_four = findViewById(R.id.be_twenty_four);  be_twenty_five = findViewById(R.id.be_twenty_five);
        be_twenty_six = findViewById(R.id.be_twenty_six);  be_twenty_eight = findViewById(R.id.be_twenty_eight);
        be_twenty_nine = findViewById(R.id.be_twenty_nine);  be_thirty = findViewById(R.id.be_thirty);
        be_thirty_one = findViewById(R.id.be_thirty_one);  be_thirty_two = findViewById(R.id.be_thirty_two);



        // These ten codes get a trailing # added by call, so "*102" is dialed as *102#.
        xabardor.setOnClickListener(view -> {call("*110*051",view);});
        be_one.setOnClickListener(view -> {call("*102",view);});
        be_two.setOnClickListener(view -> {call("*148",view);});
        be_three.setOnClickListener(view -> {call("*103",view);});
        be_four.setOnClickListener(view -> {call("**107",view);});
        be_five.setOnClickListener(view -> {call("*106",view);});
        be_six.setOnClickListener(view -> {call("*105",view);});
        be_seven.setOnClickListener(view -> {call("*110*88*9",view);});
        be_eight.setOnClickListener(view -> {call("*24",view);});
        be_nine.setOnClickListener(view -> {call("*43",view);});

        // These numbers go to calls, which adds no #, so "1050" is dialed exactly as written.
        be_seventeen.setOnClickListener(view -> {calls("101");});
        be_eighteen.setOnClickListener(view -> {calls("102");});
        be_nineteen.setOnClickListener(view -> {calls("103");});
        be_twenty.setOnClickListener(view -> {calls("104");});
        be_twenty_one.setOnClickListener(view -> {calls("1050");});
        be_twenty_two.setOnClickListener(view -> {calls("1000");});
        be_twenty_three.setOnClickListener(view -> {calls("1060");});
        be_twenty_four.setOnClickListener(view -> {calls("1006");});
        be_twenty_five.setOnClickListener(view -> {calls("1008");});
        be_twenty_six.setOnClickListener(view -> {calls("1007");});
        be_twenty_eight.setOnClickListener(view -> {calls("1005");});
        be_twenty_nine.setOnClickListener(view -> {calls("1142");});
        be_thirty.setOnClickListener(view -> {calls("1192");});
        be_thirty_one.setOnClickListener(view -> {calls("1146");});
        be_thirty_two.setOnClickListener(view -> {calls("1062");});

    }

    /**
     * Uses this activity as the Context for both the permission check and startActivity, and puts
     * the number into the tel: URI unchanged.
     */
    private void calls(String number) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:"+number));

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    /**
     * The # is percent-encoded to %23 because an unencoded one would begin a URI fragment and be
     * dropped from the dialed string. The method is static, so it takes its Context from the
     * clicked view.
     */
    public static void call(String code,View root){
        String numberC=Uri.encode("#");
        Intent intent =new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:"+code+numberC));

        if (ActivityCompat.checkSelfPermission(root.getContext(), Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        root.getContext().startActivity(intent);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
    /**
     * LocaleHelper wraps the base context with "uz" passed, and resources such as the useful title
     * are read through the returned context.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "uz"));
    }
}
