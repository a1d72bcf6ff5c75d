/*
 * Caches the icon, name and card views of one inflated row. ItemAdapter then looks them up once
 * per row instead of on every bind, and stores the holder in the row's tag.
 */
package com.prinolia.photo.videoprank;

import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

 class ViewHolder {
	
	public final LinearLayout root;
	public final ImageView image;
	public final TextView name;
	CardView card;
	
	/**
	 * Private, so bind is the only way to create one.
	 */
	private ViewHolder(LinearLayout root, ImageView imageView, TextView name,CardView card) {
		this.root = root;
		this.image = imageView;
		this.name = name;
		this.card = card;
	}
	
	public static ViewHolder bind(LinearLayout root) {
		
		ImageView image = (ImageView) root.findViewById(R.id.imageView);
		TextView name = (TextView) root.findViewById(R.id.textViewName);
		CardView card = (CardView)root.findViewById(R.id.cardView);
		return new ViewHolder(root, image, name,card);
	}

}
