// Stand-in for the B4A runtime (anywheresoftware.b4a), which no registry serves: only what this app calls.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

/**
 * A list whose rows show a bitmap and two lines, styled by getTwoLinesAndBitmap(). A tap raises
 * event_itemclick(position, value), the value being the row's first line.
 */
public class ListViewWrapper {
	private final ArrayList<Object[]> rows = new ArrayList<Object[]>();
	private ListView listView;
	private TwoLinesAndBitmapLayout twoLinesAndBitmap;

	public static class TwoLinesAndBitmapLayout {
		public final TextView Label;
		public final TextView SecondLabel;
		/**
		 * Starts at 0 in this stub and nothing sets a default, so rows and their bitmaps are zero
		 * pixels high until setItemHeight is called; B4A gives this layout a default row height.
		 */
		private int itemHeight;

		TwoLinesAndBitmapLayout(Context context) {
			Label = new TextView(context);
			SecondLabel = new TextView(context);
		}

		public void setItemHeight(int height) {
			itemHeight = height;
		}
	}

	public void Initialize(final BA ba, String eventName) {
		final String event = eventName.toLowerCase(BA.cul) + "_itemclick";
		twoLinesAndBitmap = new TwoLinesAndBitmapLayout(ba.context);
		listView = new ListView(ba.context);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ba.raiseEvent(listView, event, position, rows.get(position)[0]);
			}
		});
	}

	public void setFastScrollEnabled(boolean enabled) {
		listView.setFastScrollEnabled(enabled);
	}

	public void setScrollingBackgroundColor(int color) {
		listView.setCacheColorHint(color);
	}

	public TwoLinesAndBitmapLayout getTwoLinesAndBitmap() {
		return twoLinesAndBitmap;
	}

	public void AddTwoLinesAndBitmap(CharSequence text1, CharSequence text2, Bitmap bitmap) {
		rows.add(new Object[] {text1, text2, bitmap});
		adapter.notifyDataSetChanged();
	}

	public ListView getObject() {
		return listView;
	}

	private static TextView line(TextView style, Object text) {
		TextView line = new TextView(style.getContext());
		line.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getTextSize());
		line.setTextColor(style.getTextColors());
		line.setGravity(style.getGravity());
		line.setText((CharSequence) text);
		return line;
	}

	private final BaseAdapter adapter = new BaseAdapter() {
		public int getCount() {
			return rows.size();
		}

		public Object getItem(int position) {
			return rows.get(position)[0];
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			Object[] row = rows.get(position);
			int height = twoLinesAndBitmap.itemHeight;
			// Builds a new row on every call and ignores convertView, where B4A's list reuses
			// recycled rows.
			LinearLayout view = new LinearLayout(parent.getContext());
			view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
			ImageView image = new ImageView(parent.getContext());
			image.setImageBitmap((Bitmap) row[2]);
			view.addView(image, new LinearLayout.LayoutParams(height, height));
			LinearLayout lines = new LinearLayout(parent.getContext());
			lines.setOrientation(LinearLayout.VERTICAL);
			lines.addView(line(twoLinesAndBitmap.Label, row[0]));
			lines.addView(line(twoLinesAndBitmap.SecondLabel, row[1]));
			view.addView(lines, new LinearLayout.LayoutParams(0, height, 1));
			return view;
		}
	};
}
