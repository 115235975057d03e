/*
 * Uzmobile's packet row as a Mo_Base_Data_Internet; the arguments pass through unchanged, and
 * getType returns 1.
 */
package uz.mnsh.ussdstart.models;

public class Mo_My_Data_Internet extends Uz_My_Data_Internet implements Mo_Base_Data_Internet {
    public Mo_My_Data_Internet(String name, String cost, String tag, String day, String code) {
        super(name, cost, tag, day, code);
    }
}
