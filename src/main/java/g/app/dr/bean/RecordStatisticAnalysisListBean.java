/*
 * Reply with a list of RecordStatisticAnalysis items and the total pay amount.
 */
package g.app.dr.bean;

import java.math.BigDecimal;
import java.util.List;

public class RecordStatisticAnalysisListBean extends BaseBean<List<RecordStatisticAnalysis>> {

    public BigDecimal total_pay_amount;

}
