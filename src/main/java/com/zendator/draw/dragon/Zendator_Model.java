/*
 * Static in-memory catalogue of the drawing entries. LoadModel replaces Items with a fresh list of
 * fixed entries, and GetbyId scans that list for an id. GetbyId iterates Items directly, so
 * LoadModel has to have run before the first lookup.
 */
package com.zendator.draw.dragon;

import java.util.ArrayList;
import java.util.Iterator;

public class Zendator_Model {

	/**
	 * Shared by every caller; null until LoadModel runs.
	 */
	public static ArrayList<ZendatorItem> Items;

	/**
	 * Calling it again discards the old list and rebuilds the same entries.
	 */
	public static void LoadModel() {
		Items = new ArrayList<ZendatorItem>();

		// List order does not follow id: ids 21 to 29 come first, then 10 to 20, then 1 to 9, then
		// 30 to 32. File and folder names follow list position, so id 1 maps to img21.png and
		// Draw21.
		Items.add(new ZendatorItem(21, "img1.png", "Draw Dragons 21", "e.png",
				"Draw1"));
		Items.add(new ZendatorItem(22, "img2.png", "Draw Dragons 22", "e.png",
				"Draw2"));
		Items.add(new ZendatorItem(23, "img3.png", "Draw Dragons 23", "n.png",
				"Draw3"));
		Items.add(new ZendatorItem(24, "img4.png", "Draw Dragons 24", "h.png",
				"Draw4"));
		Items.add(new ZendatorItem(25, "img5.png", "Draw Dragons 25", "e.png",
				"Draw5"));
		Items.add(new ZendatorItem(26, "img6.png", "Draw Dragons 26", "e.png",
				"Draw6"));
		Items.add(new ZendatorItem(27, "img7.png", "Draw Dragons 27", "e.png",
				"Draw7"));
		Items.add(new ZendatorItem(28, "img8.png", "Draw Dragons 28", "e.png",
				"Draw8"));
		Items.add(new ZendatorItem(29, "img9.png", "Draw Dragons 29", "e.png",
				"Draw9"));
		Items.add(new ZendatorItem(10, "img10.png", "Draw Dragons 10", "e.png",
				"Draw10"));
		Items.add(new ZendatorItem(11, "img11.png", "Draw Dragons 11", "e.png",
				"Draw11"));
		Items.add(new ZendatorItem(12, "img12.png", "Draw Dragons 12", "e.png",
				"Draw12"));
		Items.add(new ZendatorItem(13, "img13.png", "Draw Dragons 13", "e.png",
				"Draw13"));
		Items.add(new ZendatorItem(14, "img14.png", "Draw Dragons 14", "e.png",
				"Draw14"));
		Items.add(new ZendatorItem(15, "img15.png", "Draw Dragons 15", "e.png",
				"Draw15"));
		Items.add(new ZendatorItem(16, "img16.png", "Draw Dragons 16", "e.png",
				"Draw16"));
		Items.add(new ZendatorItem(17, "img17.png", "Draw Dragons 17", "h.png",
				"Draw17"));
		Items.add(new ZendatorItem(18, "img18.png", "Draw Dragons 18", "e.png",
				"Draw18"));
		Items.add(new ZendatorItem(19, "img19.png", "Draw Dragons 19", "n.png",
				"Draw19"));
		Items.add(new ZendatorItem(20, "img20.png", "Draw Dragons 20", "n.png",
				"Draw20"));
		Items.add(new ZendatorItem(1, "img21.png", "Draw Dragons 1", "n.png",
				"Draw21"));
		Items.add(new ZendatorItem(2, "img22.png", "Draw Dragons 2", "e.png",
				"Draw22"));
		Items.add(new ZendatorItem(3, "img23.png", "Draw Dragons 3", "e.png",
				"Draw23"));
		Items.add(new ZendatorItem(4, "img24.png", "Draw Dragons 4", "n.png",
				"Draw24"));
		Items.add(new ZendatorItem(5, "img25.png", "Draw Dragons 5", "e.png",
				"Draw25"));
		Items.add(new ZendatorItem(6, "img26.png", "Draw Dragons 6", "e.png",
				"Draw26"));
		Items.add(new ZendatorItem(7, "img27.png", "Draw Dragons 7", "e.png",
				"Draw27"));
		Items.add(new ZendatorItem(8, "img28.png", "Draw Dragons 8", "e.png",
				"Draw28"));
		Items.add(new ZendatorItem(9, "img29.png", "Draw Dragons 9", "e.png",
				"Draw29"));
		Items.add(new ZendatorItem(30, "img30.png", "Draw Dragons 30", "e.png",
				"Draw30"));
		Items.add(new ZendatorItem(31, "img31.png", "Draw Dragons 31", "e.png",
				"Draw31"));
		Items.add(new ZendatorItem(32, "img32.png", "Draw Dragons 32", "e.png",
				"Draw32"));
	}

	/**
	 * Linear search returning the first entry whose Id equals id, or null when none matches; with
	 * the current list, ids 1 to 32 each match exactly one entry.
	 */
	public static ZendatorItem GetbyId(int id) {
		ZendatorItem item = null;
		Iterator<ZendatorItem> it = Items.iterator();

		while (it.hasNext()) {
			item = it.next();

			// Ids are compared as ints, so the adapter's decimal strings must be parsed before
			// this lookup.
			if (item.Id == id) {
				return item;
			}
		}

		return null;
	}

}
