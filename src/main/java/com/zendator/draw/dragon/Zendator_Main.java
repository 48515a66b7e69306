package com.zendator.draw.dragon;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

/**
 * The launcher: lists the drawings by id and opens the one that is tapped.
 */
public class Zendator_Main extends ListActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Zendator_Model.LoadModel();

		// Ids run from 1 to the item count, so row i shows id i + 1.
		String[] ids = new String[Zendator_Model.Items.size()];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = String.valueOf(i + 1);
		}
		setListAdapter(new ZendatorAdapter(this, R.layout.list_item, ids));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent i = new Intent(this, Zendator_Detail.class);
		i.putExtra("Folder", Zendator_Model.GetbyId(
				Integer.parseInt((String) l.getItemAtPosition(position))).FolderName);
		startActivity(i);
	}
}
