/*
 * Wraps a platform AlertDialog.Builder around a layout inflated in the constructor, so subclasses
 * can look up views in it and set a title before show builds and displays the dialog. show keeps
 * no reference to the dialog it creates.
 */
package uz.mnsh.ussdstart.Dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

public abstract class Uz_Another_Dialog {

    private AlertDialog.Builder builder;
    private View view;

    public Uz_Another_Dialog(final Context context, final @LayoutRes int layoutRes) {
        builder = new AlertDialog.Builder(context);

        // Inflated with no parent and not attached; the builder hosts the view instead.
        view = LayoutInflater.from(context).inflate(layoutRes, null, false);
        builder.setView(view);
    }


    public void show() {
        builder.show();
    }

    <T extends View> T findViewById(final @IdRes int id) {
        return view.findViewById(id);
    }

    protected void setTitle(final String title) {
        builder.setTitle(title);
    }



}
