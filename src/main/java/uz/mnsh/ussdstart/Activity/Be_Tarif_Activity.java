/*
 * Shows a tariff screen where each tapped row dials a fixed USSD request and four handlers open a
 * tariff web page. onCreate binds eleven TextViews and gives each a listener that passes its own
 * code to the static call. call appends an encoded hash and starts ACTION_CALL only when the
 * CALL_PHONE permission is already held. The handlers galaba, gb_1, gb_3 and welcome read the lang
 * field, which onCreate sets from the localized title, to pick between two language paths of the
 * same page, so onCreate must run before any of them.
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
import androidx.core.app.ActivityCompat;

import uz.mnsh.ussdstart.R;
import uz.mnsh.ussdstart.helpers.LocaleHelper;

public class Be_Tarif_Activity extends AppCompatActivity {

    /**
     * Each view is a tappable row, and its listener below fixes which code it dials; the fields
     * are not read again after onCreate.
     */
    TextView zor_2,zor_6,zor_10,zor_15,status_new,status_gold,
               status_platinum,allo,be_bolajon,click,kunlik;

    String lang;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.be_activity_tarif);

        ActionBar actionBar = getSupportActionBar();
        // The up arrow's taps go to onSupportNavigateUp, which closes this screen; the theme must
        // supply an action bar, or getSupportActionBar gives nothing to call this on.
        actionBar.setDisplayHomeAsUpEnabled(true);
        setTitle(getResources().getString(R.string.tariffs));

        // The localized title tells which language is active
        lang = getResources().getString(R.string.tariffs);

        zor_2 = findViewById(R.id.zor_2); zor_6 =  findViewById(R.id.zor_6);
        zor_10 = findViewById(R.id.zor_10);   zor_15 = findViewById(R.id.zor_15);
        status_new = findViewById(R.id.status_new);  status_gold = findViewById(R.id.status_gold);
        status_platinum = findViewById(R.id.status_platinum);  allo = findViewById(R.id.allo);
        be_bolajon = findViewById(R.id.be_bolajon);   click = findViewById(R.id.click);
        kunlik = findViewById(R.id.kunlik);


        zor_2.setOnClickListener(view -> {call("*110*36",view);});
        zor_6.setOnClickListener(view -> {call("*110*60",view);});
        zor_10.setOnClickListener(view -> {call("*110*38",view);});
        zor_15.setOnClickListener(view -> {call("*110*39",view);});
        status_new.setOnClickListener(view -> {call("*110*3",view);});
        status_gold.setOnClickListener(view -> {call("*110*2",view);});
        status_platinum.setOnClickListener(view -> {call("*110*1",view);});
        allo.setOnClickListener(view -> {call("*110*40",view);});
        be_bolajon.setOnClickListener(view -> {call("*110*538",view);});
        click.setOnClickListener(view -> {call("*110*22",view);});
        kunlik.setOnClickListener(view -> {call("*110*580",view);});

    }
    /**
     * Builds a tel: URI from the code plus a percent-encoded hash, because a raw # would start a
     * URI fragment and be cut from the number: "*110*36" becomes tel:*110*36%23. If CALL_PHONE is
     * not granted, it returns without dialing or asking for the permission, so the tap does
     * nothing.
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
     * LocaleHelper wraps the base context with "uz" passed in before any resource is read, so the
     * title and lang read in onCreate come from the context it returns.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "uz"));
    }

    /**
     * Compares lang with "Tariflar": on a match it opens the page under the uz path, and any other
     * title falls to the ru path. The View argument is unused and only fits the click-handler
     * signature.
     */
    public void galaba(View view) {
        if (lang.equals("Tariflar")){
            startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://beeline.uz/uz/products/tariffs/pobeda.html")));

        }else {
            startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://beeline.uz/ru/products/tariffs/pobeda.html")));

        }

    }

    public void gb_1(View view) {
        if (lang.equals("Tariflar")){
            startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://beeline.uz/uz/products/tariffs/1-gb.html")));

        }else {
            startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://beeline.uz/ru/products/tariffs/1-gb.html")));

        }

    }

    /**
     * Makes the same lang check as galaba, for a different page.
     */
    public void gb_3(View view) {
        if (lang.equals("Tariflar")){
            startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://beeline.uz/uz/products/tariffs/3-gb.html")));

        }else {
            startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://beeline.uz/ru/products/tariffs/3-gb.html")));

        }

    }

    /**
     * Makes the same two-way language choice, opening the welcome page.
     */
    public void welcome(View view) {
        if (lang.equals("Tariflar")){
            startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://beeline.uz/uz/products/tariffs/welcome.html")));

        }else {
            startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://beeline.uz/ru/products/tariffs/welcome.html")));

        }

    }

}
