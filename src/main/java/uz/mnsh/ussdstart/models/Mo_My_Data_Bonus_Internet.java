/*
 * Uzmobile's bonus packet row as a Mo_Base_Data_Internet; its inherited getType returns 0.
 */
package uz.mnsh.ussdstart.models;

public class Mo_My_Data_Bonus_Internet extends Uz_My_Data_Bonus_Internet implements Mo_Base_Data_Internet {
    public Mo_My_Data_Bonus_Internet(String name, String cost, String bonus, String tag) {
        super(name, cost, bonus, tag);
    }
}
