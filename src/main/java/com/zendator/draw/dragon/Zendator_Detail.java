/*
 * Full-screen pager that shows, one page at a time, every image file in the asset folder named by
 * the intent's "Folder" extra, opening at the page given by the "position" extra. onCreate lists
 * the folder's files into the static arrImagesStrings and sets TOTAL_IMAGES for the step counter.
 * TouchImageAdapter reads that array for its page count and file names. The prev and next buttons
 * move the pager by one page, and each page change rewrites the "Step:n/total" text. A banner ad
 * is requested at creation.
 */
package com.zendator.draw.dragon;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class Zendator_Detail extends Activity {

	StringBuilder sb;

	/**
	 * Static, so it is shared by all instances of this activity and overwritten by each onCreate;
	 * the adapter reads it directly.
	 */
	static private String[] arrImagesStrings;

	Button btnnext, btnback;
	private static int TOTAL_IMAGES;
	private int currentPosition = 0;
	int pos;
	Zendator_View mViewPager;
	Zendator_Touch img;
	String Foldername;
	static Dialog d;
	TextView txtstep, tv;

	private AdView adView;
	private AdRequest adRequest;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before setContentView, so this runs first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_detail);

		adView = (AdView) findViewById(R.id.adView);
		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		// Both ad callbacks only pass through to the base listener.
		adView.setAdListener(new AdListener(){
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
			}
		});

		sb = new StringBuilder();
		sb.append(Environment.getExternalStorageDirectory().toString())
				.append(File.separator).append(getString(R.string.app_name));
		
		mViewPager = (Zendator_View) findViewById(R.id.view_pager);

		btnback = (Button) findViewById(R.id.prev_image);
		btnnext = (Button) findViewById(R.id.next_image);

		txtstep = (TextView) findViewById(R.id.textView_stepsize);

		Intent i = getIntent();
		pos = i.getIntExtra("position", 0);
		Foldername = i.getStringExtra("Folder");

		// Must be filled before the adapter is attached, because getCount and instantiateItem read
		// it.
		arrImagesStrings = listAssetFiles(Foldername);

		mViewPager.setAdapter(new TouchImageAdapter());
		mViewPager.setCurrentItem(pos);

		TOTAL_IMAGES = arrImagesStrings.length;
		
		Picasso.with(getApplicationContext())
		.load(Uri.parse("file:///android_asset"+"/"+Foldername+"/"+mViewPager));
		
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int state) {

			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				// Pages are 0-based but the label is 1-based: selecting page 2 of 10 shows
				// "Step:3/10".
				txtstep.setText("Step:" + String.valueOf(position + 1) + "/" + TOTAL_IMAGES);
			}
		});

		txtstep.setText("Step:" + String.valueOf(1) + "/" + TOTAL_IMAGES);

		btnback.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				currentPosition = mViewPager.getCurrentItem();

				int positionToMoveTo = currentPosition;
				positionToMoveTo--;
				// Clamps at the first page: from page 0 the target -1 is reset to 0, so the pager
				// stays put.
				if (positionToMoveTo < 0) {
					positionToMoveTo = currentPosition;
				}
				mViewPager.setCurrentItem(positionToMoveTo);
			}
		});

		btnnext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				currentPosition = mViewPager.getCurrentItem();

				int positionToMoveTo = currentPosition;
				positionToMoveTo++;
				if (currentPosition == TOTAL_IMAGES) {
					positionToMoveTo = TOTAL_IMAGES;
				}
				mViewPager.setCurrentItem(positionToMoveTo);
			}
		});
	}

	/**
	 * Returns the folder's file names, or null when the folder lists no files or listing throws
	 * IOException.
	 */
	private String[] listAssetFiles(String path) {

		String[] list;
		try {
			list = getAssets().list(path);

			if (list.length > 0) {
				System.out.println(list.length);
				return list;
			}

		} catch (IOException e) {

		}

		return null;
	}

	public class TouchImageAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return arrImagesStrings.length;
		}

		@Override
		public View instantiateItem(ViewGroup container, int position) {
			// A new view is created for each page; the img field only ever holds the most recently
			// built one.
			img = new Zendator_Touch(container.getContext());

			InputStream ims = null;
			try {
				// The asset path joins the folder and the listed file name, so entries are looked
				// up relative to that folder.
				ims = getAssets().open(
						Foldername + "/" + arrImagesStrings[position]);
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			Drawable d = Drawable.createFromStream(ims, null);
			try {
				if (ims != null) ims.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			img.setImageDrawable(d);

			container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			// The view itself is the page's key object, which isViewFromObject matches by identity
			// and destroyItem removes.
			return img;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);

		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();

	}

}
