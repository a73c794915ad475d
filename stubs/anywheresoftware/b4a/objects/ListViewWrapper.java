// Stand-in for the B4A runtime's ListView wrapper: single and two-line rows, each with a value,
// and the ItemClick(Position, Value) event.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class ListViewWrapper extends ViewWrapper<ListView> {
	private final RowLayout twoLines = new RowLayout();
	private final RowLayout singleLine = new RowLayout();
	private final ArrayList<Object[]> items = new ArrayList<Object[]>();
	private final Adapter adapter = new Adapter();

	public void Initialize(BA ba, String eventName) {
		setObject(new ListView(ba.context));
		innerInitialize(ba, eventName, false);
	}

	@Override
	public void innerInitialize(final BA ba, String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		getObject().setAdapter(adapter);
		if (ba.subExists(this.eventName + "_itemclick")) {
			getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					ba.raiseEvent(getObject(), ListViewWrapper.this.eventName + "_itemclick", position, items.get(position)[2]);
				}
			});
		}
	}

	public RowLayout getTwoLinesLayout() {
		return twoLines;
	}

	public RowLayout getSingleLineLayout() {
		return singleLine;
	}

	/** Adds a row of two lines; the row's value is the first line. */
	public void AddTwoLines(CharSequence text1, CharSequence text2) {
		items.add(new Object[] {text1, text2, text1.toString()});
		adapter.notifyDataSetChanged();
	}

	public void AddSingleLine(CharSequence text) {
		items.add(new Object[] {text, null, text.toString()});
		adapter.notifyDataSetChanged();
	}

	public void Clear() {
		items.clear();
		adapter.notifyDataSetChanged();
	}

	public void RemoveAt(int index) {
		items.remove(index);
		adapter.notifyDataSetChanged();
	}

	public void SetSelection(int position) {
		getObject().setSelection(position);
	}

	/** The look of one kind of row: its labels' text size and colours. */
	public static class RowLayout {
		public final Label Label = new Label();
		public final Label SecondLabel = new Label();
	}

	public static class Label {
		float textSize = 18;
		int textColor = 0xffffffff;
		int color;

		public void setTextSize(float size) {
			textSize = size;
		}

		public void setTextColor(int color) {
			textColor = color;
		}

		public void setColor(int color) {
			this.color = color;
		}

		TextView make(Context context, CharSequence text) {
			TextView tv = new TextView(context);
			tv.setText(text);
			tv.setTextSize(textSize);
			tv.setTextColor(textColor);
			tv.setBackgroundColor(color);
			return tv;
		}
	}

	private class Adapter extends BaseAdapter {
		public int getCount() {
			return items.size();
		}

		public Object getItem(int position) {
			return items.get(position)[2];
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			Object[] item = items.get(position);
			Context context = parent.getContext();
			if (item[1] == null)
				return singleLine.Label.make(context, (CharSequence) item[0]);
			LinearLayout row = new LinearLayout(context);
			row.setOrientation(LinearLayout.VERTICAL);
			row.addView(twoLines.Label.make(context, (CharSequence) item[0]));
			row.addView(twoLines.SecondLabel.make(context, (CharSequence) item[1]));
			return row;
		}
	}
}
