/*
 * Shows a mixed list of internet-package rows in a RecyclerView, picking one of four row layouts
 * from each item's type code: 0 bonus, 1 main, 2 plain text, 3 button. onCreateViewHolder inflates
 * the layout for that code, and onBindViewHolder casts the item at the position to the matching
 * model class and hands it to that holder's bindData. The bonus, button and main holders make
 * their row clickable. A click opens a confirmation dialog, and applying it passes the item's tag
 * to the static call method, which dials it as a USSD code when CALL_PHONE is already granted. The
 * adapter keeps the caller's list reference rather than a copy.
 */
package uz.mnsh.ussdstart.Adapter;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uz.mnsh.ussdstart.Dialogs.Mo_Dialog;
import uz.mnsh.ussdstart.Dialogs.Mo_Packets_Dialog;
import uz.mnsh.ussdstart.R;
import uz.mnsh.ussdstart.models.Mo_Base_Data_Internet;
import uz.mnsh.ussdstart.models.Mo_Button_Data_Internet;
import uz.mnsh.ussdstart.models.Mo_My_Data_Bonus_Internet;
import uz.mnsh.ussdstart.models.Mo_My_Data_Internet;
import uz.mnsh.ussdstart.models.Mo_String_Data_Internet;

public class Mo_Recycler_View_Adapter_Internet extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each element's getType must be 0 to 3 and must agree with its runtime class, because binding
     * casts on that code alone.
     */
    private ArrayList<Mo_Base_Data_Internet> data;

    public Mo_Recycler_View_Adapter_Internet(ArrayList<Mo_Base_Data_Internet> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The model's own type code doubles as the RecyclerView view type, so rows of one type are
        // recycled only into holders of the same class.
        return data.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The branches map type code to layout: 0 to the bonus card, 3 to the packets button, 1 to
        // the main packet row, 2 to the text row; any other code reaches the final return.
        if (viewType == 0) {
            return new BonusViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mo_item_internet_recycler_bonus, parent, false));
        } else if (viewType == 3) {
            return new ButtonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mo_item_internet_packets_button, parent, false));
        } else if (viewType == 1) {
            return new MainViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mo_item_internet_recycler, parent, false));
        } else if (viewType == 2) {
            return new StringViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mo_item_string_internet, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // If an item's type code and class disagree, for example code 1 on a bonus model, the cast
        // throws ClassCastException here.
        if (getItemViewType(position) == 0) {
            final Mo_My_Data_Bonus_Internet item = (Mo_My_Data_Bonus_Internet) data.get(position);
            ((BonusViewHolder) holder).bindData(item);
        } else if (getItemViewType(position) == 3) {
            final Mo_Button_Data_Internet item = (Mo_Button_Data_Internet) data.get(position);
            ((ButtonViewHolder) holder).bindData(item);
        } else if (getItemViewType(position) == 1) {
            final Mo_My_Data_Internet item = (Mo_My_Data_Internet) data.get(position);
            ((MainViewHolder) holder).bindData(item);
        } else if (getItemViewType(position) == 2) {
            final Mo_String_Data_Internet item = (Mo_String_Data_Internet) data.get(position);
            ((StringViewHolder) holder).bindData(item);
        }
    }

    static class BonusViewHolder extends RecyclerView.ViewHolder {
        private TextView name, price, bonus;
        private CardView cardView;

        public BonusViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.packet_name);
            price = itemView.findViewById(R.id.packet_cost);
            bonus = itemView.findViewById(R.id.packet_bonus);
            cardView = itemView.findViewById(R.id.item_packets_bonus_card);
        }

        /**
         * The listener is set again on every bind and its lambda captures this item, so a recycled
         * card always dials the tag of the item it currently shows.
         */
        void bindData(final Mo_My_Data_Bonus_Internet item) {
            name.setText(item.getName());
            price.setText(item.getCost());
            bonus.setText(item.getBonus());
            cardView.setOnClickListener(view -> {
                Mo_Packets_Dialog dialog = new Mo_Packets_Dialog(view.getContext());

                dialog.setTitle(view.getContext().getResources().getString(R.string.dialog_title));

                dialog.setOnClickListener(new Mo_Dialog.OnClickListener() {
                    @Override
                    public void onApply() {
                        // Only applying the dialog dials; onCancel does nothing here.
                        call(item.getMyTag(),view);
                    }

                    @Override
                    public void onCancel() {
                    }
                });

                dialog.show();

            });

        }
    }

    static class StringViewHolder extends RecyclerView.ViewHolder {
        private TextView text;

        public StringViewHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.packet_string);
        }

        void bindData(final Mo_String_Data_Internet item) {
            text.setText(item.getText());
        }
    }

    static class ButtonViewHolder extends RecyclerView.ViewHolder {
        private TextView name;

        public ButtonViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.packet_button);
        }

        /**
         * Here the text view itself is the click target, not a surrounding card.
         */
        void bindData(final Mo_Button_Data_Internet item) {
            name.setText(item.getText());
            name.setOnClickListener(view -> {
                Mo_Packets_Dialog dialog = new Mo_Packets_Dialog(view.getContext());
                dialog.setTitle(view.getContext().getResources().getString(R.string.dialog_title));
                dialog.setOnClickListener(new Mo_Dialog.OnClickListener() {
                    @Override
                    public void onApply() {
                        call(item.getMyTag(), view);
                    }

                    @Override
                    public void onCancel() {
                    }

                });
                dialog.show();
            });

        }
    }

    static class MainViewHolder extends RecyclerView.ViewHolder {
        private TextView name, price, code, day;
        private LinearLayout linearLayout;

        public MainViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.packet_name);
            price = itemView.findViewById(R.id.packet_cost);
            code = itemView.findViewById(R.id.packet_code);
            day = itemView.findViewById(R.id.packed_expiry);
            linearLayout = itemView.findViewById(R.id.item_packets_card);
        }

        /**
         * Unlike the bonus row, this row also shows code and expiry text, and the click target is
         * the whole linear layout.
         */
        void bindData(final Mo_My_Data_Internet item) {
            name.setText(item.getName());
            price.setText(item.getCost());
            code.setText(item.getCode());
            day.setText(item.getDay());
            linearLayout.setOnClickListener(view -> {
                Mo_Packets_Dialog dialog = new Mo_Packets_Dialog(view.getContext());
                dialog.setTitle(view.getContext().getResources().getString(R.string.dialog_title));
                dialog.setOnClickListener(new Mo_Dialog.OnClickListener() {
                    @Override
                    public void onApply() {
                        call(item.getMyTag(), view);
                    }

                    @Override
                    public void onCancel() {
                    }

                });
                dialog.show();
            });

        }
    }

    // Dials the USSD code; the trailing '#' has to be URI-encoded in a tel: URI.
    public static void call(String code, View view) {
        // Example: a tag of "*111*1" gives the URI "tel:*111*1%23", so the encoded '#' is kept as
        // part of the number instead of being read as a URI fragment.
        String ussd = Uri.encode("#");
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + code + ussd));
        // The permission is only checked, never requested, so without CALL_PHONE the tap silently
        // does nothing.
        if (ActivityCompat.checkSelfPermission(view.getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
            return;
        view.getContext().startActivity(intent);
    }

}
