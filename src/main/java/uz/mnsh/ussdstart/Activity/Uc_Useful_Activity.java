/*
 * Shows a list of useful services in which every row starts a phone call. Some rows dial USSD
 * codes through the static call helper, which appends an encoded hash; the others dial plain
 * service numbers through calls, which uses the number as given. onCreate looks up each row before
 * attaching its listener, since every field is null until its findViewById runs. Both helpers skip
 * the call when CALL_PHONE is not granted. Resources come from the context LocaleHelper returns in
 * attachBaseContext, and Up simply finishes the screen.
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

public class Uc_Useful_Activity extends AppCompatActivity {

    /**
     * Row views from uc_activity_useful, each used only to attach one click listener. An id
     * missing from the layout leaves its field null, and the matching setOnClickListener line then
     * throws.
     */
    LinearLayout uc_xabardor, uc_one, uc_two, uc_three, uc_four, uc_five, uc_six, uc_nine,
            uc_seventeen, uc_eighteen, uc_nineteen, uc_twenty, uc_twenty_one,
            uc_twenty_two, uc_twenty_three, uc_twenty_four, uc_twenty_five,
            uc_twenty_six, uc_twenty_eight, uc_twenty_nine, uc_thirty, uc_thirty_one,
            uc_thirty_two;

    /**
     * Foydali
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uc_activity_useful);

        /**
         * ActionBarning orqaga qaytish va sarlavhasi uchun qator.
         */
        ActionBar actionBar = getSupportActionBar();
        // This dereference requires a theme with an action bar, because getSupportActionBar
        // returns null otherwise.
        actionBar.setDisplayHomeAsUpEnabled(true);
        setTitle(getResources().getString(R.string.useful));

        /**
         * Xizmatlar ID
         */
        uc_xabardor = findViewById(R.id.uc_xabardor);
        uc_one = findViewById(R.id.uc_one);
        uc_two = findViewById(R.id.uc_two);
        uc_three = findViewById(R.id.uc_three);
        uc_four = findViewById(R.id.uc_four);
        uc_five = findViewById(R.id.uc_five);
        uc_six = findViewById(R.id.uc_six);
        uc_nine = findViewById(R.id.uc_nine);
        uc_seventeen = findViewById(R.id.uc_seventeen);
        uc_eighteen = findViewById(R.id.uc_eighteen);
        uc_nineteen = findViewById(R.id.uc_nineteen);
        uc_twenty = findViewById(R.id.uc_twenty);
        uc_twenty_one = findViewById(R.id.uc_twenty_one);
        uc_twenty_two = findViewById(R.id.uc_twenty_two);
        uc_twenty_three = findViewById(R.id.uc_twenty_three);
        uc_twenty_four = findViewById(R.id.uc_twenty_four);
        uc_twenty_five = findViewById(R.id.uc_twenty_five);
        uc_twenty_six = findViewById(R.id.uc_twenty_six);
        uc_twenty_eight = findViewById(R.id.uc_twenty_eight);
        uc_twenty_nine = findViewById(R.id.uc_twenty_nine);
        uc_thirty = findViewById(R.id.uc_thirty);
        uc_thirty_one = findViewById(R.id.uc_thirty_one);
        uc_thirty_two = findViewById(R.id.uc_thirty_two);

        /**
         * Telefon Tizimida Xizmatlar
         */
        uc_xabardor.setOnClickListener(v      -> {call("*977*1*1", v);});
        // Like the uc_xabardor row above, these rows go through call, so each code gets %23
        // appended: uc_xabardor sends tel:*977*1*1%23 and uc_four sends tel:**102%23. uc_three and
        // uc_five both dial *107.
        uc_one.setOnClickListener(v           -> {call("*100", v);});
        uc_two.setOnClickListener(v           -> {call("*450", v);});
        uc_three.setOnClickListener(v         -> {call("*107", v);});
        uc_four.setOnClickListener(v          -> {call("**102", v);});
        uc_five.setOnClickListener(v          -> {call("*107", v);});
        uc_six.setOnClickListener(v           -> {call("*147", v);});
        uc_nine.setOnClickListener(v           -> {call("*43", v);});


        /**
         * Murojaatlar markazlari
         */
        uc_seventeen.setOnClickListener(v      -> {calls("101");});
        // From the uc_seventeen row above onward, rows use calls, which adds no hash. For example,
        // uc_twenty_one becomes tel:1050.
        uc_eighteen.setOnClickListener(v       -> {calls("102");});
        uc_nineteen.setOnClickListener(v       -> {calls("103");});
        uc_twenty.setOnClickListener(v         -> {calls("104");});
        uc_twenty_one.setOnClickListener(v     -> {calls("1050");});
        uc_twenty_two.setOnClickListener(v     -> {calls("1000");});
        uc_twenty_three.setOnClickListener(v   -> {calls("1060");});
        uc_twenty_four.setOnClickListener(v    -> {calls("1006");});
        uc_twenty_five.setOnClickListener(v    -> {calls("1008");});
        uc_twenty_six.setOnClickListener(v     -> {calls("1007");});
        uc_twenty_eight.setOnClickListener(v   -> {calls("1005");});
        uc_twenty_nine.setOnClickListener(v    -> {calls("1142");});
        uc_thirty.setOnClickListener(v         -> {calls("1192");});
        uc_thirty_one.setOnClickListener(v     -> {calls("1146");});
        uc_thirty_two.setOnClickListener(v     -> {calls("1062");});
    }

    /**
     * Turli telefon raqamiga o`tib call qilish.
     */
    private void calls(String number) {
        // Unlike call, the number is used verbatim, and the activity itself is the context for
        // both the permission check and startActivity.
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + number));

        // Without CALL_PHONE the method returns with no call and no prompt, which avoids the
        // SecurityException that ACTION_CALL would raise.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) !=
                PackageManager.PERMISSION_GRANTED) { return; }
        startActivity(callIntent);
    }

    /**
     * yuborilgan kod orqali qo'ng'iroq qilish uchun.
     */
    public static void call(String code, View v) {
        // Same logic as Uc_Tarif_Activity.call: the hash becomes %23, so the tel: URI keeps it
        // instead of treating it as a fragment.
        String ussd = code + Uri.encode("#");
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + ussd));
        if (ActivityCompat.checkSelfPermission(v.getContext(), Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) { return; }
        v.getContext().startActivity(intent);
    }

    /**
     * Orqaga qaytib bo'lishi uchun
     */
    @Override
    public boolean onSupportNavigateUp() {
        // Up finishes this screen and returns to whichever activity opened it.
        finish();
        return true;
    }

    /**
     * Tilni haqiqiylikka tekshirish
     */
    @Override
    protected void attachBaseContext(Context newBase){
        // Passing "uz" to LocaleHelper.onAttach here, before onCreate, means the title and the row
        // texts are resolved through the context it returns.
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "uz"));
    }
}
