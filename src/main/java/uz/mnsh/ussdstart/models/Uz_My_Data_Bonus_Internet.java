package uz.mnsh.ussdstart.models;

/**
 * Bonus packet row: name, cost and bonus as shown, and the code that is dialed (without '#').
 */
public class Uz_My_Data_Bonus_Internet implements Uz_Base_Data_Internet {

    private final String name;
    private final String cost;
    private final String bonus;
    /**
     * The code that is dialed, without '#'. The bonus field is display text only.
     */
    private final String tag;

    public Uz_My_Data_Bonus_Internet(String name, String cost, String bonus, String tag) {
        this.name = name;
        this.cost = cost;
        this.bonus = bonus;
        this.tag = tag;
    }

    public String getName() {
        return name;
    }

    public String getCost() {
        return cost;
    }

    public String getBonus() {
        return bonus;
    }

    public String getMyTag() {
        return tag;
    }

    @Override
    public int getType() {
        // Type 0 selects the bonus packet row layout.
        return 0;
    }
}
