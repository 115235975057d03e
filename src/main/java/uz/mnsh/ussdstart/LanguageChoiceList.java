/*
 * A dialog fragment offering two language choices. It preselects one by inflating activity_main
 * and comparing the text of its operator view. Picking an item writes a language code to Paper
 * storage and calls updateView, which applies it through LocaleHelper.setLocale. The OK button
 * starts MainActivity with CLEAR_TOP and NEW_TASK, clearing activities above it.
 */
package uz.mnsh.ussdstart;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import io.paperdb.Paper;

import uz.mnsh.ussdstart.helpers.LocaleHelper;

public class LanguageChoiceList extends DialogFragment {



    /**
     * Indexes 0 and 1 are the which values handled by the switch in the selection listener.
     */
    final CharSequence[] items = {"O'zbek", "Русский"};
    /**
     * Stays 0 when the operator text matches neither string, so the first item is preselected by
     * default.
     */
    int selected;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable  Bundle savedInstanceState) {

        Context context = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The layout is inflated fresh rather than read from the running screen. Its text is
        // therefore the layout's resource text under this fragment's context.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_main,
                null, false);
        TextView textView = view.findViewById(R.id.operator);

        if (textView.getText().equals("Operator")) {
            selected = 0;
        }
        if (textView.getText().equals("Оператор")) {
            selected = 1;
        }



        // The selection takes effect as soon as an item is tapped, before OK is pressed. Each case
        // writes a code, reads it back and passes it to updateView.
        builder.setSingleChoiceItems(items, selected, (dialog, which) -> {
            switch (which) {
                case 0:
                    Paper.book().write("language", "en");
                    String en = Paper.book().read("language");
                    updateView(en);
                    break;
                case 1:
                    Paper.book().write("language", "ru");
                    String ru = Paper.book().read("language");
                    updateView(ru);
                    break;
            }
        });


        builder.setPositiveButton("OK", (dialog, which) -> {
            Intent intent = new Intent(getContext(), MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_NEW_TASK);

            startActivity(intent);
        });
        return builder.create();
    }

    /**
     * Applies the locale to the host activity, then writes the same "language" key again with ln.
     */
    private void updateView(String ln) {
        LocaleHelper.setLocale(getActivity(), ln);
        Configuration configuration = new Configuration();
        getActivity().getBaseContext().getResources().updateConfiguration(configuration, getActivity().getBaseContext().getResources().getDisplayMetrics());

        Paper.book().write("language", ln);
    }

}
