/*
 * Plain data holder for one entry of the remote list. LoadItemsTask fills it, and ItemAdapter
 * reads its name and icon.
 */
package com.prinolia.photo.videoprank;

public class Item {

	private String name;
	private int id;
	private String view_type;
	/**
	 * Holds a full icon URL: LoadItemsTask stores the image site prefix joined to the raw icon
	 * value, and getIconUrl returns it unchanged for Picasso.
	 */
	private String icon;
	private String packageName;
	private String url;
	private String categoryId;
	private int orderId;
	private int exitOrderId;
	private int gridOrderId;

	public String getIconUrl() {
		return icon;
	}
	public String getName() {
		return name;
	}
	public String getPackageName() {
		return packageName;
	}
	public void setExitOrderId(int exitOrderId) {
		this.exitOrderId = exitOrderId;
	}
	public void setGridOrderId(int gridOrderId) {
		this.gridOrderId = gridOrderId;
	}
	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setIconUrl(String icon) {
		this.icon = icon;
	}
	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}
	public void setViewType(String view_type) {
		this.view_type = view_type;
	}
	public void setName(String name) {
		this.name = name;
	}
}
