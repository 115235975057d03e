/*
 * Shows a mixed list of internet packet rows in a RecyclerView and picks one of four row layouts
 * from each item's type code: 0 bonus packet, 1 regular packet, 2 plain text, 3 button. Tappable
 * rows open a confirmation dialog, and confirming dials the item's tag as a USSD request through
 * call. The type code drives both view creation and binding, so each item's getType value must
 * match its concrete class for the casts in onBindViewHolder to succeed.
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

import uz.mnsh.ussdstart.Dialogs.Be_Dialog;
import uz.mnsh.ussdstart.Dialogs.Be_Packets_Dialog;
import uz.mnsh.ussdstart.R;
import uz.mnsh.ussdstart.models.Be_Base_Data_Internet;
import uz.mnsh.ussdstart.models.Be_Button_Data_Internet;
import uz.mnsh.ussdstart.models.Be_My_Data_Bonus_Internet;
import uz.mnsh.ussdstart.models.Be_My_Data_Internet;
import uz.mnsh.ussdstart.models.Be_String_Data_Internet;

public class Be_Recycler_View_Adapter_Internet extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Items are read directly from this list with no copy, so changes made by the owner show up
     * after a notify call.
     */
    private ArrayList<Be_Base_Data_Internet> data;

    public Be_Recycler_View_Adapter_Internet(ArrayList<Be_Base_Data_Internet> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each model supplies its own code, which doubles as the view type RecyclerView uses to
        // pool and reuse holders.
        return data.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than 0 to 3 yields null here, so every item in data must report one of
        // those four codes.
        return viewType==0?new BonusViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.be_item_internet_recycler_bonus,parent,false)):
                viewType==3?new ButtonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.be_item_internet_packets_button,parent,false)):
                viewType==1?new MainViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.be_item_internet_recycler,parent,false)):
                        viewType==2?new StringViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.be_item_string_internet,parent,false)):null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The model class and holder class are fixed per code. For example, code 0 always pairs
        // Be_My_Data_Bonus_Internet with BonusViewHolder.
        if (getItemViewType(position) == 0) {
            Be_My_Data_Bonus_Internet items = (Be_My_Data_Bonus_Internet) data.get(position);
            BonusViewHolder holderItem = (BonusViewHolder) holder;
            holderItem.bindData(items);
        }else if (getItemViewType(position) == 3) {
            Be_Button_Data_Internet items = (Be_Button_Data_Internet) data.get(position);
            ButtonViewHolder holderItem = (ButtonViewHolder) holder;
            holderItem.bindData(items);
        }else if (getItemViewType(position) == 1) {
            Be_My_Data_Internet items = (Be_My_Data_Internet) data.get(position);
            MainViewHolder holderItem = (MainViewHolder) holder;
            holderItem.bindData(items);
        }else if (getItemViewType(position) == 2) {
            Be_String_Data_Internet items = (Be_String_Data_Internet) data.get(position);
            StringViewHolder holderItem = (StringViewHolder) holder;
            holderItem.bindData(items);
        }
    }

    /**
     * Row for a packet with a bonus line; the whole card is the tap target.
     */
    static class BonusViewHolder extends RecyclerView.ViewHolder {

        private TextView name, price, bonus;
        private CardView cardView;

        public BonusViewHolder(@NonNull View itemView) {
            super(itemView);
            this.name = itemView.findViewById(R.id.packet_name);
            this.price = itemView.findViewById(R.id.packet_cost);
            this.bonus = itemView.findViewById(R.id.packet_bonus);
            this.cardView = itemView.findViewById(R.id.item_packets_bonus_card);
        }

        void bindData(Be_My_Data_Bonus_Internet item){
            this.name.setText(item.getName());
            this.price.setText(item.getCost());
            this.bonus.setText(item.getBonus());
            // The listener captures this item, so rebinding a recycled holder replaces it and the
            // dialog always acts on the row's current item. A new dialog is created on every tap;
            // onApply dials the item's tag, and cancel does nothing.
            this.cardView.setOnClickListener(v->{
                Be_Packets_Dialog dialog=new Be_Packets_Dialog(v.getContext());
                dialog.setTitle(v.getContext().getResources().getString(R.string.dialog_title));
                dialog.setOnClickListener(new Be_Dialog.OnClickListener() {
                    @Override
                    public void onApply() {
                        call(item.getMyTag(),v);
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
     * Row for a regular packet showing name, cost, code and validity; the tap target is the
     * enclosing LinearLayout rather than a card.
     */
    static class MainViewHolder extends RecyclerView.ViewHolder {

        private TextView name;
        private TextView price;
        private TextView code;
        private TextView day;
        private LinearLayout linearLayout;

        public MainViewHolder(@NonNull View itemView) {
            super(itemView);
            this.name = itemView.findViewById(R.id.packet_name);
            this.price = itemView.findViewById(R.id.packet_cost);
            this.code = itemView.findViewById(R.id.packet_code);
            this.day = itemView.findViewById(R.id.packed_expiry);
            this.linearLayout = itemView.findViewById(R.id.item_packets_card);
        }

        void bindData(Be_My_Data_Internet item){
            this.name.setText(item.getName());
            this.price.setText(item.getCost());
            this.code.setText(item.getCode());
            this.day.setText(item.getDay());
            // Same confirm-then-dial flow as the bonus row, using this item's tag.
            this.linearLayout.setOnClickListener(v->{
                Be_Packets_Dialog dialog=new Be_Packets_Dialog(v.getContext());
                dialog.setTitle(v.getContext().getResources().getString(R.string.dialog_title));
                dialog.setOnClickListener(new Be_Dialog.OnClickListener() {
                    @Override
                    public void onApply() {
                        call(item.getMyTag(),v);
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
     * Row made of a single labelled button; the text view itself is clickable.
     */
    static class ButtonViewHolder extends RecyclerView.ViewHolder {

        private TextView name;

        public ButtonViewHolder(@NonNull View itemView) {
            super(itemView);
            this.name = itemView.findViewById(R.id.packet_button);
        }

        void bindData(Be_Button_Data_Internet item){

            this.name.setText(item.getText());
            // A tap opens the same confirmation dialog; only onApply triggers a dial.
            this.name.setOnClickListener(v->{
                Be_Packets_Dialog dialog=new Be_Packets_Dialog(v.getContext());
                dialog.setTitle(v.getContext().getResources().getString(R.string.dialog_title));
                dialog.setOnClickListener(new Be_Dialog.OnClickListener() {
                    @Override
                    public void onApply() {
                        call(item.getMyTag(),v);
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
     * Display-only row: no click listener is set, so text items never dial.
     */
    static class StringViewHolder extends RecyclerView.ViewHolder {
        private TextView text;

        public StringViewHolder(@NonNull View itemView) {
            super(itemView);
            this.text = itemView.findViewById(R.id.packet_string);
        }

        void bindData(Be_String_Data_Internet item){
            this.text.setText(item.getText());
        }
    }

    /**
     * Dials text followed by a '#' as a tel: URI. The '#' is percent-encoded (Uri.encode gives
     * %23) because a raw '#' would be parsed as a URI fragment and dropped from the number. For
     * example, text "*100" becomes tel:*100%23. If CALL_PHONE is not granted, the method returns
     * without a call or prompt, so requesting the permission is left to the caller.
     */
    public static void call(String text, View view){
        String okHash= Uri.encode("#");
        Intent intent=new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:"+ text+okHash ));
        if (ActivityCompat.checkSelfPermission(view.getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        view.getContext().startActivity(intent);
    }

}
