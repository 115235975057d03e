/*
 * Builds a dialog from the uc_fragment_balance layout whose four text rows each dial a fixed USSD
 * code when tapped. The constructor attaches the click handlers once the superclass constructor
 * has run, the setters only replace row labels, and the static call method turns a code into a
 * tel: URI and starts the call when the phone permission is held.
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

public class Uc_Dialog_Balance extends Uc_Another_Dialog {

    /**
     * Field initializers run after the super constructor returns, so these lookups happen after
     * the superclass has done its setup.
     */
    private TextView uc_balance = findViewById(R.id.uc_balance);
    private TextView uc_RemainTrafBtn = findViewById(R.id.uc_remaintraffic);
    private TextView uc_number = findViewById(R.id.uc_number);
    private TextView UcXabardor = findViewById(R.id.xabardor);


    public Uc_Dialog_Balance(final Context context) {
        super(context, R.layout.uc_fragment_balance);

        uc_balance.setOnClickListener(v -> call("*100", v));
        uc_RemainTrafBtn.setOnClickListener(v -> call("*107", v));
        uc_number.setOnClickListener(v -> call("*450", v));
        UcXabardor.setOnClickListener(v -> call("*140", v));


    }

    public void setBalance(String title) {
        uc_balance.setText(title);
    }

    public void setRemainTrafBtn(String momnt) {
        uc_RemainTrafBtn.setText(momnt);
    }

    public void setNumber(String moynomer) {
        uc_number.setText(moynomer);
    }

    public void setCheckActServ(String checkin) {
        UcXabardor.setText(checkin);
    }

    /**
     * Appends an encoded hash so a code such as "*100" becomes "tel:*100%23"; a raw # would be
     * parsed as the start of a URI fragment and left out of the number. If CALL_PHONE is not
     * granted it returns silently, without dialing and without requesting the permission.
     */
    public static void call(String message, View view) {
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
