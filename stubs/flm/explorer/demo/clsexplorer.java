// Stand-in for the file explorer class module: a modal dialog that lists a folder, enters folders
// and goes up, lets one file be chosen, and closes with OK or cancel.
package flm.explorer.demo;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class clsexplorer {
	public final DialogRect _dialogrect = new DialogRect();
	public final _explorerselection _selection = new _explorerselection();
	public int _backgroundcolor, _bordercolor, _foldertextcolor, _filetextcolor1, _filetextcolor2, _dividercolor;
	public boolean _fastscrollenabled;
	private BA ba;
	private String folder, filter, okText;
	private boolean sorted, showHidden;

	public static class DialogRect {
		public int left, top, right, bottom;

		public void setLeft(int v) { left = v; }
		public void setTop(int v) { top = v; }
		public void setRight(int v) { right = v; }
		public void setBottom(int v) { bottom = v; }
	}

	public static class _explorerselection {
		public boolean Canceled;
		public String ChosenPath = "";
		public String ChosenFile = "";
	}

	/** filter: the ending that listed files must have ("" for all). */
	public String _initialize(BA ba, ActivityWrapper activity, String startFolder, String filter, boolean sortByName,
			boolean showHidden, String okText) {
		this.ba = ba;
		this.folder = startFolder;
		this.filter = filter.toLowerCase(BA.cul);
		this.sorted = sortByName;
		this.showHidden = showHidden;
		this.okText = okText;
		return "";
	}

	/** Shows the dialog and returns when it closes; the answer is in _selection. */
	public String _explorermulti() {
		_selection.Canceled = true;
		_selection.ChosenFile = "";
		_selection.ChosenPath = folder;
		final Dialog d = new Dialog(ba.context);
		d.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout root = new LinearLayout(ba.context);
		root.setOrientation(LinearLayout.VERTICAL);
		GradientDrawable bg = new GradientDrawable();
		bg.setColor(_backgroundcolor);
		bg.setStroke(2, _bordercolor);
		root.setBackground(bg);
		final TextView title = new TextView(ba.context);
		title.setTextColor(_foldertextcolor);
		final ListView list = new ListView(ba.context);
		list.setDivider(new ColorDrawable(_dividercolor));
		list.setDividerHeight(1);
		list.setFastScrollEnabled(_fastscrollenabled);
		LinearLayout buttons = new LinearLayout(ba.context);
		final Button ok = new Button(ba.context), cancel = new Button(ba.context);
		ok.setText(okText);
		ok.setEnabled(false); // until a file is chosen
		cancel.setText("\u0627\u0646\u0635\u0631\u0627\u0641");
		buttons.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		root.addView(title);
		root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		root.addView(buttons);
		d.setContentView(root);
		show(list, title, new File(folder));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Entry e = (Entry) parent.getItemAtPosition(position);
				if (e.file.isDirectory()) {
					show(list, title, e.file);
				} else {
					_selection.ChosenPath = e.file.getParent();
					_selection.ChosenFile = e.file.getName();
					title.setText(e.file.toString());
					ok.setEnabled(true);
				}
			}
		});
		ok.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				_selection.Canceled = false;
				d.dismiss();
			}
		});
		cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				d.dismiss();
			}
		});
		WindowManager.LayoutParams lp = d.getWindow().getAttributes();
		lp.gravity = Gravity.TOP | Gravity.LEFT;
		lp.x = _dialogrect.left;
		lp.y = _dialogrect.top;
		lp.width = _dialogrect.right - _dialogrect.left;
		lp.height = _dialogrect.bottom - _dialogrect.top;
		d.getWindow().setAttributes(lp);
		Msgbox.showAndWait(d);
		return "";
	}

	/** Lists a folder: ".." first when it has a parent, then its folders, then its files. */
	private void show(ListView list, TextView title, File dir) {
		folder = dir.toString();
		title.setText(folder);
		ArrayList<Entry> entries = new ArrayList<Entry>();
		if (dir.getParentFile() != null)
			entries.add(new Entry(dir.getParentFile(), "..", _foldertextcolor));
		File[] files = dir.listFiles();
		if (files == null)
			files = new File[0];
		if (sorted)
			Arrays.sort(files);
		for (File f : files)
			if (f.isDirectory() && (showHidden || !f.isHidden()))
				entries.add(new Entry(f, f.getName() + "/", _foldertextcolor));
		int n = 0;
		for (File f : files)
			if (f.isFile() && (showHidden || !f.isHidden()) && f.getName().toLowerCase(BA.cul).endsWith(filter))
				entries.add(new Entry(f, f.getName(), n++ % 2 == 0 ? _filetextcolor1 : _filetextcolor2));
		list.setAdapter(new ArrayAdapter<Entry>(list.getContext(), android.R.layout.simple_list_item_1, entries) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView tv = (TextView) super.getView(position, convertView, parent);
				tv.setTextColor(getItem(position).color);
				return tv;
			}
		});
	}

	private static class Entry {
		final File file;
		final String label;
		final int color;

		Entry(File file, String label, int color) {
			this.file = file;
			this.label = label;
			this.color = color;
		}

		@Override
		public String toString() {
			return label;
		}
	}
}
