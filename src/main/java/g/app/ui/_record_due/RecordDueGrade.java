/*
 * Gives each record one grade index into gradeLabels, checking its quantities in a fixed order of
 * priority.
 */
package g.app.ui._record_due;

import g.app.dr.database.RecordDue;

/**
 * 预定记录的等级归类规则
 */
public class RecordDueGrade {
    /**
     * Indexed by the value classify returns, so the order here must stay 0, 1, 2.
     */
    public static String [] gradeLabels = new String[]{"精品","通货","瑕疵"};

    /**
     * 数量归类规则，只按照单项来归类
     * @param d 预定记录
     * @return 0 精品，1 通货，2 瑕疵；都没有数量时为 0
     */
    public static int classify(RecordDue d){
        // The first positive count wins. For example, good 0, common 2 and flaw 4 returns 1.
        if (d.good_num()!= null && d.good_num()> 0){
            //精品第一，有精品数量就为精品
            return 0;
        }
        if (d.common_num()!= null && d.common_num()> 0){
            //通货其次，有通货为通货
            return 1;
        }
        if (d.flaw_num()!= null && d.flaw_num()> 0){
            //瑕疵最后
            return 2;
        }
        return 0;
    }


}
