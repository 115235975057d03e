/*
 * Shows a balance dialog whose four labels each dial a fixed USSD code when tapped. The labels are
 * fetched in field initializers, which run after the superclass constructor has inflated
 * mo_fragment_balance, so the lookups find their views. The setters replace only the label text;
 * the codes being dialed do not change.
 */
package uz.mnsh.ussdstart.Dialogs;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import uz.mnsh.ussdstart.R;

public class Mo_Dialog_Balance extends Mo_Another_Dialog{

    private TextView balance = findViewById(R.id.balance);
    private TextView RemainTrafBtn = findViewById(R.id.remaintraffic);
    private TextView number = findViewById(R.id.number);
    private TextView CheckActService = findViewById(R.id.checkactiveservice);

    public void setBalance(String text) {
        this.balance.setText(text);
    }

    public void setRemainTrafBtn(String text) {
        this.RemainTrafBtn.setText(text);
    }

    public void setNumber(String text) {
        this.number.setText(text);
    }

    public void setCheckActServ(String text) {
        this.CheckActService.setText(text);
    }

    public Mo_Dialog_Balance(Context context) {
        super(context, R.layout.mo_fragment_balance);

        balance.setOnClickListener(v -> {
            call("*100",v);
        });

        RemainTrafBtn.setOnClickListener(v -> {
            call("*102", v);
        });

        number.setOnClickListener(v -> {
            call("*150", v);
        });

        CheckActService.setOnClickListener(v -> {
            call("*140", v);
        });
    }

    /**
     * Appends the encoded '#', so "*150" becomes tel:*150%23 and is dialed as *150#. If CALL_PHONE
     * is not granted, it returns without placing a call.
     */
    public static void call(String dial,View view){
        String d = Uri.encode("#");
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:"+dial+d));
        if(ActivityCompat.checkSelfPermission(view.getContext(),android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED){
            return;
        }
        view.getContext().startActivity(intent);
    }
}
