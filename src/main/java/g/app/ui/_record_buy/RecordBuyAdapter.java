/*
 * Renders each purchase record as one list row. The constructor registers the ViewHolder class
 * with the base adapter, which builds a row through createItemView and fills it for each position
 * through bindView.
 */
package g.app.ui._record_buy;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pzs.gpjl.R;

import adapter.BaseListAdapter;
import adapter.BaseViewHolder;
import g.app.dr.bean.RecordBuyListBean.RecordBean;
import g.app.dr.database.RecordBuy;
import utils.CommonUtils;

public class RecordBuyAdapter extends BaseListAdapter<RecordBean> {
	public RecordBuyAdapter() {
		super();

		registerViewHolder(this, ViewHolder.class);
	}

	public static class ViewHolder extends BaseViewHolder<RecordBean> {
		public TextView indexView, dateView, descriptionView, amountView,
		remarkView;

		@Override
		public View createItemView(LayoutInflater inflater, BaseListAdapter adapter) {
			final View view = inflater.inflate(R.layout.adapter_list_record_buy, null);

			indexView = ((TextView) view.findViewById(R.id.tv_item_0));
			dateView = ((TextView) view.findViewById(R.id.tv_item_1));
			descriptionView = ((TextView) view.findViewById(R.id.tv_item_2));
			amountView = ((TextView) view.findViewById(R.id.tv_item_3));
			remarkView = ((TextView) view.findViewById(R.id.tv_item_4));

			return view;
		}

		@Override
		public void bindView(int position, BaseListAdapter<RecordBean> adapter) {
			RecordBuy data = adapter.getItem(position);

			// Row numbers are 1-based, so position 0 shows "1".
			indexView.setText(position + 1 + "");
			dateView.setText(CommonUtils.formatTimestamp(data.record_at(), "yyyy.MM.dd"));
			descriptionView.setText(data.what()+" - "+data.num());
			// A missing amount shows a dash; otherwise it is printed with no decimals, e.g. 12.6
			// shows as "13".
			amountView.setText(data.amount() == null ? "-" :  String.format("%.0f", data.amount()));
			// A blank remark also shows a dash, so every column has visible text.
			remarkView.setText(CommonUtils.isEmptyText(data.remark()) ? "-" : data.remark());
		}

		@Override
		@Deprecated
		public View createLegacyView(LayoutInflater inflater) {
			return null;
		}

	}
}
