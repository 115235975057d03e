/*
 * Creates a dialog from the uc_dialog_buy_internet layout and exposes a public title setter on
 * this type.
 */
package uz.mnsh.ussdstart.Dialogs;

import android.content.Context;

import uz.mnsh.ussdstart.R;

public class Uc_Packets_Dialog extends Uc_Dialog {
    public Uc_Packets_Dialog(Context context) {
        super(context, R.layout.uc_dialog_buy_internet);
    }

    /**
     * Only forwards to the superclass setter.
     */
    @Override
    public void setTitle(String title) {
        super.setTitle(title);
    }
}
