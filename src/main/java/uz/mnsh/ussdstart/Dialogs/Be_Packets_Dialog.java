/*
 * Confirmation dialog built on the be_dialog_buy_internet layout, with setTitle made public for
 * callers outside the package.
 */
package uz.mnsh.ussdstart.Dialogs;

import android.content.Context;

import uz.mnsh.ussdstart.R;

public class Be_Packets_Dialog extends Be_Dialog{


    public Be_Packets_Dialog(Context context) {
        super(context, R.layout.be_dialog_buy_internet);
    }

    @Override
    public void setTitle(String title) {
        super.setTitle(title);
    }

}
