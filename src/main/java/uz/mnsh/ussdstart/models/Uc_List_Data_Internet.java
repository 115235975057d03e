/*
 * Keeps the given list itself, not a copy, so rows added to it later show through getData.
 */
package uz.mnsh.ussdstart.models;

import java.util.ArrayList;

/**
 * The rows of one pager tab.
 */
public class Uc_List_Data_Internet {

    private final ArrayList<Uc_Base_Data_Internet> data;

    public Uc_List_Data_Internet(ArrayList<Uc_Base_Data_Internet> data) {
        this.data = data;
    }

    public ArrayList<Uc_Base_Data_Internet> getData() {
        return data;
    }
}
