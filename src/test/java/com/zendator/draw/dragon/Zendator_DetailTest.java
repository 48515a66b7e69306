/*
 * Drives Zendator_Detail the way a user reaches it: `open` taps a launcher row and starts the
 * intent that tap recorded, so the screen gets the same "Folder" extra. The tests check the step
 * label and pager position as next and prev are clicked, and check that a pinch or drag on a
 * Zendator_Touch page is handled by the image before a swipe can turn the page. `pinch` and
 * `swipe` build their events through `touch`, which shares the `time` clock.
 */
package com.zendator.draw.dragon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Matrix;
import android.os.Looper;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Zendator_DetailTest {

	/**
	 * Event clock, raised 20 ms per event, so the gesture detectors see times that rise in call
	 * order; each test starts it at 0.
	 */
	private long time;

	/** Opens a drawing as the user does: taps its row in the launcher. */
	private Zendator_Detail open(int row) {
		Zendator_Main main = Robolectric.buildActivity(Zendator_Main.class).setup().get();
		shadowOf(main.getListView()).performItemClick(row);
		// getNextStartedActivity returns the intent that onListItemClick started for the tapped
		// row.
		return Robolectric.buildActivity(Zendator_Detail.class, shadowOf(main).getNextStartedActivity())
				.setup().get();
	}

	private static String step(Zendator_Detail detail) {
		return ((TextView) detail.findViewById(R.id.textView_stepsize)).getText().toString();
	}

	@Test
	public void stepsForwardAndBackThenReturnsToTheList() {
		Zendator_Detail detail = open(0); // "Draw Dragons 1" shows Draw21, which holds 4 steps
		assertEquals("Step:1/4", step(detail));

		detail.findViewById(R.id.next_image).performClick();
		assertEquals("Step:2/4", step(detail));
		detail.findViewById(R.id.prev_image).performClick();
		assertEquals("Step:1/4", step(detail));

		detail.onBackPressed();
		assertTrue(detail.isFinishing());
	}

	@Test
	public void backStaysOnTheFirstStepAndNextOnTheLast() {
		Zendator_Detail detail = open(9); // Draw10 holds 5 steps
		detail.findViewById(R.id.prev_image).performClick();
		assertEquals("Step:1/5", step(detail));
		assertEquals(0, detail.mViewPager.getCurrentItem());

		// Five clicks on five steps: the last click goes past the end and must leave the pager on
		// item 4.
		for (int i = 0; i < 5; i++) {
			detail.findViewById(R.id.next_image).performClick();
		}
		assertEquals("Step:5/5", step(detail));
		assertEquals(4, detail.mViewPager.getCurrentItem());
	}

	@Test
	public void pinchZoomsTheStepAndDragMovesItBeforeTheSwipeTurnsThePage() {
		Zendator_Detail detail = open(0);
		// Runs pending main-looper work so the pager has laid out its first page before
		// getChildAt(0).
		shadowOf(Looper.getMainLooper()).idle();
		Zendator_View pager = detail.mViewPager;
		Zendator_Touch page = (Zendator_Touch) pager.getChildAt(0);
		float fitted = value(page, Matrix.MSCALE_X);

		// The finger gap grows from 160 through 200 to 260, a factor of about 1.6, which stays
		// under MAX_ZOOM; the second finger keeps the pager from turning.
		pinch(pager, 80, 240, 60, 260, 30, 290);
		assertTrue(value(page, Matrix.MSCALE_X) > fitted * 1.2f);
		assertEquals(0, pager.getCurrentItem());

		// A 100 px drag left, which keepInside stops where the right edge meets the page.
		swipe(pager, 160, 100, 60); // moves the image until its right edge meets the page's
		// The right edge in view coordinates is the translation plus the scale times the image
		// width, here 160.
		assertEquals(pager.getWidth(), value(page, Matrix.MTRANS_X) + value(page, Matrix.MSCALE_X) * 160, 0.01f);
		assertEquals(0, pager.getCurrentItem());

		// The gap shrinks from 300 to 176, so zoom falls below 1 and is clamped back to the fitted
		// scale.
		pinch(pager, 10, 310, 40, 280, 72, 248);
		assertEquals(fitted, value(page, Matrix.MSCALE_X), 0.01f);

		// At the fitted size canScrollHorizontally is false, so this 220 px swipe turns the page.
		swipe(pager, 250, 150, 30);
		assertEquals(1, pager.getCurrentItem());
		assertEquals("Step:2/4", step(detail));
	}

	private static float value(Zendator_Touch page, int index) {
		float[] values = new float[9];
		page.getImageMatrix().getValues(values);
		return values[index];
	}

	/** Two fingers on one line: they start at a and b and move apart or together through c, d to e, f. */
	private void pinch(Zendator_View pager, float a, float b, float c, float d, float e, float f) {
		pager.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, a));
		pager.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), a, b));
		pager.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, c, d));
		pager.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, e, f));
		pager.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), e, f));
		pager.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, e));
	}

	private void swipe(Zendator_View pager, float from, float through, float to) {
		pager.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, from));
		pager.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, through));
		pager.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, to));
		pager.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, to));
		// Lets the pager finish settling onto its page before the asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A touch event with one pointer at each given x, all at y = 150. */
	private MotionEvent touch(int action, float... xs) {
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
		for (int i = 0; i < xs.length; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xs[i];
			coords[i].y = 150;
		}
		time += 20;
		return MotionEvent.obtain(0, time, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0,
				InputDevice.SOURCE_TOUCHSCREEN, 0);
	}
}
