/*
 * Builds a dialog from the uz_fragment_balance layout with five text rows, each dialing a fixed
 * USSD code when tapped. The rows are looked up in field initializers through the view that
 * Uz_Another_Dialog inflates, the constructor attaches the click handlers, the setters only
 * replace row labels, and call sends a code as a tel: URI once the phone permission is held.
 */
package uz.mnsh.ussdstart.Dialogs;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import uz.mnsh.ussdstart.R;

public class Uz_Dialog_Balance extends Uz_Another_Dialog {

    /**
     * These initializers run after the Uz_Another_Dialog constructor has inflated the layout, so
     * findViewById already has a view to search. A missing id leaves the field null, and the
     * constructor then throws when it sets the listener.
     */
    TextView balance_check = findViewById(R.id.balance_fragment);
    TextView RemainTrafBtn_check = findViewById(R.id.remaintraffic_fragment);
    TextView my_number_check = findViewById(R.id.number_fragment);
    TextView all_my_number_check = findViewById(R.id.allnumber_fragment);
    TextView CheckAct = findViewById(R.id.checkactive_fragment);

    public Uz_Dialog_Balance(final Context context) {
        super(context, R.layout.uz_fragment_balance);

        balance_check.setOnClickListener(v -> call("*107",v));
        RemainTrafBtn_check.setOnClickListener(v -> call("*107",v));
        my_number_check.setOnClickListener(v -> call("*100*4",v));
        all_my_number_check.setOnClickListener(v -> call("*100*5",v));
        CheckAct.setOnClickListener(v -> call("*111*2*4*4",v));
    }

    public void setBalance(String title){
        balance_check.setText(title);
    }
    public void RemainTrafBtn(String momnt){
        RemainTrafBtn_check.setText(momnt);
    }
    public void setMoy_nomer(String nomer){
        my_number_check.setText(nomer);
    }
    public void setVse_moi_nomer(String vseuslugi){
        all_my_number_check.setText(vseuslugi);
    }
    public void CheckActServ(String checkin){
        CheckAct.setText(checkin);
    }
    /**
     * Encodes the trailing hash so it survives URI parsing: "*100*4" becomes "tel:*100*4%23". If
     * CALL_PHONE is not granted it returns silently, with no dial and no permission request.
     */
    public static void call(String message,View view) {
        String encodeHash = Uri.encode("#");

        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + message + encodeHash));

        if (ActivityCompat.checkSelfPermission(view.getContext(),
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        view.getContext().startActivity(intent);
    }

}
