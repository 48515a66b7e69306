/*
 * Checks the launcher list: its row count, the first row's title and images, and that tapping row
 * 0 starts Zendator_Detail with that drawing's folder.
 */
package com.zendator.draw.dragon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Zendator_MainTest {

	@Test
	public void listsTheDrawingsByIdAndOpensTheTappedOne() {
		Zendator_Main main = Robolectric.buildActivity(Zendator_Main.class).setup().get();
		ListView list = main.getListView();
		// One row per model item.
		assertEquals(32, list.getCount());

		View row = list.getChildAt(0);
		assertEquals("Draw Dragons 1", ((TextView) row.findViewById(R.id.item_title)).getText().toString());
		assertNotNull(((ImageView) row.findViewById(R.id.item_image)).getDrawable());
		assertNotNull(((ImageView) row.findViewById(R.id.imgArrow)).getDrawable());

		// Row 0 shows id "1"; onListItemClick parses it and sends the FolderName of that item.
		shadowOf(list).performItemClick(0);
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(Zendator_Detail.class.getName(), started.getComponent().getClassName());
		assertEquals("Draw21", started.getStringExtra("Folder"));
	}
}
