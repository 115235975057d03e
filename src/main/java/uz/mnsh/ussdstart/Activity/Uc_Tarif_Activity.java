/*
 * Shows a tariff list screen whose rows either dial a USSD code or open a tariff description page
 * in the browser. onCreate stores the localized title string in lang, and every page-opening
 * handler compares lang with "Tariflar" to pick the uz or the ru path of the same page. The static
 * call helper builds a tel: URI ending in an encoded hash and starts it only when CALL_PHONE is
 * granted. Resources come from the context LocaleHelper returns in attachBaseContext, and Up
 * simply finishes the screen.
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

public class Uc_Tarif_Activity extends AppCompatActivity {

    /**
     * Localized text of R.string.tariffs, set in onCreate and used only as a language flag: equal
     * to "Tariflar" selects the uz pages, any other text selects the ru pages.
     */
    String lang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uc_activity_tarif);

        /**
         * ActionBarning orqaga qaytish va sarlavhasi uchun qator
         */
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme supplies no action bar, so this line
        // requires an activity theme that has one.
        actionBar.setDisplayHomeAsUpEnabled(true);
        setTitle(getResources().getString(R.string.tariffs));

        // This is the same string used for the title, read through the context installed in
        // attachBaseContext, so its value follows the resources of that context.
        lang = getResources().getString(R.string.tariffs);

        TextView diyorim = findViewById(R.id.diyorim);
        // Tapping the diyorim text dials *717 followed by the hash, through the shared call
        // helper.
        diyorim.setOnClickListener(v -> call("*717", v));
    }

    /**
     * yuborilgan kod orqali qo'ng'iroq qilish uchun.
     */
    public static void call(String code, View v) {
        // The hash is encoded to %23 because a raw # in a tel: URI is parsed as the start of a
        // fragment and would be cut off; for code "*717" the data becomes tel:*717%23.
        String ussd = code + Uri.encode("#");
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + ussd));
        // ACTION_CALL dials at once and throws a SecurityException without CALL_PHONE, so when the
        // permission is missing the method returns with no call and no prompt.
        if (ActivityCompat.checkSelfPermission(v.getContext(), Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The view's own context starts the call, so any screen can use this static helper by
        // passing one of its views.
        v.getContext().startActivity(intent);
    }

    /**
     * Orqaga qaytib bo'lishi uchun
     */
    @Override
    public boolean onSupportNavigateUp() {
        // Finishing returns the user to whichever screen opened this one, and returning true marks
        // the Up event as handled.
        finish();
        return true;
    }

    /**
     * Tilni haqiqiylikka tekshirish
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is replaced before onCreate runs by the one LocaleHelper.onAttach
        // returns for "uz". Every resource lookup in this activity, including the value later
        // stored in lang, goes through that context.
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "uz"));
    }

    /**
     * Maxsus tariflar
     */

    public void secial_35(View view) {
        // These handlers take a View and return void, the signature android:onClick bindings need,
        // and nothing in this class calls them. All nine special-tariff handlers open the same
        // special tariff line page: the uz path when lang is "Tariflar", the ru path otherwise.
        if (lang.equals("Tariflar"))
            startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://ucell.uz/uz/subscribers/tariffs/special_tariff_line")));
        else startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://ucell.uz/ru/subscribers/tariffs/special_tariff_line")));
    }

    public void secial_45(View view) {
        if (lang.equals("Tariflar"))
            startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://ucell.uz/uz/subscribers/tariffs/special_tariff_line")));
        else startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://ucell.uz/ru/subscribers/tariffs/special_tariff_line")));
    }

    public void secial_55(View view) {
        if (lang.equals("Tariflar"))
            startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://ucell.uz/uz/subscribers/tariffs/special_tariff_line")));
        else startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://ucell.uz/ru/subscribers/tariffs/special_tariff_line")));
    }

    public void secial_70(View view) {
        if (lang.equals("Tariflar"))
            startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://ucell.uz/uz/subscribers/tariffs/special_tariff_line")));
        else startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://ucell.uz/ru/subscribers/tariffs/special_tariff_line")));
    }

    public void secial_80(View view) {
        if (lang.equals("Tariflar"))
            startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://ucell.uz/uz/subscribers/tariffs/special_tariff_line")));
        else startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://ucell.uz/ru/subscribers/tariffs/special_tariff_line")));
    }

    public void secial_100(View view) {
        if (lang.equals("Tariflar"))
            startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://ucell.uz/uz/subscribers/tariffs/special_tariff_line")));
        else startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://ucell.uz/ru/subscribers/tariffs/special_tariff_line")));
    }

    public void secial_125(View view) {
        if (lang.equals("Tariflar"))
            startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://ucell.uz/uz/subscribers/tariffs/special_tariff_line")));
        else startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://ucell.uz/ru/subscribers/tariffs/special_tariff_line")));
    }

    public void secial_unlim(View view) {
        if (lang.equals("Tariflar"))
            startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://ucell.uz/uz/subscribers/tariffs/special_tariff_line")));
        else startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://ucell.uz/ru/subscribers/tariffs/special_tariff_line")));
    }

    public void secial_unlim_turbo(View view) {
        if (lang.equals("Tariflar"))
            startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://ucell.uz/uz/subscribers/tariffs/special_tariff_line")));
        else startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://ucell.uz/ru/subscribers/tariffs/special_tariff_line")));
    }

    /**
     * Kosmo tariflar
     */

    public void cosmo_16(View view) {
        // The three cosmo handlers share one cosmo tariff line page, with the same uz/ru choice
        // made on lang.
        if (lang.equals("Tariflar"))
            startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://ucell.uz/uz/subscribers/tariffs/cosmo_tariff_line")));
        else startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://ucell.uz/ru/subscribers/tariffs/cosmo_tariff_line")));
    }

    public void cosmo_23(View view) {
        if (lang.equals("Tariflar"))
            startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://ucell.uz/uz/subscribers/tariffs/cosmo_tariff_line")));
        else startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://ucell.uz/ru/subscribers/tariffs/cosmo_tariff_line")));
    }

    public void cosmo_28(View view) {
        if (lang.equals("Tariflar"))
            startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://ucell.uz/uz/subscribers/tariffs/cosmo_tariff_line")));
        else startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://ucell.uz/ru/subscribers/tariffs/cosmo_tariff_line")));
    }

    /**
     * Uchar
     */

    public void uchar(View view) {
        // Opens the fabulous_internet page. Like every handler here, it hands an https ACTION_VIEW
        // intent to whatever app can show it.
        if (lang.equals("Tariflar"))
            startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://ucell.uz/uz/subscribers/tariffs/fabulous_internet")));
        else startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://ucell.uz/ru/subscribers/tariffs/fabulous_internet")));
    }

    /**
     * Drive
     */

    public void drive(View view) {
        // Opens the drive page, in the uz or ru path depending on lang.
        if (lang.equals("Tariflar"))
            startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://ucell.uz/uz/subscribers/tariffs/drive")));
        else startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://ucell.uz/ru/subscribers/tariffs/drive")));
    }

    /**
     * Marhamat
     */

    public void marhamat(View view) {
        // Opens the marhamat_tariff page with the same lang-based choice.
        if (lang.equals("Tariflar"))
            startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://ucell.uz/uz/subscribers/tariffs/marhamat_tariff")));
        else startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://ucell.uz/ru/subscribers/tariffs/marhamat_tariff")));
    }

    /**
     * Tantana tariflar
     */

    public void tantana(View view) {
        // tantana, katta_tantana and super_tantana all lead to the one tantana tariff line page.
        if (lang.equals("Tariflar"))
            startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://ucell.uz/uz/subscribers/tariffs/tantana_tariff_line")));
        else startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://ucell.uz/ru/subscribers/tariffs/tantana_tariff_line")));
    }

    public void katta_tantana(View view) {
        if (lang.equals("Tariflar"))
            startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://ucell.uz/uz/subscribers/tariffs/tantana_tariff_line")));
        else startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://ucell.uz/ru/subscribers/tariffs/tantana_tariff_line")));
    }

    public void super_tantana(View view) {
        if (lang.equals("Tariflar"))
            startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://ucell.uz/uz/subscribers/tariffs/tantana_tariff_line")));
        else startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://ucell.uz/ru/subscribers/tariffs/tantana_tariff_line")));
    }

    /**
     * Oddiy tariflar
     */

    public void oddiy(View view) {
        // Opens the prostoy page. yengil below opens easy_week_tariff_plan, and both follow the
        // same uz/ru rule.
        if (lang.equals("Tariflar"))
            startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://ucell.uz/uz/subscribers/tariffs/prostoy")));
        else startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://ucell.uz/ru/subscribers/tariffs/prostoy")));
    }

    public void yengil(View view) {
        if (lang.equals("Tariflar"))
            startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://ucell.uz/uz/subscribers/tariffs/easy_week_tariff_plan")));
        else startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://ucell.uz/ru/subscribers/tariffs/easy_week_tariff_plan")));
    }
}
