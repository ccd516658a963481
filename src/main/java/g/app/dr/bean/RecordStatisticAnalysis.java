package g.app.dr.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One breed's figures for the overall statistics screen (mating, eggs, hatching, reservations,
 * buying, selling and losses over the chosen dates); counts in head/eggs, amounts in yuan.
 */
public class RecordStatisticAnalysis implements Serializable {
    public String breed_name;

    public int mating_male_num;
    public int mating_female_num;

    public int eggs_num;
    /** Fertilised eggs among eggs_num. */
    public int eggs_num_f;

    public int birth_good_num;
    public int birth_flaw_num;

    public int due_num;
    public BigDecimal due_amount;
    public int due_good_num;
    public int due_common_num;
    public int due_flaw_num;
    public BigDecimal due_good_amount;
    public BigDecimal due_common_amount;
    public BigDecimal due_flaw_amount;

    public int buy_num;
    public int sell_num;
    public int loss_num;
    public BigDecimal buy_amount;
    public BigDecimal sell_amount;
    public BigDecimal loss_amount;

    /** Buy and loss by kind, 7 entries: egg, chick, young male, young female, breeding male, breeding female, other. */
    public int[] buy_num_arr;
    public BigDecimal[] buy_amount_arr;
    public int[] loss_num_arr;
    public BigDecimal[] loss_amount_arr;
    /**
     * Sell by kind, 9 entries: good, common and flawed chicks, young male, young female, breeding
     * male, breeding female, fertilised eggs, other.
     */
    public int[] sell_num_arr;
    public BigDecimal[] sell_amount_arr;
}
