/*
 * Builds a semi-transparent vertical panel from the overlay selector layout. It passes listener
 * and adapter setters through to the sectioned list and the filler view inside that layout.
 * Inflation has to happen in the constructor before any setter runs, because each setter reads
 * views that the inflation created.
 */
package com.jalvelin.hdpinkcheetah.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.jalvelin.hdpinkcheetah.R;

public class OverlaySelectorView extends LinearLayout {
	private Context context;
	private SectionedListView listView;

	public OverlaySelectorView(Context context) {
        this(context, null);
    }
	public OverlaySelectorView(Context context, AttributeSet attrs) {
	       super(context, attrs);
	       // In ARGB, the 0x80 alpha out of 0xFF makes the black background about half
	       // transparent.
	       setBackgroundColor(0x80000000);
	       setOrientation(LinearLayout.VERTICAL);
	       this.context = context;
	       inflate(this.context, R.layout.overlay_selector, this);
	       listView = (SectionedListView) findViewById(R.id.overlay_list);
	 }
	public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
		listView.setOnItemClickListener(onItemClickListener);
	}

	public void setOnFillerClickListener(OnClickListener onClickListener) {
        findViewById(R.id.filler).setOnClickListener(onClickListener);
    }

	public void setSectionedListAdapter(SectionedListAdapter adapter) {
		listView.setSectionedListAdapter(adapter);
	}



}
