/*
 * Shows a mixed list of internet package rows in a RecyclerView, choosing one of four row layouts
 * from each item's getType value. getItemViewType passes that number to onCreateViewHolder, which
 * inflates the matching holder, and onBindViewHolder casts the item to the paired model class
 * before handing it to that holder. Package, bonus and button rows open a Uc_Packets_Dialog on
 * tap, and choosing apply passes the item's getMyTag string to call, which dials it as a USSD
 * request. Text rows only display text.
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

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uz.mnsh.ussdstart.Dialogs.Uc_Dialog;
import uz.mnsh.ussdstart.Dialogs.Uc_Packets_Dialog;
import uz.mnsh.ussdstart.R;
import uz.mnsh.ussdstart.models.Uc_Base_Data_Internet;
import uz.mnsh.ussdstart.models.Uc_Button_Data_Internet;
import uz.mnsh.ussdstart.models.Uc_My_Data_Bonus_Internet;
import uz.mnsh.ussdstart.models.Uc_My_Data_Internet;
import uz.mnsh.ussdstart.models.Uc_String_Data_Internet;

/**
 * Type codes are 0 for a bonus row, 1 for a package row, 2 for a plain text row and 3 for a button
 * row, and onCreateViewHolder and onBindViewHolder must use the same numbers.
 */
public class Uc_Recycler_View_Adapter_Internet extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * The list is kept by reference, not copied, so the row count and contents follow it, and the
     * RecyclerView shows changes only after the adapter is notified.
     */
    private ArrayList<Uc_Base_Data_Internet> data;

    public Uc_Recycler_View_Adapter_Internet(ArrayList<Uc_Base_Data_Internet> data){
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the model's own getType value, so each item must report 0 to 3 for a
        // row to be created.
        return data.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot set to false leaves it to the RecyclerView to add the row to
        // the parent.
        if(viewType == 0) return new BonusViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.uc_item_internet_recycler_bonus, parent, false));
        else if(viewType == 3) return new ButtonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.uc_item_internet_packets_button, parent, false));
        else if(viewType == 1) return new MainViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.uc_item_internet_recycler, parent, false));
        else if(viewType == 2) return new StringViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.uc_item_string_internet, parent, false));
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each branch casts the item to the class paired with its type code, so an item whose
        // getType disagrees with its class fails here with a ClassCastException.
        if(getItemViewType(position) == 0){
            final Uc_My_Data_Bonus_Internet data = (Uc_My_Data_Bonus_Internet) this.data.get(position);
            ((BonusViewHolder)holder).bindData(data);
        }
        else if(getItemViewType(position) == 3){
            final Uc_Button_Data_Internet data = (Uc_Button_Data_Internet) this.data.get(position);
            ((ButtonViewHolder)holder).bindData(data);
        }
        else if(getItemViewType(position) == 1){
            final Uc_My_Data_Internet data = (Uc_My_Data_Internet) this.data.get(position);
            ((MainViewHolder)holder).bindData(data);
        }
        else if(getItemViewType(position) == 2){
            final Uc_String_Data_Internet data = (Uc_String_Data_Internet) this.data.get(position);
            ((StringViewHolder)holder).bindData(data);
        }

    }

    /**
     * Row for a regular package that shows name, cost, code and expiry text, with the whole card
     * as the click target.
     */
    static class MainViewHolder extends RecyclerView.ViewHolder{
        private TextView name, price, code, day;
        private LinearLayout linearLayout;

        public MainViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.packet_name);
            price = itemView.findViewById(R.id.packet_cost);
            code = itemView.findViewById(R.id.packet_code);
            day = itemView.findViewById(R.id.packed_expiry);
            linearLayout = itemView.findViewById(R.id.item_packets_card);

        }

        /**
         * The click listener is replaced on every bind, so a recycled row always dials the tag of
         * the item it currently shows rather than a previous one.
         */
        void bindData(final Uc_My_Data_Internet data){
            name.setText(data.getName());
            price.setText(data.getCost());
            code.setText(data.getCode());
            day.setText(data.getDay());
            // Each tap builds a new dialog, and nothing is dialled until apply is chosen.
            linearLayout.setOnClickListener(view -> {
                final Uc_Packets_Dialog dialog = new Uc_Packets_Dialog(view.getContext());
                dialog.setTitle(view.getContext().getResources().getString(R.string.dialog_title));
                dialog.setOnClickListener(new Uc_Dialog.OnClickListener() {
                    @Override
                    public void onApply() {
                        call(data.getMyTag(), view);
                    }

                    // Cancel takes no action here.
                    @Override
                    public void onCancel() {

                    }

                });
                dialog.show();
            });
        }
    }
    /**
     * Row with one line of text and no click handling.
     */
    static class StringViewHolder extends RecyclerView.ViewHolder{
        private TextView text;

        public StringViewHolder(View itemView) {
            super(itemView);

            text = itemView.findViewById(R.id.packet_string);

        }

        void bindData(Uc_String_Data_Internet data){
            text.setText(data.getText());
        }
    }

    /**
     * Row for a bonus package that shows a bonus text in place of code and expiry, while taps go
     * through the same confirm-then-dial flow.
     */
    static class BonusViewHolder extends RecyclerView.ViewHolder {
        private TextView name, price, bonus;
        private CardView cardView;

        public BonusViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.packet_name);
            price = itemView.findViewById(R.id.packet_cost);
            bonus = itemView.findViewById(R.id.packet_bonus);
            cardView = itemView.findViewById(R.id.item_packets_bonus_card);
        }

        void bindData(final Uc_My_Data_Bonus_Internet data){
            name.setText(data.getName());
            price.setText(data.getCost());
            bonus.setText(data.getBonus());
            cardView.setOnClickListener(view -> {
                final Uc_Packets_Dialog dialog = new Uc_Packets_Dialog(view.getContext());
                dialog.setTitle(view.getContext().getResources().getString(R.string.dialog_title));
                dialog.setOnClickListener(new Uc_Dialog.OnClickListener() {
                    @Override
                    public void onApply() {
                        call(data.getMyTag(), view);
                    }

                    @Override
                    public void onCancel() {

                    }

                });
                dialog.show();
            });
        }
    }
    /**
     * Row made of a single text view that is both the label and the click target.
     */
    static class ButtonViewHolder extends RecyclerView.ViewHolder{
        private TextView name;

        public ButtonViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.packet_button);
        }

        void bindData(final Uc_Button_Data_Internet data){
            name.setText(data.getText());
            name.setOnClickListener(view -> {
                final Uc_Packets_Dialog dialog = new Uc_Packets_Dialog(view.getContext());
                dialog.setTitle(view.getContext().getResources().getString(R.string.dialog_title));
                dialog.setOnClickListener(new Uc_Dialog.OnClickListener() {
                    @Override
                    public void onApply() {
                        call(data.getMyTag(), view);
                    }

                    @Override
                    public void onCancel() {

                    }

                });
                dialog.show();
            });
        }
    }

    /**
     * Builds a tel: URI from the tag followed by an encoded hash sign, so a tag such as *100 gives
     * tel:*100%23. A raw # would be read as the start of a URI fragment and cut from the number.
     */
    public static void call(String data, View view){
        String ussdEncoded = Uri.encode("#");
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + data + ussdEncoded));
        // ACTION_CALL needs the CALL_PHONE permission at run time, and when it is not granted the
        // method returns without starting anything.
        if (ActivityCompat.checkSelfPermission(view.getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

        }else view.getContext().startActivity(intent);
    }
}
