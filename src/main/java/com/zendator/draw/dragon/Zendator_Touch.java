package com.zendator.draw.dragon;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * A step page: the image fits the page, a two-finger pinch zooms it between the fitted size and
 * MAX_ZOOM times that, and a drag moves a zoomed image, never past its edges.
 */
public class Zendator_Touch extends ImageView {

	static final float MAX_ZOOM = 4f;

	private final Matrix matrix = new Matrix();
	private final RectF image = new RectF();
	private float zoom = 1f;
	private final ScaleGestureDetector scaleDetector;
	private final GestureDetector dragDetector;

	public Zendator_Touch(Context context) {
		super(context);
		setScaleType(ScaleType.MATRIX);

		scaleDetector = new ScaleGestureDetector(context,
				new ScaleGestureDetector.SimpleOnScaleGestureListener() {
					@Override
					public boolean onScale(ScaleGestureDetector detector) {
						float next = Math.max(1f, Math.min(MAX_ZOOM, zoom * detector.getScaleFactor()));
						matrix.postScale(next / zoom, next / zoom, detector.getFocusX(), detector.getFocusY());
						zoom = next;
						keepInside();
						return true;
					}
				});

		dragDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				matrix.postTranslate(-distanceX, -distanceY);
				keepInside();
				return true;
			}
		});
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		Drawable d = getDrawable();
		if (d != null) {
			image.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
		}
		matrix.setRectToRect(image, new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
		zoom = 1f;
		setImageMatrix(matrix);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A pinch belongs to the image, so the pager must not take it for a page turn.
		if (event.getPointerCount() > 1) {
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		scaleDetector.onTouchEvent(event);
		dragDetector.onTouchEvent(event);
		return true;
	}

	/** The pager asks this before it turns the page: true while the image can move that way. */
	@Override
	public boolean canScrollHorizontally(int direction) {
		RectF shown = shown();
		return direction < 0 ? shown.left < -1 : shown.right > getWidth() + 1;
	}

	private RectF shown() {
		RectF shown = new RectF(image);
		matrix.mapRect(shown);
		return shown;
	}

	/** Centres the image where it is smaller than the page, else keeps the page covered. */
	private void keepInside() {
		RectF shown = shown();
		matrix.postTranslate(inside(shown.left, shown.right, getWidth()),
				inside(shown.top, shown.bottom, getHeight()));
		setImageMatrix(matrix);
	}

	private static float inside(float start, float end, float size) {
		if (end - start <= size) {
			return (size - end - start) / 2;
		}
		return start > 0 ? -start : end < size ? size - end : 0;
	}
}
