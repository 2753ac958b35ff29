// Stand-in for the screen runtime (i.runlibrary.app.v): a RecyclerView whose adapter inflates a row layout per item and binds it to its row class.
package i.runlibrary.app.v;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import i.runlibrary.app.AppInfo;

public class v7lb {
	private final AppInfo app;
	public RecyclerView st;

	public v7lb(AppInfo app, View view) {
		this.app = app;
		st = (RecyclerView) view;
	}

	public UserAdapter v7lbspq(Class<?> row, int layout) {
		return new UserAdapter(row, layout);
	}

	public class UserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
		private final Class<?> row;
		private final int layout;
		private final List<int[]> ids = new ArrayList<>();
		private final List<String[]> texts = new ArrayList<>();

		UserAdapter(Class<?> row, int layout) {
			this.row = row;
			this.layout = layout;
		}

		public void sc() {
			ids.clear();
			texts.clear();
			notifyDataSetChanged();
		}

		public void j(int[] itemIds, String[] itemTexts) {
			ids.add(itemIds);
			texts.add(itemTexts);
		}

		/** Shows this adapter's items in its list. */
		public void sx() {
			if (st.getAdapter() != this) {
				st.setAdapter(this);
			}
			notifyDataSetChanged();
		}

		@Override
		public int getItemCount() {
			return ids.size();
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
			return new RecyclerView.ViewHolder(LayoutInflater.from(app.activity).inflate(layout, parent, false)) {
			};
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			for (int i = 0; i < ids.get(position).length; i++) {
				((TextView) holder.itemView.findViewById(ids.get(position)[i])).setText(texts.get(position)[i]);
			}
			xxbj.bind(app, row, holder.itemView);
		}
	}
}
