/*
 * Uzmobile's bonus packet row as a Be_Base_Data_Internet; its inherited getType returns 0.
 */
package uz.mnsh.ussdstart.models;

public class Be_My_Data_Bonus_Internet extends Uz_My_Data_Bonus_Internet implements Be_Base_Data_Internet {
    public Be_My_Data_Bonus_Internet(String name, String cost, String bonus, String tag) {
        super(name, cost, bonus, tag);
    }
}
