/*
 * Uzmobile's packet row as a Be_Base_Data_Internet; the arguments pass through unchanged, and
 * getType returns 1.
 */
package uz.mnsh.ussdstart.models;

public class Be_My_Data_Internet extends Uz_My_Data_Internet implements Be_Base_Data_Internet {
    public Be_My_Data_Internet(String name, String cost, String tag, String day, String code) {
        super(name, cost, tag, day, code);
    }
}
