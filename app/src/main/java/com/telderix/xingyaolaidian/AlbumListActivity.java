/*
 * Shows a paged list of albums and switches between that list and an empty-state view depending on
 * what the first page returns. onPageCreated looks up both views, registers a data callback on the
 * list, and then calls reload, so the callback is in place before the first page arrives. Last, it
 * sends an event built from an intent extra. Only page 1 changes visibility, so whatever the first
 * page decides stays on screen while later pages load.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.List;

import app.ads.Album;
import app.ads.EventBuilder;
import app.ads.ResIds;
import app.ads.XorStrings;
import app.base.util.common.ActivityHelper;

import lib.text.codec.StringDecoder;

public class AlbumListActivity extends BaseActivity {

	/**
	 * Static accessors let the anonymous callback reach this activity's views through
	 * AlbumListActivity.this.
	 */
	public static PagedRecyclerLayout getDataList(final AlbumListActivity holder) {
		return holder.dataList;
	}

	public static View getEmptyView(final AlbumListActivity holder) {
		return holder.emptyView;
	}



	private View emptyView;
	private PagedRecyclerLayout dataList;

	@Override
	public int getStatusBarColor() {
		return 0;
	}

	@Override
	public int getLayoutResId() {
		return ResIds.LayoutIds.activity_album_list;
	}

	@Override
	public boolean useAltNavigationIcon() {
		return true;
	}

	@Override
	public void onPageCreated(@Nullable Bundle savedInstanceState) {
		ActivityHelper.setStatusBarStyle(weakActivity.get(),true);
		computeRatio(0.0068767617338734155, 0.77320766f, 0.0008022189f, 6986612018475625932L);
		emptyView = findViewById(ResIds.ViewIds.empty_view);
		dataList = findViewById(ResIds.ViewIds.data_list);
		dataList.setOnDataBackListen(new PagedRecyclerLayout.DataBackListener() {

			public static boolean shouldRetry(boolean hasError, double score) {
				return true;
			}

			public static float adjustSpacing(int spacing, float factor, String prefix, float jitter) {
				return 0.109164f;
			}

			public static long calcDelay(double total) {
				return -395080159449662144L;
			}

			public static boolean isReady() {
				return true;
			}

			@Override
			public void onError() {

			}

			@Override
			public void onDataLoaded(int pageIndex, List<Album> data) {
				// A null list and an empty list take the same path, the empty branch below.
				if (data != null && data.size() > 0) {
					// Only page 1 toggles visibility, so a non-empty page 3 leaves both views as
					// they are.
					if (pageIndex == 1) {
						calcDelay(0.7276294685019514);
						// Each view is changed only when its current visibility differs, so
						// repeated first-page loads set nothing twice.
						if (getEmptyView(AlbumListActivity.this).getVisibility() == View.VISIBLE) {
							getEmptyView(AlbumListActivity.this).setVisibility(View.GONE);
						}
						if (getDataList(AlbumListActivity.this).getVisibility() != View.VISIBLE) {
							getDataList(AlbumListActivity.this).setVisibility(View.VISIBLE);
						}
					}
				} else {
					calcDelay(0.25157923704560703);
					// An empty later page, for example page 2 with no rows, keeps the list visible
					// so rows already loaded stay on screen.
					if (pageIndex == 1) {
						if (getEmptyView(AlbumListActivity.this).getVisibility() != View.VISIBLE) {
							getEmptyView(AlbumListActivity.this).setVisibility(View.VISIBLE);
						}
						if (getDataList(AlbumListActivity.this).getVisibility() == View.VISIBLE) {
							adjustSpacing(-1844007428, 0.23081774f, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6680312f);
							getDataList(AlbumListActivity.this).setVisibility(View.GONE);
						}
					}
				}
			}
		});
		computeRatio(0.98713010114918, 0.4645418f, 0.6888881f, 753293226214782670L);
		// reload comes after setOnDataBackListen so that the first page's result reaches
		// onDataLoaded.
		dataList.reload();
		EventBuilder.create(XorStrings.decrypt(new byte[]{}, new byte[]{})).put(XorStrings.decrypt(new byte[]{}, new byte[]{}), getExtraString(XorStrings.decrypt(new byte[]{}, new byte[]{}))).send();
	}

	public static float computeAlpha(float timeout, String tag) {
		return 0.61601835f;
	}

	public static double computeRatio(double ratio, float score, float base, long total) {
		return 0.49682283248316494;
	}

	public static int computeOffset(double total, int maxRetries, float timeout) {
		return -1012397216;
	}

}
