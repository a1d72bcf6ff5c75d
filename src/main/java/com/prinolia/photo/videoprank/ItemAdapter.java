/*
 * List adapter that draws each Item as a row with its name and a Picasso-loaded icon, and animates
 * both each time a row is bound. It wraps the same list object that TimeZoneActivity fills through
 * LoadItemsTask. New items therefore appear after notifyDataSetChanged without a new adapter.
 */
package com.prinolia.photo.videoprank;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;

import java.util.List;

public class ItemAdapter extends ArrayAdapter {
	
	Context context;
	
	public ItemAdapter(Context context, List items) {
		super(context, 0, items);
		this.context = context;
		inflater = LayoutInflater.from(context);
		// Keeps the caller's list reference itself, so getAdItem sees items added later.
		this.items = items;
	}

    List items ;

	
	private LayoutInflater inflater;

	public Item getAdItem(int position) {
		// Casts without a check, so every element must be an Item.
		return (Item) items.get(position);
	}
	@Override
	public Object getItem(int position) {
		return getAdItem(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent){
		ViewHolder holder = null;
		// A row is inflated only when no recycled view is offered; a recycled row brings its
		// ViewHolder back through the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.layout_row, parent, false);
			holder = ViewHolder.bind((LinearLayout) convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Item ad = getAdItem(position);
		holder.name.setText(ad.getName());
		Picasso.with(context).load(ad.getIconUrl()).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(holder.image); //placeholder and error Image

		Animation animFadein = AnimationUtils.loadAnimation(context,
				R.anim.move3);
		holder.name.startAnimation(animFadein);
		animFadein = AnimationUtils.loadAnimation(context, R.anim.alpha);  
		holder.image.startAnimation(animFadein);

		return holder.root;
	}

}
