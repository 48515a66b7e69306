/*
 * Renders one list row per item id, showing the item's name plus two asset images: an icon from
 * the Icon folder and a step image from the Level folder. getView parses the row's id string and
 * looks the item up in Zendator_Model, which must already be loaded. It then decodes both images
 * from assets into the row's image views.
 */
package com.zendator.draw.dragon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Each value is a decimal item id as a string; it is parsed and looked up in Zendator_Model for every
 * row.
 */
public class ZendatorAdapter extends ArrayAdapter<String> {

	private final Context context;
	/**
	 * Same array passed to the base adapter; getView indexes it by row position.
	 */
	private final String[] Ids;
	private final int rowResourceId;

	public ZendatorAdapter(Context context, int textViewResourceId, String[] values) {

		super(context, textViewResourceId, values);

		this.context = context;
		this.Ids = values;
        rowResourceId = textViewResourceId;

    }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	
		// A fresh row is inflated on every call; convertView is not reused.
		View rowView = inflater.inflate(rowResourceId, parent, false);
	
		ImageView imageView = (ImageView) rowView.findViewById(R.id.item_image);
		ImageView imageViewArrow = (ImageView) rowView.findViewById(R.id.imgArrow);
		TextView textView = (TextView) rowView.findViewById(R.id.item_title);

		// Example: the value "21" at this position gives id 21, which Zendator_Model maps to
		// img1.png and e.png.
		int id = Integer.parseInt(Ids[position]);
	
		String ImageFile = Zendator_Model.GetbyId(id).IconFile;
		String ImageArrow = Zendator_Model.GetbyId(id).IconStep;

		textView.setText(Zendator_Model.GetbyId(id).Name);

		InputStream ims = null;
		try {
			ims = context.getAssets().open("Icon/" + ImageFile);
		} catch (IOException e) {
			e.printStackTrace();
		}

		Drawable d = Drawable.createFromStream(ims, null);
		try {
			// The stream is closed only after the drawable has been decoded from it.
			if (ims != null) ims.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	
		imageView.setImageDrawable(d);

		InputStream ims1 = null;
		try {
			ims1 = context.getAssets().open("Level/" + ImageArrow);
		} catch (IOException e) {
			e.printStackTrace();
		}

		Drawable d1 = Drawable.createFromStream(ims1, null);
		try {
			if (ims1 != null) ims1.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		imageViewArrow.setImageDrawable(d1);
		return rowView;

	}

}
