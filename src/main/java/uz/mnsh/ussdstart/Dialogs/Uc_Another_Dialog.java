/*
 * Keeps an android.app.AlertDialog.Builder together with a layout inflated once in the
 * constructor. Subclasses reach its widgets through findViewById and can set a title. Each call to
 * show builds a new dialog from the builder and displays it.
 */
package uz.mnsh.ussdstart.Dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

public abstract class Uc_Another_Dialog {

    private AlertDialog.Builder builder;
    private View view;

    public Uc_Another_Dialog(Context context, @LayoutRes int id){
        builder = new AlertDialog.Builder(context);
        view = LayoutInflater.from(context).inflate(id,null,false);
        builder.setView(view);
    }

    public void show(){
        builder.show();
    }

    <T extends View> T findViewById(@IdRes int id){
        return view.findViewById(id);
    }

    protected void  setTitle(String title){
        this.builder.setTitle(title);
    }

}
