/*
 * Uzmobile's bonus packet row as a Uc_Base_Data_Internet; its inherited getType returns 0.
 */
package uz.mnsh.ussdstart.models;

public class Uc_My_Data_Bonus_Internet extends Uz_My_Data_Bonus_Internet implements Uc_Base_Data_Internet {
    public Uc_My_Data_Bonus_Internet(String name, String cost, String bonus, String tag) {
        super(name, cost, bonus, tag);
    }
}
