/*
 * Feeds a list of ad entries into an Android list view, showing each entry's icon and name in a
 * row inflated from item_listad. Rows are recycled through a ViewHolder stored in each view's tag,
 * so child views are looked up only when a new row is inflated.
 */
package com.torrarix.sniperhero;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ListAdAdapter extends BaseAdapter {
	private Context context;

	private List<ListAdItem> listAdItems = new ArrayList<ListAdItem>();

	public ListAdAdapter(Context ctx, List<ListAdItem> items) {
		context = ctx;
		// Keeps the caller's list itself rather than a copy.
		listAdItems = items;
	}

	@Override
	public int getCount() {
		return listAdItems.size();
	}

	@Override
	public ListAdItem getItem(int position) {
		return listAdItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Uses the row position as the item id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		ListAdItem item = listAdItems.get(position);
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_listad, null);// 通过LayoutInflater.from(context).inflate方法获取layout布局
			convertView.setBackgroundResource(R.drawable.list_item_selector);
			holder = new ViewHolder();
			holder.tvName = (TextView) convertView.findViewById(R.id.tv_listad_item_name);
			holder.ivIcon = (ImageView) convertView.findViewById(R.id.iv_listad_item_ico);
			// Makes the icon a square one sixth of the screen width on each side; on a
			// 480-pixel-wide screen that is 80 x 80.
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getWidth()/6, getWidth()/6);
			holder.ivIcon.setLayoutParams(layoutParams);
			convertView.setTag(holder);
		} else {
			// A recycled row already holds its ViewHolder, so only its icon and text need
			// resetting below.
			holder = (ViewHolder) convertView.getTag();
		}
		holder.ivIcon.setBackgroundDrawable(item.getIcoDrawable());
		holder.tvName.setText(item.getIcoName());
		
		return convertView;
	}

	/**
	 * Caches a row's icon and name views so getView does not call findViewById on reused rows.
	 */
	public class ViewHolder {
		ImageView ivIcon;
		TextView tvName;
	}

	protected int getWidth() {
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		return wm.getDefaultDisplay().getWidth();
	}

	protected int getHeight() {
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		return wm.getDefaultDisplay().getHeight();
	}

}
