/*
 * Shows a list of tariffs: tapping a tariff row dials a USSD code, and other tap handlers open a
 * web page about a tariff. onCreate looks up the TextViews and gives each bound row a listener
 * that passes a fixed code to call. call adds an encoded '#' and fires an ACTION_CALL intent, but
 * only when CALL_PHONE is already granted. The *_click methods read langs, which onCreate sets, to
 * choose between two pages, so they depend on onCreate having run first.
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
import androidx.core.app.ActivityCompat;

import uz.mnsh.ussdstart.R;
import uz.mnsh.ussdstart.helpers.LocaleHelper;

public class Uz_Tarif_Activity extends AppCompatActivity {

    TextView street,flash,street_upgrade,flash_upgrade,onlime,
            maktab,royal,ishbilarmon,oddiy_10;
    /**
     * Holds the localized tariffs title; the *_click methods compare it with "Tariflar" to decide
     * which of two pages to open, so it has to be set in onCreate before any click arrives.
     */
    String langs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uz_activity_tarif);
        // Assumes the theme supplies an action bar; without one getSupportActionBar returns null
        // and this line throws a NullPointerException.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        langs = getResources().getString(R.string.tariffs);
        setTitle(getResources().getString(R.string.tariffs));

        street = findViewById(R.id.street);
        flash = findViewById(R.id.flash);
        street_upgrade = findViewById(R.id.street_upgrade);
        flash_upgrade = findViewById(R.id.flash_upgrade);
        onlime = findViewById(R.id.onlime);
        maktab = findViewById(R.id.maktab);
        royal = findViewById(R.id.royal);
        ishbilarmon = findViewById(R.id.ishbilarmon);
        oddiy_10 = findViewById(R.id.oddiy_10);

        // Each code is passed without its closing '#' because call appends it, so "*111*1*11*1*1"
        // is dialed as tel:*111*1*11*1*1%23.
        street.setOnClickListener(view -> call("*111*1*11*1*1",view));

        flash.setOnClickListener(view -> call("*111*1*11*2*1",view));

        royal.setOnClickListener(view -> call("*111*1*11*3*1",view));

        ishbilarmon.setOnClickListener(view -> call("*111*1*11*10",view));

        oddiy_10.setOnClickListener(view -> call("*111*1*11*12",view));

        street_upgrade.setOnClickListener(view -> call("*111*1*11*4*1",view));

        flash_upgrade.setOnClickListener(view -> call("*111*1*11*5*1",view));

        onlime.setOnClickListener(view -> call("*111*1*11*6",view));
    }

    /**
     * Static, so it needs no activity instance and takes its context from the tapped view. If
     * CALL_PHONE has not been granted it returns silently, nothing is dialed, and it does not ask
     * for the permission itself.
     */
    public static void call(String number,View view) {
        // the trailing '#' of the USSD code has to be encoded inside a tel: URI
        String prefix;
        // Uri.encode("#") yields "%23"; a raw '#' would be parsed as the start of the URI fragment
        // and would be cut off from the dialed code.
        prefix = Uri.encode("#");
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + number + prefix));
        // The check comes before startActivity because starting ACTION_CALL without CALL_PHONE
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
        // The base context is replaced by the one LocaleHelper returns for "uz" before any
        // resources are read, so strings such as R.string.tariffs come from that context.
        super.attachBaseContext(LocaleHelper.onAttach(base, "uz"));
    }

    /**
     * Has the signature that a layout onClick handler needs. It opens the first page when langs
     * equals "Tariflar" exactly and the second page for any other value; the comparison is
     * case-sensitive, and langs must not be null.
     */
    public void talim_click(View view) {
        if(langs.equals("Tariflar"))
            startActivity(new Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse("https://uztelecom.uz/uz/jismoniy-shaxslarga/mobil-aloqa/gsm-2/tariflar/talim")));
        else
            startActivity(new Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse("https://uztelecom.uz/ru/chastnym-litsam/mobilnaya-svyaz-1/gsm/tarify/talim1")));
    }

    public void yoshlar_click(View view) {
        if(langs.equals("Tariflar"))
            startActivity(new Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse("https://uztelecom.uz/uz/jismoniy-shaxslarga/mobil-aloqa/gsm-2/tariflar/yoshlar-tarif-rejasi")));
        else
            startActivity(new Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse("https://uztelecom.uz/ru/chastnym-litsam/mobilnaya-svyaz-1/gsm/tarify/tarifnyy-plan-yoshlar")));
    }

    public void bolajon_click(View view) {
        if(langs.equals("Tariflar"))
            startActivity(new Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse("https://uztelecom.uz/uz/jismoniy-shaxslarga/mobil-aloqa/gsm-2/tariflar/bolajon-1")));
        else
            startActivity(new Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse("https://uztelecom.uz/ru/chastnym-litsam/mobilnaya-svyaz-1/gsm/tarify/bolajon")));
    }

    public void uzcard_click(View view) {
        if(langs.equals("Tariflar"))
            startActivity(new Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse("https://uztelecom.uz/uz/jismoniy-shaxslarga/mobil-aloqa/gsm-2/tariflar/uzcard-gsm-1")));
        else
            startActivity(new Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse("https://uztelecom.uz/ru/chastnym-litsam/mobilnaya-svyaz-1/gsm/tarify/uzcard-gsm")));
    }

    public void humo_click(View view) {
        if(langs.equals("Tariflar"))
            startActivity(new Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse("https://uztelecom.uz/uz/jismoniy-shaxslarga/mobil-aloqa/gsm-2/tariflar/humo-gsm-1")));
        else
            startActivity(new Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse("https://uztelecom.uz/ru/chastnym-litsam/mobilnaya-svyaz-1/gsm/tarify/humo-gsm")));
    }

    /**
     * Unlike the *_click methods, this handler ignores langs and always opens the same page.
     */
    public void maktab(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("https://uztelecom.uz/uz/jismoniy-shaxslarga/mobil-aloqa/gsm-2/tariflar/maktab-7")));
    }
}
